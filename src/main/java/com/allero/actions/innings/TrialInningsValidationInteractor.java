/*
 * Decides whether another trial inning may be added by comparing the number of trial innings in
 * the local database with a fixed limit. It takes no parameters. Failures are logged and rethrown
 * as TrialInningsValidationException.
 */
package com.allero.actions.innings;

import com.allero.common.Interactor;
import com.allero.common.util.Logger;
import com.allero.model.innings.Inning;
import com.allero.model.innings.InningsDatabaseDatasource;

import java.util.List;

public class TrialInningsValidationInteractor  extends Interactor<TrialInningsValidationResponse, TrialInningsValidationException> {

    private static final String TRIAL_INNINGS_VALIDATION_ERROR = "Error checking trial innings";

    /**
     * Compared with strictly less than, so 0 or 1 trial innings allow another one, while 2 or more
     * do not.
     */
    private final int TRIAL_MAXIMUN_INNINGS = 2;

    private final InningsDatabaseDatasource inningsDatabaseDatasource;
    private final Logger logger;

    public TrialInningsValidationInteractor(InningsDatabaseDatasource inningsDatabaseDatasource,
                                            Logger logger) {
       this.inningsDatabaseDatasource = inningsDatabaseDatasource;
       this.logger = logger;
    }

    @Override
    protected TrialInningsValidationResponse run()  {
        try {
            List<Inning> trialInnings = inningsDatabaseDatasource.getTrial();
            // A null list is treated as not allowed rather than as empty. A list of one gives 1 <
            // 2, so true.
            return (trialInnings == null) ? new TrialInningsValidationResponse(false) :
                    new TrialInningsValidationResponse(trialInnings.size() < TRIAL_MAXIMUN_INNINGS);
        } catch (TrialInningsValidationException e) {
            logger.error(TRIAL_INNINGS_VALIDATION_ERROR, e);
            throw e;
        }  catch (Exception e) {
            logger.error(TRIAL_INNINGS_VALIDATION_ERROR, e);
            throw new TrialInningsValidationException(e.getMessage());
        }
    }

}
