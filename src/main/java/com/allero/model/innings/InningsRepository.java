/*
 * Keeps a user's batting and bowling innings in step between a local database and a backend API,
 * while trial sessions work on the local database alone. Creating and editing try the backend
 * first, store its reply locally as SYNCHRONIZED, then upload the photo; a backend failure leaves
 * the local row PENDING and a photo failure leaves it PENDING_PHOTO_ONLY. The synchronize methods
 * later retry those states, pull backend changes since the stored last-sync timestamp, and promote
 * trial teams and innings once the session is no longer trial. Local rows are matched to backend
 * ones by external id, so each write path first settles which external id a row carries.
 */
package com.allero.model.innings;

import com.allero.actions.innings.CreateInningResponse;
import com.allero.common.AppError;
import com.allero.common.DataResponse;
import com.allero.common.api.ApiException;
import com.allero.common.database.DatabaseException;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.Logger;
import com.allero.common.util.NotImplementedUtil;
import com.allero.common.util.StringUtil;
import com.allero.model.feeds.FeedDatabaseDatasource;
import com.allero.model.feeds.FeedItem;
import com.allero.model.innings.scorecards.FeedScorecard;
import com.allero.model.session.SessionRepository;
import com.allero.model.session.UserSession;
import com.allero.model.teams.Team;
import com.allero.model.teams.TeamsRepository;
import com.allero.model.users.UserDatabaseDatasource;

import java.util.List;

public class InningsRepository {

    private final SessionRepository sessionRepository;
    private final TeamsRepository teamsRepository;
    private final FeedDatabaseDatasource feedDatabaseDatasource;
    /**
     * Backend access for create, update, fetch and photo upload; the methods that call it are the
     * ones that catch ApiException.
     */
    private final InningsApiDatasource inningsApiDatasource;
    /**
     * Local store, addressed by database id or by external id; trial innings and innings the
     * backend has not accepted carry an external id issued by getNextLocalExternalId.
     */
    private final InningsDatabaseDatasource inningsDatabaseDatasource;
    /**
     * Supplies the last-sync timestamp that bounds synchronizeWithBackend; this class reads it and
     * never writes it.
     */
    private final PreferencesDatasource preferencesDatasource;
    private final UserDatabaseDatasource userDatabaseDatasource;
    private final Logger logger;

    public InningsRepository(SessionRepository sessionRepository,
                             TeamsRepository teamsRepository,
                             FeedDatabaseDatasource feedDatabaseDatasource,
                             InningsApiDatasource inningsApiDatasource,
                             InningsDatabaseDatasource inningsDatabaseDatasource,
                             PreferencesDatasource preferencesDatasource,
                             UserDatabaseDatasource userDatabaseDatasource,
                             Logger logger) {
        this.sessionRepository = sessionRepository;
        this.teamsRepository = teamsRepository;
        this.feedDatabaseDatasource = feedDatabaseDatasource;
        this.inningsApiDatasource = inningsApiDatasource;
        this.inningsDatabaseDatasource = inningsDatabaseDatasource;
        this.preferencesDatasource = preferencesDatasource;
        this.userDatabaseDatasource = userDatabaseDatasource;
        this.logger = logger;
    }

    /**
     * Returns the stored inning with a flag that is true only when it was stored locally as
     * PENDING, after a trial session or a backend failure. The congratulations message is
     * generated before anything is stored, so both the local and backend copies carry it. An
     * unsupported kind reaches NotImplementedUtil and yields a null response if that call returns.
     */
    public DataResponse<CreateInningResponse> create(Inning inning, long initTime) {
        inning.generateCongratulationsMessage();
        DataResponse<UserSession> sessionResponse = sessionRepository.getActiveSession();
        UserSession activeSession = sessionResponse.getData();
        int userId = activeSession.getUserId();

        DataResponse<CreateInningResponse> response;
        // Trial sessions never reach the backend: the inning gets a fresh local external id and is
        // stored as PENDING.
        if (activeSession.isTrial()) {
            int externalId = inningsDatabaseDatasource.getNextLocalExternalId();
            Inning dbInning = createPending(inning, externalId, userId);
            response = new DataResponse<>(new CreateInningResponse(dbInning, true));
        } else {
            try {
                InningKind inningKind = inning.getInningKind();

                switch (inningKind) {
                    case BATTING:
                        response = createBatting((Batting) inning, userId, initTime);
                        break;
                    case BOWLING:
                        response = createBowling((Bowling) inning, userId, initTime);
                        break;
                    default:
                        NotImplementedUtil.notImplementedInningKind(inningKind);
                        response = null;
                }

            } catch (ApiException e) {
                // Any backend failure in the create path still keeps the user's inning, as a
                // PENDING row under a fresh local external id, for synchronizePending to retry.
                int externalId = inningsDatabaseDatasource.getNextLocalExternalId();
                Inning dbInning = createPending(inning, externalId, userId);

                // An invalid-network error is reported to the caller as an error although the
                // inning was saved locally; other backend errors are hidden and the pending inning
                // is returned as if accepted.
                if (e.isInvalidNetworkError()) {
                    response = new DataResponse<>(e.getAppError());
                } else {
                    response = new DataResponse<>(new CreateInningResponse(dbInning, true));
                }
            }
        }

        return response;
    }

