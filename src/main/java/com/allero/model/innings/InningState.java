package com.allero.model.innings;

/**
 * State of the inning.
 *
 */
public enum InningState {
    /**
     * getPending and getPendingPhoto in InningsDatabaseDatasource select innings by the first two
     * states.
     */
    PENDING,
    PENDING_PHOTO_ONLY,
    SYNCHRONIZED;
}
