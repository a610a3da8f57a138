package com.allero.common;

/**
 * Result of a repository or datasource call: either the data or the AppError that stopped it.
 * hasError is true only when an error was set.
 */
public class DataResponse<T> {

    private T data;
    private AppError error;

    public DataResponse() {
    }

    public DataResponse(T data) {
        this.data = data;
    }

    public DataResponse(AppError error) {
        this.error = error;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public AppError getError() {
        return error;
    }

    public void setError(AppError error) {
        this.error = error;
    }

    public boolean hasError() {
        return error != null;
    }
}
