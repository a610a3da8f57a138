/*
 * Empty result; success carries no data beyond the object itself.
 */
package com.allero.actions.share;

public class MarkFirstInningCreatedResponse {
    public MarkFirstInningCreatedResponse(){
        //do nothing
    }
}
