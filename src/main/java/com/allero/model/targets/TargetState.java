/*
 * Sync state stored per target row: PENDING still awaits the backend, SYNCHRONIZED does not.
 */
package com.allero.model.targets;

public enum TargetState {
    PENDING,
    SYNCHRONIZED
}
