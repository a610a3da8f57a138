/*
 * Holds the text and choices from a batting entry form and turns them into a Batting model. The
 * constructor stores every value as given. toModel trims and parses each numeric text field,
 * leaving runs and balls at 0 when blank and the other counts null, then passes everything to
 * Batting.Builder with a user id of 0. The date becomes milliseconds, and 0 stands for no date.
 */
package com.allero.presentation.modules.innings.create;

import com.allero.common.util.StringUtil;
import com.allero.model.innings.Batting;
import com.allero.model.innings.BowlerType;
import com.allero.model.innings.InningCaughtAt;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningOutKind;
import com.allero.model.innings.InningPlace;
import com.allero.model.innings.InningResult;
import com.allero.model.teams.Team;

import java.util.Date;

/**
 * Fields are final and set only by the constructor; numeric values stay as raw text until toModel
 * parses them.
 */
public final class BattingPresentationModel {
    private final Team team;
    private final String photoUri;
    private final String battingRuns;
    private final String battingBalls;
    private final String battingBallsScoredFrom;
    private final InningOutKind outKind;
    private final InningCaughtAt caughtAt;
    private final BowlerType bowlerType;
    private final String battingFours;
    private final String battingSixs;
    private final String battingOrderPosition;
    private final String opposition;
    private final InningResult resultKind;
    private final String battingByRuns;
    private final String battingByWkts;
    private final InningFormat format;
    private final Date selectedDate;
    private final InningPlace place;

    /**
     * Nothing is checked here; every String argument must be non-null because toModel calls trim()
     * on each one.
     */
    public BattingPresentationModel(Team team, String photoUri, String battingRuns, String battingBalls,
                                    String battingBallsScoredFrom, InningOutKind outKind, InningCaughtAt caughtAt,
                                    BowlerType bowlerType, String battingFours, String battingSixs, String battingOrderPosition,
                                    String opposition, InningResult resultKind, String battingByRuns, String battingByWkts,
                                    InningFormat format, Date selectedDate, InningPlace place) {
        this.team = team;
        this.photoUri = photoUri;
        this.battingRuns = battingRuns;
        this.battingBalls = battingBalls;
        this.battingBallsScoredFrom = battingBallsScoredFrom;
        this.outKind = outKind;
        this.caughtAt = caughtAt;
        this.bowlerType = bowlerType;
        this.battingFours = battingFours;
        this.battingSixs = battingSixs;
        this.battingOrderPosition = battingOrderPosition;
        this.opposition = opposition;
        this.resultKind = resultKind;
        this.battingByRuns = battingByRuns;
        this.battingByWkts = battingByWkts;
        this.format = format;
        this.selectedDate = selectedDate;
        this.place = place;
    }

    /**
     * Each numeric field follows one pattern: trim it, test it with StringUtil.isEmpty, then parse
     * it with Integer.valueOf. For example " 45 " trims to "45" and gives 45, while text such as
     * "4.5" or "abc" makes Integer.valueOf throw NumberFormatException, which this method does not
     * catch.
     */
    public Batting toModel() {
        // Runs and balls are primitive ints, so a blank entry becomes 0 rather than null.
        int runs = 0;
        String trimmedBattingRuns = battingRuns.trim();
        if (!StringUtil.isEmpty(trimmedBattingRuns)) {
            runs = Integer.valueOf(trimmedBattingRuns);
        }
        int balls = 0;
        String trimmedBattingBalls = battingBalls.trim();
        if (!StringUtil.isEmpty(trimmedBattingBalls)) {
            balls = Integer.valueOf(trimmedBattingBalls);
        }
        // The remaining counts start as null, so a blank entry reaches the builder as null, unlike
        // an entered 0.
        Integer ballsScoredFrom = null;
        String trimmedBattingBallsScoredFrom = battingBallsScoredFrom.trim();
        if (!StringUtil.isEmpty(trimmedBattingBallsScoredFrom)) {
            ballsScoredFrom = Integer.valueOf(trimmedBattingBallsScoredFrom);
        }
        Integer fours = null;
        String trimmedBattingFours = battingFours.trim();
        if (!StringUtil.isEmpty(trimmedBattingFours)) {
            fours = Integer.valueOf(trimmedBattingFours);
        }
        Integer sixs = null;
        String trimmedBattingSixs = battingSixs.trim();
        if (!StringUtil.isEmpty(trimmedBattingSixs)) {
            sixs = Integer.valueOf(trimmedBattingSixs);
        }
        Integer position = null;
        String trimmedBattingPosition = battingOrderPosition.trim();
        if (!StringUtil.isEmpty(trimmedBattingPosition)) {
            position = Integer.valueOf(trimmedBattingPosition);
        }
        Integer byRuns = null;
        String trimedBattingByRuns = battingByRuns.trim();
        if (!StringUtil.isEmpty(trimedBattingByRuns)) {
            byRuns = Integer.valueOf(trimedBattingByRuns);
        }
        Integer byWkts = null;
        String trimmedBattingByWkts = battingByWkts.trim();
        if (!StringUtil.isEmpty(trimmedBattingByWkts)) {
            byWkts = Integer.valueOf(trimmedBattingByWkts);
        }

        // A missing date is sent as 0 milliseconds; otherwise Date.getTime() gives milliseconds
        // since the epoch.
        long timeInMills = 0;
        if (this.selectedDate != null) {
            timeInMills = selectedDate.getTime();
        }

        // userId is always 0 here; team, photoUri, outKind, caughtAt, bowlerType, opposition,
        // resultKind, format and place pass through unchanged, null included.
        return new Batting.Builder()
                .userId(0)
                .team(team)
                .photoUri(photoUri)
                .runs(runs)
                .balls(balls)
                .ballsScoredFrom(ballsScoredFrom)
                .outKind(outKind)
                .caughtAt(caughtAt).bowlerType(bowlerType).fours(fours).sixs(sixs)
                .orderPosition(position).opposition(opposition)
                .resultKind(resultKind).byRuns(byRuns).byWkts(byWkts).format(format)
                .date(timeInMills).place(place)
                .build();
    }
}