    /**
     * Creates the batting in the backend under the session's user id, then inserts the reply
     * locally as SYNCHRONIZED under the backend's external id before any photo work, so the later
     * updates by external id find that row. An ApiException from the create call propagates to
     * create, which then stores a pending copy instead.
     */
    private DataResponse<CreateInningResponse> createBatting(Batting inning, int userId, long initTime) {
        Batting userBatting = new Batting.Builder()
                .fromPrototype(inning)
                .userId(userId)
                .build();

        Batting createdBatting = inningsApiDatasource.create(userBatting);
        createNotPending(createdBatting, userId);
        // The timing event is sent only after both the backend create and the local insert
        // succeeded, measured from the caller's initTime.
        inningsApiDatasource.sendUserTimingCreateInning(initTime, InningKind.BATTING);

        // The photo URI from the user's inning is put onto the backend copy for upload, replacing
        // whatever photo value the reply carried.
        Batting battingWithPhoto = new Batting.Builder()
                .fromPrototype(createdBatting)
                .photoUri(inning.getPhotoUri())
                .build();
        DataResponse<CreateInningResponse> response;
        try {
            // On success the local row, found by the backend external id, is rewritten with the
            // returned photo URL and SYNCHRONIZED.
            String photoUrl = inningsApiDatasource.uploadPhoto(battingWithPhoto, InningMode.CREATION);
            Batting battingWithPhotoUrl = new Batting.Builder()
                    .fromPrototype(createdBatting)
                    .photoUri(photoUrl)
                    .state(InningState.SYNCHRONIZED)
                    .build();
            updateInningByExternalId(battingWithPhotoUrl);

            response = new DataResponse<>(new CreateInningResponse(battingWithPhotoUrl, false));
        } catch (ApiException e) {
            // A failed upload keeps the backend inning but marks the row PENDING_PHOTO_ONLY with
            // the local photo URI, which synchronizePendingPhoto later uploads; the response
            // carries both the inning and UPLOAD_PHOTO_ERROR.
            Batting battingWithPendingPhoto = new Batting.Builder()
                    .fromPrototype(battingWithPhoto)
                    .state(InningState.PENDING_PHOTO_ONLY)
                    .build();

            updateInningByExternalId(battingWithPendingPhoto);
            response = new DataResponse<>(new CreateInningResponse(battingWithPendingPhoto, false));
            response.setError(AppError.UPLOAD_PHOTO_ERROR);
        }

        return response;
    }

    /**
     * Same sequence as createBatting for bowling innings: backend create, SYNCHRONIZED local
     * insert, timing event, then photo upload with a PENDING_PHOTO_ONLY fallback.
     */
    private DataResponse<CreateInningResponse> createBowling(Bowling inning, int userId, long initTime) {
        Bowling userBowling = new Bowling.Builder()
                .fromPrototype(inning)
                .userId(userId)
                .build();

        Bowling createdBowling = inningsApiDatasource.create(userBowling);
        createNotPending(createdBowling, userId);
        inningsApiDatasource.sendUserTimingCreateInning(initTime, InningKind.BOWLING);

        Bowling bowlingWithPhoto = new Bowling.Builder()
                .fromPrototype(createdBowling)
                .photoUri(inning.getPhotoUri())
                .build();
        DataResponse<CreateInningResponse> response;
        try {
            String photoUrl = inningsApiDatasource.uploadPhoto(bowlingWithPhoto, InningMode.CREATION);
            Bowling bowlingWithPhotoUrl = new Bowling.Builder()
                    .fromPrototype(createdBowling)
                    .photoUri(photoUrl)
                    .state(InningState.SYNCHRONIZED)
                    .build();
            updateInningByExternalId(bowlingWithPhotoUrl);

            response = new DataResponse<>(new CreateInningResponse(bowlingWithPhotoUrl, false));
        } catch (ApiException e) {
            Bowling bowlingWithPendingPhoto = new Bowling.Builder()
                    .fromPrototype(bowlingWithPhoto)
                    .state(InningState.PENDING_PHOTO_ONLY)
                    .build();
            updateInningByExternalId(bowlingWithPendingPhoto);

            response = new DataResponse<>(new CreateInningResponse(bowlingWithPendingPhoto, false));
            response.setError(AppError.UPLOAD_PHOTO_ERROR);
        }

        return response;
    }

    /**
     * Inserts the inning under the given local external id as PENDING, the state
     * synchronizePending retries.
     */
    private Inning createPending(Inning inning, int externalId, int userId) {
        return createInning(inning, externalId, userId, InningState.PENDING);
    }

    /**
     * Inserts a backend reply under its own external id as SYNCHRONIZED.
     */
    private Inning createNotPending(Inning inning, int userId) {
        return createInning(inning, inning.getExternalId(), userId, InningState.SYNCHRONIZED);
    }

    /**
     * Always inserts a new local row, never updates, built from the inning with the given external
     * id, user id and state, and returns what the database returns; an unsupported kind returns
     * null if NotImplementedUtil returns.
     */
    private Inning createInning(Inning inning, int externalId, int userId, InningState state) {
        Inning dbInning = null;
        InningKind inningKind = inning.getInningKind();

        switch (inningKind) {
            case BATTING:
                dbInning = inningsDatabaseDatasource.create(new Batting.Builder()
                        .fromPrototype((Batting) inning)
                        .externalId(externalId)
                        .userId(userId)
                        .state(state)
                        .build());
                break;
            case BOWLING:
                dbInning = inningsDatabaseDatasource.create(new Bowling.Builder()
                        .fromPrototype((Bowling) inning)
                        .externalId(externalId)
                        .userId(userId)
                        .state(state)
                        .build());
                break;
            default:
                NotImplementedUtil.notImplementedInningKind(inningKind);
        }

        return dbInning;
    }

