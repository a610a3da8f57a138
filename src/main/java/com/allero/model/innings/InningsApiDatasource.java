package com.allero.model.innings;

import com.allero.common.api.ApiException;

import java.util.List;

/**
 * Remote operations on innings. Create and update are overloaded on Batting versus Bowling and may
 * throw ApiException. The other calls declare no checked exception.
 */
public interface InningsApiDatasource {
    /**
     * Creates a batting entry.
     */
    Batting create(Batting innings) throws ApiException;

    /**
     * Creates a bowling entry.
     */
    Bowling create(Bowling innings) throws ApiException;

    /**
     * Updates a batting entry.
     */
    Batting update(Batting innings) throws ApiException;

    /**
     * Updates a bowling entry.
     */
    Bowling update(Bowling innings) throws ApiException;

    /**
     * Uploads a photo.
     *
     * @return the uploaded photo url
     */
    String uploadPhoto(Inning inning, InningMode mode);

    /**
     * Gets the share image of an inning as a string.
     */
    String getShareImageBinary(int inningExternalId);

    /**
     * Fetches a single inning by id.
     */
    Inning getInning(int id);

    /**
     * Gets all the out of sync innings of a team from a date.
     */
    List<Inning> getAllOutOfSyncInnings(int teamId, long date);

    /**
     * Sends the metrics about user timings.
     */
    void  sendUserTimingCreateInning(long userId, InningKind format);
}
