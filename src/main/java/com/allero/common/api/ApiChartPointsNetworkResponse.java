/*
 * Gson model of a chart response: the current value, a generic results payload and an optional
 * target.
 */
package com.allero.common.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiChartPointsNetworkResponse<T> {
    @Expose
    @SerializedName("current")
    private float current;
    @Expose
    @SerializedName("results")
    private T results;
    /**
     * Boxed Float, so a target missing from the JSON deserializes to null instead of 0.
     */
    @Expose
    @SerializedName("target")
    private Float target;

    public float getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public T getResults() {
        return results;
    }

    public void setResults(T results) {
        this.results = results;
    }

    public Float getTarget() {
        return target;
    }
}
