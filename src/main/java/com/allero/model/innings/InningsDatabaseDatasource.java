package com.allero.model.innings;

import com.allero.common.database.DatabaseException;

import java.util.List;

/**
 * Local storage of innings. An inning can be found by its local id or by its external id, and
 * batting and bowling updates exist for both. getNextLocalExternalId supplies an external id for
 * innings stored locally. getPending and getPendingPhoto filter by InningState.
 */
public interface InningsDatabaseDatasource {
    /**
     * Creates an entry to the db about a batting performance.
     *
     * @param batting the batting performance.
     */
    Batting create(Batting batting) throws DatabaseException;

    /**
     * Creates an entry to the db about a bowling performance.
     *
     * @param bowling the bowling performance.
     */
    Bowling create(Bowling bowling) throws DatabaseException;

    /**
     * Updates the batting over the db.
     */
    Batting update(Batting batting);

    /**
     * Updates the bowling over the db.
     */
    Bowling update(Bowling bowling);

    /**
     * Gets all innings of a team.
     */
    List<Inning> findByTeamId(final int teamId) throws DatabaseException;

    /**
     * Gets the local inning by the id of the database.
     */
    Inning findByBaseInningId(final int id);

    /**
     * Gets the local inning by the external id
     */
    Inning findByExternalId(int externalId);

    /**
     * Fetch innings with {@link com.allero.model.innings.InningState#PENDING} state
     */
    List<Inning> getPending(int teamId) throws DatabaseException;

    /**
     * Fetch innings with {@link com.allero.model.innings.InningState#PENDING_PHOTO_ONLY} state
     */
    List<Inning> getPendingPhoto(int teamId) throws DatabaseException;

    /**
     * Updates the inning of the given batting, found by its external id.
     */
    Inning updateBattingByExternalId(Batting batting);

    /**
     * Updates the inning of the given batting, found by its id.
     */
    Inning updateBattingById(Batting batting);

    /**
     * Updates the inning of the given bowling, found by its external id.
     */
    Inning updateBowlingByExternalId(Bowling bowling);

    /**
     * Updates the inning of the given bowling, found by its id.
     */
    Inning updateBowlingById(Bowling bowling);

    /**
     * Gets the total amount of innings of a team in the DB
     */
    int getTotalInnings(int teamId);

    /**
     * Locates the next local external id.
     *
     * @return the int id.
     */
    int getNextLocalExternalId();

    /**
     * Returns all innings marked as trial
     */
    List<Inning> getTrial();

    /**
     * Deletes an inning.
     */
    void deleteInning(int id);

    /**
     * Whether any inning is stored for the given user.
     */
    boolean userHasInnings(int userId);
}