    /**
     * Mirrors create for an existing inning, but trial sessions and backend failures rewrite the
     * local row matched by the inning's external id as PENDING instead of inserting one. Returns
     * the stored inning, or an AppError for invalid-network and photo failures.
     */
    public DataResponse<Inning> edit(Inning inning) {
        inning.generateCongratulationsMessage();
        DataResponse<UserSession> sessionResponse = sessionRepository.getActiveSession();
        UserSession activeSession = sessionResponse.getData();
        int userId = activeSession.getUserId();

        DataResponse<Inning> response;

        if (activeSession.isTrial()) {
            Inning dbInning = updatePending(inning, userId);
            response = new DataResponse<>(dbInning);
        } else {
            try {
                InningKind inningKind = inning.getInningKind();

                switch (inningKind) {
                    case BATTING:
                        response = updateBatting((Batting) inning, userId);
                        break;
                    case BOWLING:
                        response = updateBowling((Bowling) inning, userId);

                        break;
                    default:
                        NotImplementedUtil.notImplementedInningKind(inningKind);
                        response = null;
                }
            } catch (ApiException e) {
                // A failed backend update is kept locally as PENDING; as in create, only
                // invalid-network errors reach the caller.
                Inning dbInning = updatePending(inning, userId);

                if (e.isInvalidNetworkError()) {
                    response = new DataResponse<>(e.getAppError());
                } else {
                    response = new DataResponse<>(dbInning);
                }
            }
        }

        return response;
    }

    /**
     * Sends the edit to the backend, rewrites the local row as SYNCHRONIZED from the backend's
     * reply, and only then uploads the photo in EDITION mode.
     */
    private DataResponse<Inning> updateBatting(Batting inning, int userId) {
        Batting userBatting = new Batting.Builder()
                .fromPrototype(inning)
                .userId(userId)
                .build();
        Batting updatedBatting = inningsApiDatasource.update(userBatting);
        updateNotPending(updatedBatting, userId);
        DataResponse<Inning> response;

        Batting battingWithPhoto = new Batting.Builder()
                .fromPrototype(updatedBatting)
                .photoUri(inning.getPhotoUri())
                .build();
        try {
            String photoUrl = inningsApiDatasource.uploadPhoto(battingWithPhoto, InningMode.EDITION);
            // No state is set on this copy, so the state written is the one carried by
            // updatedBatting.
            Batting battingWithPhotoUrl = new Batting.Builder()
                    .fromPrototype(updatedBatting)
                    .photoUri(photoUrl)
                    .build();
            updateInningByExternalId(battingWithPhotoUrl);

            response = new DataResponse<>(battingWithPhotoUrl);
        } catch (ApiException e) {
            // On a failed upload the row keeps the local photo URI and becomes PENDING_PHOTO_ONLY,
            // but unlike createBatting the caller receives only an error, not the inning.
            updatePendingPhoto(battingWithPhoto, userId);

            if (e.isInvalidNetworkError()) {
                response = new DataResponse<>(e.getAppError());
            } else {
                response = new DataResponse<>(AppError.UPLOAD_PHOTO_ERROR);
            }
        }

        return response;
    }


    /**
     * Same steps as updateBatting for bowling innings.
     */
    private DataResponse<Inning> updateBowling(Bowling inning, int userId) {
        Bowling userBowling = new Bowling.Builder()
                .fromPrototype(inning)
                .userId(userId)
                .build();
        Bowling updatedBowling = inningsApiDatasource.update(userBowling);
        updateNotPending(updatedBowling, userId);
        DataResponse<Inning> response;

        Bowling bowlingWithPhoto = new Bowling.Builder()
                .fromPrototype(updatedBowling)
                .photoUri(inning.getPhotoUri())
                .build();
        try {
            String photoUrl = inningsApiDatasource.uploadPhoto(bowlingWithPhoto, InningMode.EDITION);
            Bowling bowlingWithPhotoUrl = new Bowling.Builder()
                    .fromPrototype(updatedBowling)
                    .photoUri(photoUrl)
                    .build();
            updateInningByExternalId(bowlingWithPhotoUrl);
            response = new DataResponse<>(bowlingWithPhotoUrl);
        } catch (ApiException e) {
            updatePendingPhoto(bowlingWithPhoto, userId);

            if (e.isInvalidNetworkError()) {
                response = new DataResponse<>(e.getAppError());
            } else {
                response = new DataResponse<>(AppError.UPLOAD_PHOTO_ERROR);
            }
        }

        return response;
    }

    /**
     * These three helpers differ only in the state they pass on to updateInning.
     */
    private Inning updatePending(Inning inning, int userId) {
        return update(inning, userId, InningState.PENDING);
    }

    private Inning updatePendingPhoto(Inning inning, int userId) {
        return update(inning, userId, InningState.PENDING_PHOTO_ONLY);
    }

    private Inning updateNotPending(Inning inning, int userId) {
        return update(inning, userId, InningState.SYNCHRONIZED);
    }

    private Inning update(Inning inning, int userId, InningState state) {
        return updateInning(inning, userId, state);
    }

