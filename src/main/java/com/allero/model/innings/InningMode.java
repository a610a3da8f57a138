package com.allero.model.innings;

/**
 * Mode of the inning.
 *
 */
public enum InningMode {
    /**
     * Whether an inning is being created or edited. InningsApiDatasource.uploadPhoto takes this as
     * its mode.
     */
    CREATION,
    EDITION;
}
