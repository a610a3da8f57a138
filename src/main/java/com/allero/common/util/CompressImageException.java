/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package com.allero.common.util;

public class CompressImageException extends RuntimeException {

    public CompressImageException(String msg) {
        super(msg);
    }
}
