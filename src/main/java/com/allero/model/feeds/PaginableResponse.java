/*
 * Lets paged responses report whether another page can be requested after this one.
 */
package com.allero.model.feeds;

public interface PaginableResponse {

	boolean hasMorePages();

}
