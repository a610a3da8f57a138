/*
 * Gives access to session data kept in preferences: the active session, the team and innings
 * counts, and flags about targets. Every method delegates straight to PreferencesDatasource, and
 * the class holds no other state.
 */
package com.allero.model.session;

import com.allero.common.preferences.PreferencesDatasource;

public class UserSessionWrapper {

    private final PreferencesDatasource preferencesDatasource;

    public UserSessionWrapper(PreferencesDatasource preferencesDatasource) {

        this.preferencesDatasource = preferencesDatasource;
    }

    public UserSession getUserSession() {
        return preferencesDatasource.getActiveSession();
    }

    public void saveUserInnings(int innings) {
            preferencesDatasource.saveAmmountInnings(innings);
    }

    public int getUserInnings() {
        return preferencesDatasource.getAmmountInnings();
    }

    public int getUserTeams() {
        return preferencesDatasource.getAmmountTeams();
    }

    /**
     * Increments and decrements adjust the counts relative to their stored values, while
     * saveUserInnings and saveUserTeams replace them outright.
     */
    public void incrementUserInnings(int incr) {
            preferencesDatasource.increaseUserInnings(incr);
    }

    public void incrementUserTeams(int incr) {
            preferencesDatasource.increaseUserTeams(incr);
        }
    public void decrementUserInnings(int decr) {
            preferencesDatasource.decreaseUserInnings(decr);
        }

    public void decrementUserTeams(int decr) {
            preferencesDatasource.decreaseUserTeams(decr);
        }

    public void saveUserTeams(int teams) {
            preferencesDatasource.saveAmmountTeams(teams);
        }
    /**
     * Stores the active session from a user id alone; no trial or tutorial state is passed.
     */
    public void saveSession(int id){
        preferencesDatasource.saveActiveSession(id);
    }

    public boolean getHasTargets(){
        return preferencesDatasource.getHasTargets();

    }
    public boolean hasSeeenAddTargetsCta(){
        return preferencesDatasource.getAddTargetsAdknowledge();
    }

    public void markAddTargetsAcknowledged(){
        preferencesDatasource.markAddTargetsAcknowledged();
    }

    /**
     * Stores the flag that getHasTargets later reads from the same datasource.
     */
    public void setHasTargets(boolean hasTargets){
        preferencesDatasource.setHasTargets(hasTargets);
    }
}
