/*
 * Base class for batting and bowling scorecards. It holds the inning it was built from and passes
 * each shared match detail through to that inning, so every value reflects the inning at the time
 * of the call rather than a snapshot. Subclasses add their own computed figures.
 */
package com.allero.model.innings.scorecards;

import com.allero.model.innings.CongratulationMessage;
import com.allero.model.innings.Inning;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.innings.InningPlace;
import com.allero.model.innings.InningResult;
import com.allero.model.teams.Team;

/**
 * A scorecard representation.
 */
public abstract class Scorecard {
    /**
     * Not checked for null at construction; a null inning only fails when a getter is first
     * called.
     */
    private final Inning inning;

    /**
     * BattingScorecard and BowlingScorecard pass their Batting or Bowling entry here, so both
     * share these getters.
     */
    public Scorecard(final Inning inning) {
        this.inning = inning;
    }

    public int getInningId() {
        return inning.getId();
    }

    public int getInningExternalId() {
        return inning.getExternalId();
    }

    public CongratulationMessage getCongratsMsg() {
        return inning.getCongratsMsg();
    }

    public InningKind getInningKind() {
        return inning.getInningKind();
    }

    public String getOpposition() {
        return inning.getOpposition();
    }

    public InningFormat getFormat() {
        return inning.getFormat();
    }

    public long getDate() {
        return inning.getDate();
    }

    public InningPlace getPlace() {
        return inning.getPlace();
    }

    public String getPhotoUri() {
        return inning.getPhotoUri();
    }

    /**
     * Exposes the inning's resultKind under a shorter name; the value is the InningResult
     * constant, not its integer code.
     */
    public InningResult getResult() {
        return inning.getResultKind();
    }

    public int getResultAmount() {
        return inning.getResultAmount();
    }

    /**
     * Integer rather than int, so a missing margin comes through as null and callers should check
     * before unboxing.
     */
    public Integer getByRuns() {
        return inning.getByRuns();
    }

    public Integer getByWkts() {
        return inning.getByWkts();
    }

    /**
     * liked, likes, comments and reposts are read from the inning on each call, so they follow any
     * update made to it.
     */
    public boolean isLiked() {
        return inning.isLiked();
    }

    public int getLikes() {
        return inning.getLikes();
    }

    public int getComments() {
        return inning.getComments();
    }

    public int getReposts() {
        return inning.getReposts();
    }

    public int getUserId() {
        return inning.getUserId();
    }

    public Team getTeam() {
        return inning.getTeam();
    }
}
