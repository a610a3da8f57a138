package com.allero.model.stats;

import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.teams.Team;

import java.util.List;

/**
 * What the profile stats, charts and scorecards are filtered by. One instance is shared across the
 * profile screens. A user id of -1 stands for the active user; dates are in milliseconds, and
 * both 0 mean no range chosen yet.
 */
public class StatsFilter {

    private int userId;
    private String userName;
    private InningKind selectedInningKind;
    private InningFormat selectedInningFormat;
    private List<Team> selectedTeams;
    private String teamName;
    private long startDate;
    private long endDate;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public InningKind getSelectedInningKind() {
        return selectedInningKind;
    }

    public void setSelectedInningKind(InningKind selectedInningKind) {
        this.selectedInningKind = selectedInningKind;
    }

    public InningFormat getSelectedInningFormat() {
        return selectedInningFormat;
    }

    public void setSelectedInningFormat(InningFormat selectedInningFormat) {
        this.selectedInningFormat = selectedInningFormat;
    }

    /**
     * The list is kept as given, not copied.
     */
    public List<Team> getSelectedTeams() {
        return selectedTeams;
    }

    public void setSelectedTeams(List<Team> selectedTeams) {
        this.selectedTeams = selectedTeams;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    /**
     * A filter can't be queried until it has an inning kind, a format and at least one team: the
     * datasources switch on the kind and the format and match the teams by external id.
     */
    public boolean isNotValidFilter() {
        return selectedInningKind == null || selectedInningFormat == null
                || selectedTeams == null || selectedTeams.isEmpty();
    }

    /**
     * Copies every value of the other filter into this one, so holders of this instance see them.
     */
    public void update(StatsFilter other) {
        userId = other.userId;
        userName = other.userName;
        selectedInningKind = other.selectedInningKind;
        selectedInningFormat = other.selectedInningFormat;
        selectedTeams = other.selectedTeams;
        teamName = other.teamName;
        startDate = other.startDate;
        endDate = other.endDate;
    }
}
