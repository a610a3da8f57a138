/*
 * Holds the text, choices and caught-at list from a bowling entry form and turns them into a
 * Bowling model. toModel trims and parses each numeric text field: overs as a float, runs and
 * wickets as ints that default to 0, and the other counts as Integers left null when blank. It
 * then passes these values, the stored non-text values and the date in milliseconds to
 * Bowling.Builder with a user id of 0. Parsing happens only in toModel, so bad text surfaces there
 * as a NumberFormatException and not at construction.
 */
package com.allero.presentation.modules.innings.create;

import com.allero.common.util.StringUtil;
import com.allero.model.innings.Bowling;
import com.allero.model.innings.InningCaughtAt;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningPlace;
import com.allero.model.innings.InningResult;
import com.allero.model.teams.Team;

import java.util.Date;
import java.util.LinkedList;

/**
 * Fields are final and set only by the constructor; unlike BattingPresentationModel, this class is
 * not declared final, so it can be subclassed.
 */
public class BowlingPresentationModel {
    private final Team team;
    private final String photoUri;
    private final String bowlingOvers;
    private final String bowlingDotBalls;
    private final String bowlingMaidens;
    private final String bowlingRuns;
    private final String bowlingWickets;
    private final String bowlingBowled;
    private final String bowlingCaught;
    /**
     * The constructor stores the caller's list itself and not a copy, so any later change the
     * caller makes to it shows up in what toModel passes on.
     */
    private final LinkedList<InningCaughtAt> caughtAtList;
    private final String bowlingCaughtAndBowled;
    private final String bowlingLbw;
    private final String bowlingStumped;
    private final String bowlingHitWicket;
    private final String bowlingWides;
    private final String bowlingNoBalls;
    private final String bowlingPosition;
    private final String opposition;
    private final InningResult inningResult;
    private final String bowlingByRuns;
    private final String bowlingByWkts;
    private final InningFormat inningFormat;
    private final Date selectedDate;
    private final InningPlace place;

    /**
     * Every String argument must be non-null because toModel calls trim() on each one; nothing is
     * validated here.
     */
    public BowlingPresentationModel(Team team, String photoUri, String bowlingOvers, String bowlingDotBalls,
                                    String bowlingMaidens, String bowlingRuns, String bowlingWickets,
                                    String bowlingBowled, String bowlingCaught, LinkedList<InningCaughtAt> caughtAtList,
                                    String bowlingCaughtAndBowled, String bowlingLbw, String bowlingStumped, String bowlingHitWicket,
                                    String bowlingWides, String bowlingNoBalls, String bowlingPosition, String opposition,
                                    InningResult inningResult, String bowlingByRuns, String bowlingByWkts, InningFormat inningFormat,
                                    Date selectedDate, InningPlace place) {
        this.team = team;
        this.photoUri = photoUri;
        this.bowlingOvers = bowlingOvers;
        this.bowlingDotBalls = bowlingDotBalls;
        this.bowlingMaidens = bowlingMaidens;
        this.bowlingRuns = bowlingRuns;
        this.bowlingWickets = bowlingWickets;
        this.bowlingBowled = bowlingBowled;
        this.bowlingCaught = bowlingCaught;
        this.caughtAtList = caughtAtList;
        this.bowlingCaughtAndBowled = bowlingCaughtAndBowled;
        this.bowlingLbw = bowlingLbw;
        this.bowlingStumped = bowlingStumped;
        this.bowlingHitWicket = bowlingHitWicket;
        this.bowlingWides = bowlingWides;
        this.bowlingNoBalls = bowlingNoBalls;
        this.bowlingPosition = bowlingPosition;
        this.opposition = opposition;
        this.inningResult = inningResult;
        this.bowlingByRuns = bowlingByRuns;
        this.bowlingByWkts = bowlingByWkts;
        this.inningFormat = inningFormat;
        this.selectedDate = selectedDate;
        this.place = place;

    }

