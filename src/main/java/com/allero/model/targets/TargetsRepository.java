/*
 * Keeps the session user's targets consistent between the backend API and the local database.
 * Writes go to the API first, and when it throws ApiException the target is written locally as
 * PENDING, a new one under an external id from getNextLocalExternalId. synchronizePending later
 * pushes those rows and stores a last-sync time for the user. synchronizeWithBackend passes that
 * time to the API to pull changes. getActiveUserTargets mirrors API results into the database and
 * falls back to it, while the getLocalTarget methods read only the database.
 */
package com.allero.model.targets;

import com.allero.actions.targets.CreateTargetResponse;
import com.allero.actions.targets.EditTargetResponse;
import com.allero.common.AppError;
import com.allero.common.DataResponse;
import com.allero.common.api.ApiException;
import com.allero.common.database.DatabaseException;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.Logger;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.session.UserSession;
import com.allero.model.session.UserSessionWrapper;
import com.allero.model.users.UserDatabaseDatasource;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TargetsRepository {

    private final TargetsDatabaseDatasource targetsDatabaseDatasource;
    private final PreferencesDatasource preferencesDatasource;
    private final TargetsApiDatasource targetsApiDatasource;
    private final UserSessionWrapper userSessionWrapper;
    private final UserDatabaseDatasource userDatabaseDatasource;
    private final Logger logger;

    public TargetsRepository(TargetsDatabaseDatasource targetsDatabaseDatasource,
      PreferencesDatasource preferencesDatasource, TargetsApiDatasource targetsApiDatasource,
      UserSessionWrapper userSessionWrapper, UserDatabaseDatasource userDatabaseDatasource,
      Logger logger) {
        this.targetsDatabaseDatasource = targetsDatabaseDatasource;
        this.preferencesDatasource = preferencesDatasource;
        this.targetsApiDatasource = targetsApiDatasource;
        this.userSessionWrapper = userSessionWrapper;
        this.userDatabaseDatasource = userDatabaseDatasource;
        this.logger = logger;
    }

    /**
     * Fetches the session user's targets with timestamp 0 rather than the stored last-sync time.
     * Each one is upserted through updateDbTarget, and the database copies are returned with
     * morePages false.
     */
    public DataResponse<GetTargetsListResponse> getActiveUserTargets() {
        DataResponse<GetTargetsListResponse> dataResponse;
        UserSession activeSession = userSessionWrapper.getUserSession();
        int userId = activeSession.getUserId();

        try {
            List<Target> apiTargets = targetsApiDatasource.getTargets(userId, 0);
            List<Target> dbUserTargets = new ArrayList<>(apiTargets.size());
            for (Target apiTarget : apiTargets) {
                Target dbTarget = updateDbTarget(userId, apiTarget);
                dbUserTargets.add(dbTarget);
            }
            dataResponse = new DataResponse<>(new GetTargetsListResponse(dbUserTargets, false));
        } catch (ApiException e) {
            // An invalid-network error is returned as an error, while any other API failure serves
            // the rows already stored for this user.
            dataResponse = e.isInvalidNetworkError() ? new DataResponse<GetTargetsListResponse>(e.getAppError())
              : new DataResponse<>(new GetTargetsListResponse(targetsDatabaseDatasource.getTargets
              (userId), false));
        }
        return dataResponse;
    }

    /**
     * Matches by backend id. findByExternalId must report a miss as Target.NULL rather than null,
     * because the check calls equals on the result. A new target is inserted as received and flags
     * the session as having targets. A known one gets the stored row's id and the session user id,
     * so the update overwrites that row instead of adding one.
     */
    private Target updateDbTarget(int userId, Target apiTarget) {
        Target dbTarget;
        int externalId = apiTarget.getExternalId();
        Target byExternalId = targetsDatabaseDatasource.findByExternalId(externalId);

        if (byExternalId.equals(Target.NULL)) {
            dbTarget = targetsDatabaseDatasource.create(apiTarget);
            userSessionWrapper.setHasTargets(true);
        } else {
            apiTarget.setId(byExternalId.getId());
            apiTarget.setUserId(userId);
            dbTarget = targetsDatabaseDatasource.update(apiTarget);
        }

        return dbTarget;
    }

    /**
     * On API success the returned target is stored SYNCHRONIZED with the backend's external id and
     * user. On ApiException the caller's target is stored PENDING under a local external id and
     * the session user id. That row is written even for an invalid-network error, where the caller
     * still gets the AppError. The second CreateTargetResponse argument is false on the first path
     * and true for the stored pending copy.
     */
    public DataResponse<CreateTargetResponse> create(Target target) {

        DataResponse<CreateTargetResponse> dataResponse;

        DataResponse<CreateTargetResponse> createTargetApiDataResponse = new DataResponse<>();

        UserSession activeSession = userSessionWrapper.getUserSession();
        int userId = activeSession.getUserId();

        try {
            Target targetCreatedNetwork = targetsApiDatasource.create(target);
            Target targetInsertedDB = createNotPending(targetCreatedNetwork);
            userSessionWrapper.setHasTargets(true);
            dataResponse = new DataResponse<>(new CreateTargetResponse(targetInsertedDB, false));
        } catch (ApiException e) {
            // Keep the target locally as pending so it can be synchronized later
            int externalId = targetsDatabaseDatasource.getNextLocalExternalId();
            Target dbTarget = createPending(target, externalId, userId);
            userSessionWrapper.setHasTargets(true);

            dataResponse = e.isInvalidNetworkError() ? new DataResponse<>
              (e.getAppError()) : new DataResponse<>(new CreateTargetResponse(dbTarget, true));
        }
        return dataResponse;
    }

    private Target createPending(Target target, int externalId, int userId) {
        return createTarget(target, externalId, userId, TargetState.PENDING);
    }

    private Target createNotPending(Target target) {
        return createTarget(target, target.getExternalId(), target.getUserId(),
          TargetState.SYNCHRONIZED);
    }

    /**
     * Mutates the given object and inserts it. Example: an offline create where
     * getNextLocalExternalId gives -2 leaves a row with external id -2 and state PENDING. isLocal
     * reports that row as local, so synchronizePending creates it on the backend.
     */
    private Target createTarget(Target target, int externalId, int userId, TargetState state) {
        target.setExternalId(externalId);
        target.setUserId(userId);
        target.setState(state);
        return targetsDatabaseDatasource.create(target);
    }



    /**
     * Trial sessions skip all work and get an empty DataResponse. Otherwise a stored target with
     * the same inning kind and format must already exist, since a null lookup would throw on the
     * next line. Its external id is copied onto the edit so the API updates that record.
     */
    public DataResponse<EditTargetResponse> update(Target target) {

        DataResponse<EditTargetResponse> dataResponse = new DataResponse<>();

        UserSession activeSession = userSessionWrapper.getUserSession();
        int userId = activeSession.getUserId();

        if (!activeSession.isTrial()) {
            try {
                Target savedTarget = targetsDatabaseDatasource.getTargetByInningTypeAndFormat(target.getInningType(), target.getInningFormat(), userId);
                target.setExternalId(savedTarget.getExternalId());
                Target targetCreatedNetwork = targetsApiDatasource.update(target);
                // The API's copy replaces the stored row, found again by external id.
                Target targetInsertedDB = updateInDatabaseTargetByExternalId(targetCreatedNetwork);
                dataResponse = new DataResponse<>(new EditTargetResponse(targetInsertedDB, false));
            } catch (ApiException e) {
                // On API failure the edit is merged into the stored row and marked PENDING.
                Target savedTarget = updatePending(target, userId);
                dataResponse = e.isInvalidNetworkError() ? new DataResponse<>
                  (e.getAppError()) : new DataResponse<>(new EditTargetResponse(savedTarget, true));

            }
        }
        return dataResponse;
    }

    private Target updatePending(Target target, int userId) {
        return updateTarget(target, userId, TargetState.PENDING);
    }

    /**
     * Copies only the metrics that belong to the stored target's kind: BATTING takes totalRuns and
     * battingAverage, BOWLING takes econRate and totalWickets. Other metrics on the edit are
     * dropped, and any other kind copies none but still gets the new state. Example: a batting
     * edit with 500 runs and average 40.5 changes just those two values and sets the state.
     */
    private Target updateTarget(Target target, int userId, TargetState state) {
        Target savedTarget = targetsDatabaseDatasource.getTargetByInningTypeAndFormat(target
          .getInningType(), target.getInningFormat(), userId);

        switch (savedTarget.getInningType()) {
            case BATTING:
                savedTarget.setTotalRuns(target.getTotalRuns());
                savedTarget.setBattingAverage(target.getBattingAverage());
                break;
            case BOWLING:
                savedTarget.setEconRate(target.getEconRate());
                savedTarget.setTotalWickets(target.getTotalWickets());
                break;
        }

        savedTarget.setState(state);
        return updateInDatabaseTargetByExternalId(savedTarget);
    }

    /**
     * Calls only the API and stores nothing; every ApiException, whatever its cause, becomes
     * CREATE_TARGET_NETWORK_ERROR.
     */
    public DataResponse<Target> createTargetInBackend(Target target) {
        DataResponse<Target> createTargetApiDataResponse;
        try {
            Target targetCreatedNetwork = targetsApiDatasource.create(target);
            createTargetApiDataResponse = new DataResponse<>(targetCreatedNetwork);
        } catch (ApiException e) {
            createTargetApiDataResponse = new DataResponse<>(AppError.CREATE_TARGET_NETWORK_ERROR);
        }
        return createTargetApiDataResponse;
    }

    /**
     * Pulls targets changed since the user's stored timestamp, which only synchronizePending
     * writes, and upserts each by external id. Returns how many were stored. Trial sessions and a
     * failed fetch give 0, and a failure on a single target is logged and skipped.
     */
    public int synchronizeWithBackend() {
        UserSession activeSession = userSessionWrapper.getUserSession();
        List<Target> allTargets;
        boolean trialSession = activeSession.isTrial();
        int numSynchronized = 0;

        if (!trialSession) {
            try {
                int userId = activeSession.getUserId();
                long timestamp = userDatabaseDatasource.getUserLastTimestamp(userId);

                allTargets = targetsApiDatasource.getTargets(activeSession.getUserId(), timestamp);
                logger.info("allTargets in Backend " + allTargets.size() + " targets ");

                for (Target target : allTargets) {
                    try {
                        Target dbTarget = getFromDatabaseByExternalId(target.getExternalId());
                        // Both null and Target.NULL are treated as no stored row.
                        if (dbTarget == null || dbTarget == Target.NULL) {
                            target.setUserId(userId);
                            targetsDatabaseDatasource.create(target);
                            userSessionWrapper.setHasTargets(true);
                        } else {
                            // Copying the local key makes update overwrite the existing row
                            // instead of inserting another.
                            target.setId(dbTarget.getId());
                            targetsDatabaseDatasource.update(target);
                        }
                        numSynchronized++;
                    } catch (ApiException | DatabaseException e) {
                        logger.info("Database exception in synchronizeWithBackend");
                    }
                }
            } catch (ApiException e) {
                numSynchronized = 0;
            }
        }
        return numSynchronized;
    }

    /**
     * Sends pending targets to the backend: local ones are created, the others updated.
     */
    public int synchronizePending() {

        UserSession activeSession = userSessionWrapper.getUserSession();
        boolean trialSession = activeSession.isTrial();
        int numSynchronized = 0;

        if (!trialSession) {
            List<Target> pendingTargets = targetsDatabaseDatasource.getPending(activeSession.getUserId());

            for (Target targetPending : pendingTargets) {
                try {
                    // A negative external id means the backend never saw this target, so it is
                    // created there. The local row, found by its old negative id, is then
                    // overwritten with the backend's copy and new external id. Other pending rows
                    // are updated on the backend and matched locally by their existing external
                    // id.
                    if (targetPending.isLocal()) {
                        int localExternalId = targetPending.getExternalId();
                        Target apiTarget = targetsApiDatasource.create(targetPending);
                        updateInDatabaseTargetByLocalExternalId(apiTarget, localExternalId);
                    } else {
                        Target apiTarget = targetsApiDatasource.update(targetPending);
                        updateInDatabaseTargetByExternalId(apiTarget);
                    }
                    numSynchronized++;
                } catch (ApiException | DatabaseException e) {
                    logger.info("Exception in synchronizePending");
                }
            }
            // Stored after the loop even when some targets failed; synchronizeWithBackend passes
            // it to the API on its next run.
            updateLastSyncTimestamp(activeSession.getUserId());
        }
        return numSynchronized;
    }

    private void updateLastSyncTimestamp(int userId) {
        userDatabaseDatasource.updateUserTimestamp(userId, new Date().getTime());
    }

    /**
     * Copies the local primary key of the row with the same external id onto the object, so the
     * update replaces that row.
     */
    private Target updateInDatabaseTargetByExternalId(Target targetToBeUpdated) {
        Target byExternalId = getFromDatabaseByExternalId(targetToBeUpdated.getExternalId());
        targetToBeUpdated.setId(byExternalId.getId());
        return targetsDatabaseDatasource.update(targetToBeUpdated);
    }

    /**
     * Looks up the old negative id because the backend's copy already carries its new external id,
     * which no local row has yet.
     */
    private Target updateInDatabaseTargetByLocalExternalId(Target targetToBeUpdated,
      int localExternalId) {

        Target byExternalId = getFromDatabaseByExternalId(localExternalId);
        targetToBeUpdated.setId(byExternalId.getId());
        Target dbTarget = targetsDatabaseDatasource.update(targetToBeUpdated);
        return dbTarget;
    }

    public Target getFromDatabaseByExternalId(int externalId) {
        return targetsDatabaseDatasource.findByExternalId(externalId);
    }

    /**
     * Each getLocalTarget method reads only the database and returns null when no target or no
     * value exists. Integer totals are widened to Float, so 350 total runs becomes 350.0.
     */
    public Float getLocalTargetBattingAverageByFormat(InningFormat inningFormat) {
        Target target = getTargetFromDB(InningKind.BATTING, inningFormat);
        return (target != null && target.getBattingAverage() != null) ? target
          .getBattingAverage() : null;
    }

    public Float getLocalTargetBattingTotalRunsByFormat(InningFormat inningFormat) {
        Target target = getTargetFromDB(InningKind.BATTING, inningFormat);
        return (target != null && target.getTotalRuns() != null) ? target.getTotalRuns()
          .floatValue() : null;
    }

    public Float getLocalTargetBowlingEconRateByFormat(InningFormat inningFormat) {
        Target target = getTargetFromDB(InningKind.BOWLING, inningFormat);
        return (target != null && target.getEconRate() != null) ? target.getEconRate() : null;
    }

    public Float getLocalTargetBowlingTotalWicketsByFormat(InningFormat inningFormat) {
        Target target = getTargetFromDB(InningKind.BOWLING, inningFormat);
        return (target != null && target.getTotalWickets() != null) ? target.getTotalWickets()
          .floatValue() : null;
    }

    /**
     * If no target is found for the given format, falls back to the ALL_FORMATS target.
     */
    private Target getTargetFromDB(InningKind inningKind, InningFormat inningFormat) {
        // A miss here is tested as null, unlike findByExternalId's Target.NULL; a query that
        // already asked for ALL_FORMATS is not repeated.
        int userId = userSessionWrapper.getUserSession().getUserId();
        Target target = targetsDatabaseDatasource.getTargetByInningTypeAndFormat(inningKind,
          inningFormat, userId);
        if (target == null && inningFormat != InningFormat.ALL_FORMATS) {
            Target targetAllFormats = targetsDatabaseDatasource.getTargetByInningTypeAndFormat
              (inningKind, InningFormat.ALL_FORMATS, userId);
            target = targetAllFormats;
        }
        return target;
    }

    /**
     * Counts from the database only, with no API call.
     */
    public int getTotalAmmountOfTargets(int userId){
        int internalTotalAmmountOfTargets = targetsDatabaseDatasource.getTotalTargets(userId);
        return internalTotalAmmountOfTargets;
    }

}