    /**
     * Updates and never inserts: a copy of the inning with the given user id and state replaces
     * the local row that shares its external id.
     */
    private Inning updateInning(Inning inning, int userId, InningState state) {
        Inning dbInning = null;
        InningKind inningKind = inning.getInningKind();

        switch (inningKind) {
            case BATTING:
                Batting battingToBeUpdated = new Batting.Builder()
                        .fromPrototype((Batting) inning)
                        .userId(userId)
                        .state(state)
                        .build();
                dbInning = updateInDatabaseByExternalId(battingToBeUpdated);
                break;
            case BOWLING:
                Bowling bowlingToBeUpdated = new Bowling.Builder()
                        .fromPrototype((Bowling) inning)
                        .userId(userId)
                        .state(state)
                        .build();
                dbInning = updateInDatabaseByExternalId(bowlingToBeUpdated);
                break;
            default:
                NotImplementedUtil.notImplementedInningKind(inningKind);
        }

        return dbInning;
    }

    /**
     * Both overloads are public; Java picks one from the argument's static type, which is why
     * callers holding an Inning cast it first.
     */
    public Inning updateInDatabaseByExternalId(Batting battingToBeUpdated) {
        return inningsDatabaseDatasource.updateBattingByExternalId(battingToBeUpdated);
    }

    public Inning updateInDatabaseByExternalId(Bowling bowlingToBeUpdated) {
        return inningsDatabaseDatasource.updateBowlingByExternalId(bowlingToBeUpdated);
    }

    /**
     * Pulls innings changed in the backend since the stored last-sync timestamp and merges each
     * into the local database, then syncs teams over the same window. Returns the number of
     * innings merged; teams are only logged, and trial sessions return 0 without calling the
     * backend.
     */
    public int synchronizeWithBackend() {
        DataResponse<UserSession> response = sessionRepository.getActiveSession();
        UserSession activeSession = response.getData();
        boolean isTrial = activeSession.isTrial();
        int numSynchronized;

        if (isTrial) {
            numSynchronized = 0;
        } else {
            numSynchronized = 0;
            int userId = activeSession.getUserId();
            long lastSyncTimestamp = preferencesDatasource.getLastSyncTimestamp();

            List<Inning> allOutOfSyncInnings = inningsApiDatasource.getAllOutOfSyncInnings(activeSession.getUserId(), lastSyncTimestamp);
            logger.info("allOutOfSyncInnings " + allOutOfSyncInnings.size() + " innings out of sync");

            for (Inning inning : allOutOfSyncInnings) {
                try {
                    //Check if inning in backend exists in database
                    Inning dbInning = getFromDatabaseByExternalId(inning.getExternalId());

                    // Unknown external ids are inserted as SYNCHRONIZED; known ones have their
                    // local row overwritten with the backend copy.
                    if (dbInning == null) {
                        createInning(inning, inning.getExternalId(), userId, InningState.SYNCHRONIZED);
                    } else {
                        updateInningByExternalId(inning);
                    }
                    // Counted only when the insert or update finished without ApiException or
                    // DatabaseException; a failing inning is skipped and the loop goes on. For
                    // example, 5 fetched innings with 1 database failure return 4.
                    numSynchronized += 1;
                } catch (ApiException | DatabaseException e) {
                    //Do nothing (skip this inning and continue with the next one)
                }
            }

            //Synchronize teams
            int numBackendTeams = teamsRepository.synchronizeWithBackend(userId, lastSyncTimestamp);
            logger.info("Synchronized " + numBackendTeams + " teams with the backend");
        }
        return numSynchronized;
    }

    /**
     * Dispatches on the inning kind to the matching external-id update; the casts select the
     * batting or bowling overload.
     */
    private Inning updateInningByExternalId(Inning inning) {
        Inning dbInning = null;
        InningKind inningKind = inning.getInningKind();

        switch (inningKind) {
            case BATTING:
                dbInning = updateInDatabaseByExternalId((Batting) inning);
                break;
            case BOWLING:
                dbInning = updateInDatabaseByExternalId((Bowling) inning);
                break;
            default:
                NotImplementedUtil.notImplementedInningKind(inningKind);
        }

        return dbInning;
    }

    /**
     * Replaces the row stored under a locally issued external id with the backend copy: the copy
     * borrows that row's database id and baseInningId, so the database update rewrites the same
     * row, which from then on carries the backend external id. The row must exist, since the
     * lookup result is used without a null check.
     */
    private Inning updateInningByLocalExternalId(Inning inning, int localExternalId) {
        Inning dbInning = null;
        Inning byExternalId = getFromDatabaseByExternalId(localExternalId);
        InningKind inningKind = inning.getInningKind();

        switch (inningKind) {
            case BATTING:
                Batting withUpdatedPk = new Batting.Builder()
                        .fromPrototype((Batting) inning)
                        .id(byExternalId.getId())
                        .baseInningId(byExternalId.getBaseInningId())
                        .build();

                dbInning = inningsDatabaseDatasource.update(withUpdatedPk);
                break;
            case BOWLING:
                Bowling withUpdatedPk1 = new Bowling.Builder()
                        .fromPrototype((Bowling) inning)
                        .id(byExternalId.getId())
                        .baseInningId(byExternalId.getBaseInningId())
                        .build();

                dbInning = inningsDatabaseDatasource.update(withUpdatedPk1);
                break;
            default:
                NotImplementedUtil.notImplementedInningKind(inningKind);
        }

        return dbInning;
    }

