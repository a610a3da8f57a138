/*
 * Declares an initialize step and a log-out step behind one interface.
 */
package com.allero.model.facebook;

public interface FacebookWrapper {
    void initialize();

    void logOut();
}
