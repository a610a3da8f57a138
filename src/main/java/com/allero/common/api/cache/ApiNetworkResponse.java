package com.allero.common.api.cache;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One page of a paged API list (requested with page and page_size): the results of type T and the
 * address of the next page, which the server leaves null on the last page.
 */
public class ApiNetworkResponse<T> {

    @Expose
    @SerializedName("next")
    private String next;

    @Expose
    @SerializedName("results")
    private T results;

    public T getResults() {
        return results;
    }

    public boolean hasMorePages() {
        return next != null;
    }
}