    /**
     * Retries each PENDING local inning of the session user against the backend, then re-points
     * its feed entry and uploads its photo. An inning counts only when the backend write and the
     * photo upload both succeed; a photo failure leaves it PENDING_PHOTO_ONLY and uncounted, and
     * an ApiException or DatabaseException earlier skips it. Trial sessions return 0.
     */
    public int synchronizePending() {
        DataResponse<UserSession> response = sessionRepository.getActiveSession();
        UserSession activeSession = response.getData();
        boolean isTrial = activeSession.isTrial();
        int numSynchronized;

        if (isTrial) {
            numSynchronized = 0;
        } else {
            numSynchronized = 0;
            List<Inning> pendingInnings = inningsDatabaseDatasource.getPending(activeSession.getUserId());

            for (Inning inning : pendingInnings) {
                try {
                    Batting apiBatting;
                    Batting battingToBeUpdated;
                    Bowling apiBowling;
                    Bowling bowlingToBeUpdated;

                    if (inning instanceof Batting) {
                        int feedScorecardId;
                        InningMode inningMode;
                        Batting batting = (Batting) inning;

                        // Innings the backend never accepted are created there; the local row
                        // keeps its database id but takes the backend external id, while the feed
                        // entry is still looked up under the old local external id.
                        if (inning.isLocal()) {
                            int localExternalId = batting.getExternalId();
                            feedScorecardId = localExternalId;
                            apiBatting = inningsApiDatasource.create(batting);
                            battingToBeUpdated = apiBatting;
                            updateInningByLocalExternalId(battingToBeUpdated, localExternalId);
                            inningMode = InningMode.CREATION;
                        } else {
                            // Innings already in the backend are updated; the reply's team is
                            // given the database id of the local team with the same external id
                            // before the row is rewritten as SYNCHRONIZED.
                            apiBatting = inningsApiDatasource.update(batting);
                            DataResponse<Team> localTeamResponse = teamsRepository.getLocalTeam(apiBatting.getTeam().getExternalId());
                            feedScorecardId = apiBatting.getExternalId();
                            Team localTeam = localTeamResponse.getData();
                            Team apiTeam = new Team.Builder()
                                    .fromPrototype(apiBatting.getTeam())
                                    .id(localTeam.getId())
                                    .build();

                            battingToBeUpdated = new Batting.Builder()
                                    .fromPrototype(apiBatting)
                                    .team(apiTeam)
                                    .state(InningState.SYNCHRONIZED)
                                    .build();
                            updateInningByExternalId(battingToBeUpdated);
                            inningMode = InningMode.EDITION;
                        }

                        // Moves the feed scorecard from feedScorecardId to the backend external
                        // id; this must follow the backend call, since only then is the backend id
                        // known.
                        updateFeedEntryWithApiInning(apiBatting, feedScorecardId);

                        try {
                            // The photo URI is read from the pending row and, when non-empty,
                            // replaces the one in the backend reply before upload; otherwise the
                            // reply's own photo value is uploaded as it is.
                            String photoUri = batting.getPhotoUri();

                            if (!StringUtil.isEmpty(photoUri)) {
                                battingToBeUpdated = new Batting.Builder()
                                        .fromPrototype(battingToBeUpdated)
                                        .photoUri(photoUri)
                                        .build();
                            }

                            // CREATION for innings created above, EDITION for innings updated
                            // above.
                            String photoUrl = inningsApiDatasource.uploadPhoto(battingToBeUpdated, inningMode);
                            Batting battingWithPhoto = new Batting.Builder()
                                    .fromPrototype(battingToBeUpdated)
                                    .photoUri(photoUrl)
                                    .build();
                            updateInDatabaseByExternalId(battingWithPhoto);

                            numSynchronized += 1;
                        } catch (ApiException e) {
                            // The upload failure is caught here so the backend write above is
                            // kept; the row then waits for synchronizePendingPhoto instead of
                            // being sent again.
                            Batting pendingBatting = new Batting.Builder()
                                    .fromPrototype(battingToBeUpdated)
                                    .state(InningState.PENDING_PHOTO_ONLY)
                                    .build();
                            updateInDatabaseByExternalId(pendingBatting);
                        }
                    } else if (inning instanceof Bowling) {
                        // Same steps as the batting branch above.
                        int feedScorecardId;
                        InningMode inningMode;
                        Bowling bowling = (Bowling) inning;

                        if (inning.isLocal()) {
                            int localExternalId = bowling.getExternalId();
                            feedScorecardId = localExternalId;
                            apiBowling = inningsApiDatasource.create(bowling);
                            bowlingToBeUpdated = apiBowling;
                            updateInningByLocalExternalId(bowlingToBeUpdated, localExternalId);
                            inningMode = InningMode.CREATION;
                        } else {
                            apiBowling = inningsApiDatasource.update(bowling);
                            DataResponse<Team> localTeamResponse = teamsRepository.getLocalTeam(apiBowling.getTeam().getExternalId());
                            feedScorecardId = apiBowling.getExternalId();
                            Team localTeam = localTeamResponse.getData();
                            Team apiTeam = new Team.Builder()
                                    .fromPrototype(apiBowling.getTeam())
                                    .id(localTeam.getId())
                                    .build();

                            bowlingToBeUpdated = new Bowling.Builder()
                                    .fromPrototype(apiBowling)
                                    .team(apiTeam)
                                    .state(InningState.SYNCHRONIZED)
                                    .build();
                            updateInningByExternalId(bowlingToBeUpdated);
                            inningMode = InningMode.EDITION;
                        }

                        updateFeedEntryWithApiInning(apiBowling, feedScorecardId);

                        try {
                            String photoUri = bowling.getPhotoUri();

                            if (!StringUtil.isEmpty(photoUri)) {
                                bowlingToBeUpdated = new Bowling.Builder()
                                        .fromPrototype(bowlingToBeUpdated)
                                        .photoUri(photoUri)
                                        .build();
                            }

                            String photoUrl = inningsApiDatasource.uploadPhoto(bowlingToBeUpdated, inningMode);
                            Bowling bowlingWithPhoto = new Bowling.Builder()
                                    .fromPrototype(bowlingToBeUpdated)
                                    .photoUri(photoUrl)
                                    .build();
                            updateInDatabaseByExternalId(bowlingWithPhoto);

                            numSynchronized += 1;
                        } catch (ApiException e) {
                            Bowling pendingBowling = new Bowling.Builder()
                                    .fromPrototype(bowlingToBeUpdated)
                                    .state(InningState.PENDING_PHOTO_ONLY)
                                    .build();
                            updateInDatabaseByExternalId(pendingBowling);
                        }
                    } else {
                        // Not caught by the handlers below, so an inning of any other class ends
                        // the whole pass with this exception.
                        throw new UnsupportedOperationException("Invalid inning kind: " + inning.getInningKind());
                    }
                } catch (ApiException e) {
                    //Do nothing (inning synchronization will be tried again in next attempt)
                } catch (DatabaseException e) {
                    //Do nothing (inning synchronization will be tried again in next attempt)
                }
            }
        }

        return numSynchronized;
    }

