package com.allero.actions.share;

/**
 * Empty result; success carries no data beyond the object itself.
 */
public class SetLastShareAppDialogResponse {
    public SetLastShareAppDialogResponse(){
        //do nothing
    }
}
