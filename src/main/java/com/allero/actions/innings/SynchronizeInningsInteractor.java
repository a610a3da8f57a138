/*
 * Runs a full synchronization in a fixed order. First it syncs innings with the backend, then
 * pending innings, then pending photos. Next it saves the user's inning and team totals through
 * the session wrapper. Then it syncs targets with the backend and pending targets, sets the
 * has-targets flag and updates the sync timestamp. The first failure stops the sequence, leaving
 * earlier steps done, and is logged and rethrown as a SynchronizeInningsException. The response
 * adds up the inning counts and the target counts separately.
 */
package com.allero.actions.innings;

import com.allero.common.Interactor;
import com.allero.common.api.ApiException;
import com.allero.common.util.Logger;
import com.allero.model.innings.InningsRepository;
import com.allero.model.session.UserSession;
import com.allero.model.session.UserSessionWrapper;
import com.allero.model.targets.TargetsRepository;
import com.allero.model.teams.TeamsRepository;
import com.allero.model.users.UserRepository;

public class SynchronizeInningsInteractor  extends Interactor<SynchronizeInningsResponse, SynchronizeInningsException> {

    private static final String SYNCHRONIZE_INNINGS_ERROR = "Error synchronizing innings";

    private final InningsRepository inningsRepository;
    private final TeamsRepository teamsRepository;
    private final TargetsRepository targetsRepository;
    private final Logger logger;
    private final UserSessionWrapper userSessionWrapper;
    private final UserRepository userRepository;

    public SynchronizeInningsInteractor(InningsRepository inningsRepository,
                                        TeamsRepository teamsRepository,
                                        Logger logger, UserSessionWrapper userSessionWrapper, UserRepository userRepository, TargetsRepository targetsRepository) {
       this.inningsRepository = inningsRepository;
        this.teamsRepository = teamsRepository;
        this.logger = logger;
        this.userSessionWrapper = userSessionWrapper;
        this.userRepository = userRepository;
        this.targetsRepository = targetsRepository;
    }


    @Override
    protected SynchronizeInningsResponse run() throws SynchronizeInningsException {
        try {
            // Each synchronize call returns how many items it handled; the three inning counts are
            // added together in the response.
            int numBackendSynchronized = inningsRepository.synchronizeWithBackend();
            logger.info("Synchronized " + numBackendSynchronized + " innings with the backend");

            int numPendingSynchronized = inningsRepository.synchronizePending();
            logger.info("Synchronized " + numPendingSynchronized + " pending innings");

            int numPendingPhotoSynchronized = inningsRepository.synchronizePendingPhoto();
            logger.info("Synchronized " + numPendingPhotoSynchronized + " pending photo innings");

            // Read once here and reused for every user id below.
            final UserSession session = userSessionWrapper.getUserSession();
            // These counts are logged before the totals are saved below.
            logger.info("innings " + session.getNumberInnings());
            logger.info("teams " + session.getNumberTeams());


            // Totals for this user come from the repositories and are then stored through the
            // session wrapper.
            int amountInnings = inningsRepository.getTotalAmmountOfInnings(session.getUserId());
            int amountTeams = teamsRepository.getTotalAmmountOfTeams(session.getUserId());
            userSessionWrapper.saveUserInnings(amountInnings);
            userSessionWrapper.saveUserTeams(amountTeams);
            logger.info("PREF-  innings " + userSessionWrapper.getUserInnings());
            // Re-reads the session from the wrapper after the saves, rather than using the session
            // read earlier.
            logger.info("PREF-  teams " + userSessionWrapper.getUserSession().getNumberTeams());


            int numBackendTargetsSynchronized = targetsRepository.synchronizeWithBackend();
            logger.info("Synchronized " + numBackendTargetsSynchronized + " targets with the backend");

            int numPendingTargetsSynchronized = targetsRepository.synchronizePending();
            logger.info("Synchronized " + numPendingTargetsSynchronized + " pending targets");

            final int ammountTargets = targetsRepository.getTotalAmmountOfTargets(session.getUserId());
            // Any positive target total sets the flag; zero sets it false.
            userSessionWrapper.setHasTargets(ammountTargets > 0);

            // Reached only when every step above succeeded.
            userRepository.updateTimeStampForSynchro();
            // For example, 3 backend, 2 pending and 1 photo innings give 6, while 4 backend and 0
            // pending targets give 4.
            return new SynchronizeInningsResponse(numBackendSynchronized + numPendingSynchronized + numPendingPhotoSynchronized,
                    numBackendTargetsSynchronized + numPendingTargetsSynchronized);
        } catch (SynchronizeInningsException e) {
            logger.error(SYNCHRONIZE_INNINGS_ERROR, e);
            throw e;
        } catch (ApiException e) {
            logger.error(SYNCHRONIZE_INNINGS_ERROR, e);
            throw new SynchronizeInningsException(e.getAppError());
        } catch (Exception e) {
            logger.error(SYNCHRONIZE_INNINGS_ERROR, e);
            throw new SynchronizeInningsException(e.getMessage());
        }
    }
}