    /**
     * Uploads the stored photo of each PENDING_PHOTO_ONLY inning and marks the row SYNCHRONIZED
     * with the returned URL; each success adds one to the count and failures stay pending for the
     * next call. Uploads use CREATION mode for every inning, and trial sessions return 0.
     */
    public int synchronizePendingPhoto() {
        DataResponse<UserSession> response = sessionRepository.getActiveSession();
        UserSession activeSession = response.getData();
        boolean isTrial = activeSession.isTrial();
        int numSynchronized;

        if (isTrial) {
            numSynchronized = 0;
        } else {
            numSynchronized = 0;
            List<Inning> pendingPhotoInnings = inningsDatabaseDatasource.getPendingPhoto(activeSession.getUserId());

            for (Inning inning : pendingPhotoInnings) {
                try {
                    if (inning instanceof Batting) {
                        Batting batting = (Batting) inning;
                        String photoUrl = inningsApiDatasource.uploadPhoto(batting, InningMode.CREATION);
                        Batting battingWithPhoto = new Batting.Builder()
                                .fromPrototype(batting)
                                .photoUri(photoUrl)
                                .state(InningState.SYNCHRONIZED)
                                .build();
                        updateInDatabaseByExternalId(battingWithPhoto);
                    } else if (inning instanceof Bowling) {
                        Bowling bowling = (Bowling) inning;
                        String photoUrl = inningsApiDatasource.uploadPhoto(bowling, InningMode.CREATION);
                        Bowling bowlingWithPhoto = new Bowling.Builder()
                                .fromPrototype(bowling)
                                .photoUri(photoUrl)
                                .state(InningState.SYNCHRONIZED)
                                .build();
                        updateInDatabaseByExternalId(bowlingWithPhoto);
                    } else {
                        // Not caught below, so any other inning class ends the pass.
                        throw new UnsupportedOperationException("Invalid inning kind: " + inning.getInningKind());
                    }

                    numSynchronized += 1;
                } catch (ApiException | DatabaseException e) {
                    //Do nothing (photo synchronization will be tried again in next attempt)
                }
            }
        }

        return numSynchronized;
    }

    /**
     * Finds the feed item stored under feedScorecardId, which must be a FeedScorecard for the
     * cast, and writes it back under that same id with its inningId set to the backend inning's
     * external id, also passing the inning's user id and team external id. Bowling innings pass
     * through here as well.
     */
    private void updateFeedEntryWithApiInning(Inning apiBatting, int feedScorecardId) {
        FeedItem dbFeed = feedDatabaseDatasource.findByScorecardId(feedScorecardId);

        FeedScorecard feedScorecard = new FeedScorecard.Builder()
                .fromPrototype((FeedScorecard) dbFeed)
                .inningId(apiBatting.getExternalId())
                .build();

        feedDatabaseDatasource.updateFeedItemByScorecardId(feedScorecard,
                feedScorecardId,
                apiBatting.getUserId(),
                apiBatting.getTeam().getExternalId());
    }

