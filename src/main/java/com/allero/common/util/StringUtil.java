/*
 * Null-tolerant string checks that treat whitespace-only input as blank.
 */
package com.allero.common.util;

public class StringUtil {

    public static boolean isEmpty(String string) {
        return null == string ||
                string.trim().equals("");
    }

    public static boolean isNull(String string) {
        // Also true for "null" with surrounding spaces, such as " null "; the match is
        // case-sensitive, so "NULL" gives false.
        return null == string ||
                string.trim().equals("null");
    }

    public static boolean containsHttp(String string) {
        return !isEmpty(string) &&
                (string.contains("http:") || string.contains("https:"));
    }
}
