/*
 * Declares storage for locally kept user state: the active or trial session, the cached user
 * profile, an API token, counters for visits, sessions, innings and teams, timestamps for dialogs,
 * ads and caches, and one-way acknowledgement flags for hints and dialogs. Methods that count and
 * return int hand back the count after the change.
 */
package com.allero.common.preferences;

import com.allero.model.session.UserSession;
import com.allero.model.users.User;

public interface PreferencesDatasource {

    UserSession getActiveSession();

    User getUser();

    void saveUser(User user);

    void saveDiskCacheCreationTimestamp(long lastSyncTimestamp);

    long getDiskCacheCreationTimestamp();

    void clearActiveSession();

    void clearTrialSession();

    /**
     * Returns the visit count including this visit, so the first call on an empty store returns 1
     * in PreferencesDatasourceImp.
     */
    int markProfileVisit();

    int markOthersProfileVisit();

    int markOthersScorecardsVisit();

    int markLineChartVisit();

    void markTutorialAcknowledged();

    /**
     * Switches to a registered account with the given id and turns the trial flag off.
     */
    void saveActiveSession(int id);

    void saveTrialSession();

    void markFirstInningCreated();

    boolean getFirstInningIsCreated();

    long getLastShareAppDialogTimestamp();

    void saveLastShareAppDialogTimestamp(long time);

    long getLastReviewAppDialogTimestamp();

    void saveLastReviewAppDialogTimestamp(long time);

    boolean getHasTargets();

    void setHasTargets(boolean hasTargets);
    void markAddTargetsAcknowledged();

    boolean getAddTargetsAdknowledge();

    void markClickIntoPlotsAcknowledge();

    boolean getClickIntoPlotsAcknowledge();

    void markKeepAddingInningsAcknowledge();

    boolean getKeepAddingInningsAcknowledge();

    void markRotateDeviceAcknowledge();

    boolean getRotateDeviceAcknowledge();

    void markEnjoyDialogAcknowledge();

    boolean getEnjoyDialogAcknowledge();

    void markDontShowRateDialog();

    boolean getDontShowRateDialog();

    long  getLastAdDisplayedTimestamp();

    void setLastAdDisplayedTimestamp(long timeInMillis);

    int getClicksFromReducedScorecardToFullScorecard();

    void increaseClicksFromReducedScorecardToFullScorecard();

    void resetClicksFromReducedScorecardToFullScorecard();

    void saveAmmountInnings(int ammountInnings);

    int getAmmountInnings();

    int getAmmountTeams();

    void saveAmmountTeams(int ammountTeams);

    /**
     * The argument is added to the stored innings total; decreaseUserInnings subtracts but never
     * goes below 0 in PreferencesDatasourceImp.
     */
    void increaseUserInnings(int i);

    void increaseUserTeams(int i);

    void decreaseUserInnings(int i);

    long getLastSyncTimestamp();

    void decreaseUserTeams(int i);

    int incrementUserSessions();

    /**
     * Returns the count after resetting, which is 0 in PreferencesDatasourceImp.
     */
    int resetAmountOfUserSessions();

    String getApiToken();

    void saveApiToken(String apiToken);
}