    /**
     * Promotes data made during a trial once the session is no longer trial: teams first, then
     * innings, so each inning can resolve its team by backend external id. Does nothing for a
     * trial session and returns no count.
     */
    public void synchronizeTrial() {
        DataResponse<UserSession> response = sessionRepository.getActiveSession();
        UserSession activeSession = response.getData();
        boolean isTrial = activeSession.isTrial();

        if (!isTrial) {
            List<Team> trialTeams = teamsRepository.getTrial();
            DataResponse<Team> apiTeamResponse;
            Team updatedTeam;

            for (Team team : trialTeams) {
                // A team the backend rejects is skipped together with the re-linking of its
                // innings, which keep the old team.
                apiTeamResponse = teamsRepository.createTeamInBackend(team);

                if (!apiTeamResponse.hasError()) {
                    Team apiTeam = apiTeamResponse.getData();
                    // Keeps the local database id but takes the backend external id, name and
                    // icon, and the session's user id.
                    Team teamToBeUpdated = new Team.Builder()
                            .id(team.getId())
                            .externalId(apiTeam.getExternalId())
                            .userId(activeSession.getUserId())
                            .name(apiTeam.getName())
                            .iconUrl(apiTeam.getIconUrl())
                            .build();
                    updatedTeam = teamsRepository.updateLocalTeam(teamToBeUpdated);

                    // Innings are found by the team's local database id and rewritten with the
                    // updated team, so the inning loop below reads them with it.
                    List<Inning> inningsByTeam = inningsDatabaseDatasource.findByTeamId(team.getId());

                    for (Inning teamInning : inningsByTeam) {
                        updateInningWithTeam(teamInning, updatedTeam);
                    }
                }
            }

            // Each trial inning is created in the backend; an ApiException or DatabaseException
            // skips that inning without retry in this call.
            List<Inning> trial = inningsDatabaseDatasource.getTrial();

            for (Inning inning : trial) {
                try {
                    // The row is rewritten by these database ids, because the backend copy's
                    // external id need not match the one stored for the trial inning.
                    int dbId = inning.getId();
                    int dbBaseInningId = inning.getBaseInningId();
                    InningKind inningKind = inning.getInningKind();

                    switch (inningKind) {
                        case BATTING:
                            Batting apiBatting = inningsApiDatasource.create((Batting) inning);
                            String photoUri = inning.getPhotoUri();
                            Batting battingToBeUpdated;
                            InningState state;

                            // A photo upload failure does not drop the inning: it is stored with
                            // the backend data, the local photo URI and PENDING_PHOTO_ONLY.
                            if (!StringUtil.isEmpty(photoUri)) {
                                battingToBeUpdated = new Batting.Builder()
                                        .fromPrototype(apiBatting)
                                        .photoUri(photoUri)
                                        .build();
                                try {
                                    String photoUrl = inningsApiDatasource.uploadPhoto(battingToBeUpdated, InningMode.CREATION);
                                    state = InningState.SYNCHRONIZED;
                                    apiBatting = new Batting.Builder()
                                            .fromPrototype(apiBatting)
                                            .photoUri(photoUrl)
                                            .state(state)
                                            .build();
                                } catch (ApiException e) {
                                    state = InningState.PENDING_PHOTO_ONLY;
                                    apiBatting = battingToBeUpdated;
                                }
                            } else {
                                // With no photo the backend copy is stored as it is, and the final
                                // builder marks it SYNCHRONIZED.
                                state = InningState.SYNCHRONIZED;
                            }

                            // Resolves the team by backend external id so the stored inning
                            // references the team record updated above.
                            DataResponse<Team> teamResponse = teamsRepository.getTeam(apiBatting.getTeam().getExternalId());

                            Batting battingToUpdate = new Batting.Builder()
                                    .fromPrototype(apiBatting)
                                    .id(dbId)
                                    .baseInningId(dbBaseInningId)
                                    .team(teamResponse.getData())
                                    .state(state)
                                    .build();

                            inningsDatabaseDatasource.updateBattingById(battingToUpdate);
                            break;
                        case BOWLING:
                            // Same steps as the batting case; photoUri and teamResponse reuse the
                            // variables declared there, which stay in scope across the switch.
                            Bowling apiBowling = inningsApiDatasource.create((Bowling) inning);
                            photoUri = inning.getPhotoUri();
                            Bowling bowlingToBeUpdated;
                            InningState state1;

                            if (!StringUtil.isEmpty(photoUri)) {
                                bowlingToBeUpdated = new Bowling.Builder()
                                        .fromPrototype(apiBowling)
                                        .photoUri(photoUri)
                                        .build();
                                try {
                                    String photoUrl = inningsApiDatasource.uploadPhoto(bowlingToBeUpdated, InningMode.CREATION);
                                    state1 = InningState.SYNCHRONIZED;
                                    apiBowling = new Bowling.Builder()
                                            .fromPrototype(apiBowling)
                                            .photoUri(photoUrl)
                                            .state(state1)
                                            .build();
                                } catch (ApiException e) {
                                    state1 = InningState.PENDING_PHOTO_ONLY;
                                    apiBowling = bowlingToBeUpdated;
                                }
                            } else {
                                state1 = InningState.SYNCHRONIZED;
                            }

                            teamResponse = teamsRepository.getTeam(apiBowling.getTeam().getExternalId());

                            Bowling bowlingToUpdate = new Bowling.Builder()
                                    .fromPrototype(apiBowling)
                                    .id(dbId)
                                    .baseInningId(dbBaseInningId)
                                    .team(teamResponse.getData())
                                    .state(state1)
                                    .build();
                            inningsDatabaseDatasource.updateBowlingById(bowlingToUpdate);
                            break;
                        default:
                            NotImplementedUtil.notImplementedInningKind(inningKind);
                    }
                } catch (ApiException e) {
                    //Do nothing
                } catch (DatabaseException e) {
                    //Do nothing
                }
            }
        }
    }

