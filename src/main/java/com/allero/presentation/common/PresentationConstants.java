/*
 * Two shared int constants for presentation code; as interface fields they are implicitly public,
 * static and final.
 */
package com.allero.presentation.common;

public interface PresentationConstants {
    int SEARCH_VALUE_MIN_LENGTH = 4;
    int FIRST_PAGE_VALUE = 1;
}