    /**
     * Each count is trimmed, tested with StringUtil.isEmpty and parsed only when it is not empty;
     * the first text that does not parse ends the method with NumberFormatException before the
     * builder is called.
     */
    public Bowling toModel() {
        // Overs are parsed with Float.valueOf, so "3.4" becomes 3.4f; the text is read as one
        // decimal number and is not split into overs and balls here.
        float overs = 0;
        String trimmedBowlingOvers = bowlingOvers.trim();
        if (!StringUtil.isEmpty(trimmedBowlingOvers)) {
            overs = Float.valueOf(trimmedBowlingOvers);
        }
        // Dot balls and maidens start as null, so a blank entry reaches the builder as null,
        // unlike an entered 0.
        Integer dotBalls = null;
        String trimmedBowlingDotBalls = bowlingDotBalls.trim();
        if (!StringUtil.isEmpty(trimmedBowlingDotBalls)) {
            dotBalls = Integer.valueOf(trimmedBowlingDotBalls);
        }
        Integer maidens = null;
        String trimmedBowlingMaidens = bowlingMaidens.trim();
        if (!StringUtil.isEmpty(trimmedBowlingMaidens)) {
            maidens = Integer.valueOf(trimmedBowlingMaidens);
        }
        // Runs and wickets are primitive ints and fall back to 0 when blank; for example " 27 "
        // trims to "27" and gives 27.
        int runs = 0;
        String trimmedBowlingRuns = bowlingRuns.trim();
        if (!StringUtil.isEmpty(trimmedBowlingRuns)) {
            runs = Integer.valueOf(trimmedBowlingRuns);
        }
        int wickets = 0;
        String trimmedBowlingWickets = bowlingWickets.trim();
        if (!StringUtil.isEmpty(trimmedBowlingWickets)) {
            wickets = Integer.valueOf(trimmedBowlingWickets);
        }
        // The dismissal counts (bowled, caught, caught and bowled, lbw, stumped, hit wicket) are
        // each null when blank and parsed with Integer.valueOf otherwise; text such as "2.0"
        // throws NumberFormatException.
        Integer bowled = null;
        String trimmedBowlingBowled = bowlingBowled.trim();
        if (!StringUtil.isEmpty(trimmedBowlingBowled)) {
            bowled = Integer.valueOf(trimmedBowlingBowled);
        }
        Integer caught = null;
        String trimmedBowlingCaught = bowlingCaught.trim();
        if (!StringUtil.isEmpty(trimmedBowlingCaught)) {
            caught = Integer.valueOf(trimmedBowlingCaught);
        }
        Integer caughtAndBowled = null;
        String trimmedBowlingCaughtAndBowled = bowlingCaughtAndBowled.trim();
        if (!StringUtil.isEmpty(trimmedBowlingCaughtAndBowled)) {
            caughtAndBowled = Integer.valueOf(trimmedBowlingCaughtAndBowled);
        }
        Integer lbw = null;
        String trimmedBowlingLbw = bowlingLbw.trim();
        if (!StringUtil.isEmpty(trimmedBowlingLbw)) {
            lbw = Integer.valueOf(trimmedBowlingLbw);
        }
        Integer stumped = null;
        String trimmedBowlingStumped = bowlingStumped.trim();
        if (!StringUtil.isEmpty(trimmedBowlingStumped)) {
            stumped = Integer.valueOf(trimmedBowlingStumped);
        }
        Integer hitWicket = null;
        String trimmedBowlingHitWicket = bowlingHitWicket.trim();
        if (!StringUtil.isEmpty(trimmedBowlingHitWicket)) {
            hitWicket = Integer.valueOf(trimmedBowlingHitWicket);
        }
        // Wides, no-balls, position, byRuns and byWkts follow the same pattern, null when blank.
        Integer wides = null;
        String trimmedBowlingWides = bowlingWides.trim();
        if (!StringUtil.isEmpty(trimmedBowlingWides)) {
            wides = Integer.valueOf(trimmedBowlingWides);
        }
        Integer noBalls = null;
        String trimmedBowlingNoBalls = bowlingNoBalls.trim();
        if (!StringUtil.isEmpty(trimmedBowlingNoBalls)) {
            noBalls = Integer.valueOf(trimmedBowlingNoBalls);
        }
        Integer position = null;
        String trimmedBowlingPosition = bowlingPosition.trim();
        if (!StringUtil.isEmpty(trimmedBowlingPosition)) {
            position = Integer.valueOf(trimmedBowlingPosition);
        }
        Integer byRuns = null;
        String trimedBowlingByRuns = bowlingByRuns.trim();
        if (!StringUtil.isEmpty(trimedBowlingByRuns)) {
            byRuns = Integer.valueOf(trimedBowlingByRuns);
        }
        Integer byWkts = null;
        String trimmedBowlingByWkts = bowlingByWkts.trim();
        if (!StringUtil.isEmpty(trimmedBowlingByWkts)) {
            byWkts = Integer.valueOf(trimmedBowlingByWkts);
        }

        // A missing date becomes 0; otherwise Date.getTime() supplies milliseconds since the
        // epoch, the same rule that BattingPresentationModel uses.
        long timeInMills;
        if (this.selectedDate == null) {
            timeInMills = 0;
        } else {
            timeInMills = selectedDate.getTime();
        }

        // userId is always 0 here; caughtAtList, team, photoUri, opposition, inningResult,
        // inningFormat and place go to the builder as stored, null included.
        return new Bowling.Builder()
                .userId(0)
                .team(team)
                .photoUri(photoUri)
                .overs(overs)
                .dotBalls(dotBalls)
                .maidens(maidens)
                .runs(runs)
                .wickets(wickets)
                .bowled(bowled)
                .caught(caught)
                .caughtAtList(caughtAtList)
                .caughtAndBowled(caughtAndBowled)
                .lbw(lbw)
                .stumped(stumped)
                .hitWicket(hitWicket)
                .wides(wides)
                .noBalls(noBalls)
                .position(position)
                .opposition(opposition)
                .resultKind(inningResult)
                .byRuns(byRuns)
                .byWkts(byWkts)
                .format(inningFormat)
                .date(timeInMills)
                .place(place)
                .build();
    }

}