    /**
     * Rewrites the inning with the given team, matching the local row by the inning's own external
     * id.
     */
    private void updateInningWithTeam(Inning teamInning, Team apiTeam) {
        InningKind inningKind = teamInning.getInningKind();

        switch (inningKind) {
            case BATTING:
                Batting inningToUpdate = new Batting.Builder()
                        .fromPrototype((Batting) teamInning)
                        .team(apiTeam)
                        .build();

                updateInningByExternalId(inningToUpdate);
                break;
            case BOWLING:
                Bowling bowlingToUpdate = new Bowling.Builder()
                        .fromPrototype((Bowling) teamInning)
                        .team(apiTeam)
                        .build();

                updateInningByExternalId(bowlingToUpdate);
                break;
            default:
                NotImplementedUtil.notImplementedInningKind(inningKind);
        }
    }

    /**
     * Returns one inning for display. Trial sessions read only the local database; otherwise
     * getInning first refreshes the local row from the backend, its return value ignored, and the
     * answer is read back from the database. Invalid-network errors become errors, other
     * ApiExceptions fall back to the local row, and a DatabaseException becomes
     * GET_SCORECARD_ERROR.
     */
    public DataResponse<Inning> getByExternalId(int inningExternalId) {
        DataResponse<Inning> response;

        try {
            DataResponse<UserSession> sessionResponse = sessionRepository.getActiveSession();
            UserSession activeSession = sessionResponse.getData();

            if (activeSession.isTrial()) {
                Inning dbInning = inningsDatabaseDatasource.findByExternalId(inningExternalId);
                response = new DataResponse<>(dbInning);
            } else {
                getInning(inningExternalId);
                response = getInningFromDatabase(inningExternalId);
            }
        } catch (ApiException e) {
            if (e.isInvalidNetworkError()) {
                response = new DataResponse<>(e.getAppError());
            } else {
                response = getInningFromDatabase(inningExternalId);
            }
        } catch (DatabaseException e) {
            response = new DataResponse<>(AppError.GET_SCORECARD_ERROR);
        }

        return response;
    }

    /**
     * Fetches the inning from the backend and inserts or updates it locally by external id,
     * returning the stored row. The reply's team is swapped for the local team with the same
     * external id when teamsRepository finds one. If the backend call fails the current local row
     * is returned, possibly null; a DatabaseException is not caught here.
     */
    public Inning getInning(int inningExternalId) {
        Inning result = null;
        try {
            Inning apiInning = inningsApiDatasource.getInning(inningExternalId);
            Team team = apiInning.getTeam();
            DataResponse<Team> teamResponse = teamsRepository.getTeam(apiInning.getTeam().getExternalId());

            if (!teamResponse.hasError()) {
                team = teamResponse.getData();
            }

            InningKind inningKind = apiInning.getInningKind();
            int externalId = apiInning.getExternalId();
            // Null means the inning is not stored locally yet, so it is inserted rather than
            // updated.
            Inning dbInning = getFromDatabaseByExternalId(externalId);
            switch (inningKind) {
                case BATTING:
                    Batting apiBatting = (Batting) apiInning;
                    Batting apiBattingWithTeam = new Batting.Builder()
                            .fromPrototype(apiBatting)
                            .team(team)
                            .build();

                    if (dbInning == null) {
                        result = inningsDatabaseDatasource.create(apiBattingWithTeam);
                    } else {
                        result = updateInDatabaseByExternalId(apiBattingWithTeam);
                    }

                    break;
                case BOWLING:
                    Bowling apiBowling = (Bowling) apiInning;
                    Bowling apiBowlingWithTeam = new Bowling.Builder()
                            .fromPrototype(apiBowling)
                            .team(team)
                            .build();

                    if (dbInning == null) {
                        result = inningsDatabaseDatasource.create(apiBowlingWithTeam);
                    } else {
                        result = updateInDatabaseByExternalId(apiBowlingWithTeam);
                    }

                    break;
                default:
                    NotImplementedUtil.notImplementedInningKind(inningKind);
            }
        } catch (ApiException e) {
            result = getInningFromDatabase(inningExternalId).getData();
        }

        return result;
    }

    public Inning getFromDatabaseByExternalId(int externalId) {
        return inningsDatabaseDatasource.findByExternalId(externalId);
    }

    private DataResponse<Inning> getInningFromDatabase(int inningExternalId) {
        Inning inning = getFromDatabaseByExternalId(inningExternalId);
        return new DataResponse<>(inning);
    }

    /**
     * Removes only the local row; the backend is not called.
     */
    public void deteleByExternalId(int externalId) {
        inningsDatabaseDatasource.deleteInning(externalId);
    }

    /**
     * Answers from the local database alone, for the active session's user.
     */
    public DataResponse<Boolean> userHasInning(){
        DataResponse<UserSession> sessionResponse = sessionRepository.getActiveSession();
        UserSession activeSession = sessionResponse.getData();
        return (new DataResponse<>(inningsDatabaseDatasource.userHasInnings(activeSession.getUserId())));
    }

    /**
     * Counts local innings for the given user id, which need not be the session's user.
     */
    public int getTotalAmmountOfInnings(int userId){
        return inningsDatabaseDatasource.getTotalInnings(userId);
    }
}
