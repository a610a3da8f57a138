package com.allero.modules.innings;

import com.allero.model.innings.Batting;
import com.allero.model.innings.Bowling;
import com.allero.model.innings.FullInningNetwork;
import com.allero.model.innings.Inning;
import com.allero.model.innings.InningCaughtAt;
import com.allero.model.innings.InningKind;
import com.allero.model.teams.Team;

import java.util.LinkedList;

public class FullInningNetworkMapper {

    /**
     * The return is a Batting for BATTING and a Bowling for BOWLING; FIELDING and WICKET_KEEPING
     * throw UnsupportedOperationException, any other kind gives null, and a null kind makes the
     * switch throw NullPointerException. Callers that collect results can therefore receive null
     * entries.
     */
    public Inning toDomain(FullInningNetwork inning) {
        InningKind inningKind = inning.getInningKind();
        Inning result;
        switch (inningKind) {
            case BATTING:
                result = createBatting(inning);
                break;
            case BOWLING:
                result = createBowling(inning);
                break;
            case FIELDING:
            case WICKET_KEEPING:
                throw new UnsupportedOperationException("Invalid inning kind: " + inningKind);
            // Reached only for enum constants not listed above, which leaves the result null
            // rather than failing.
            default:
                result = null;
        }

        return result;
    }

    /**
     * Reads only batting fields; bowling-only fields present on the record are ignored. The
     * congratulation id is turned into a BattingMsg through fromId.
     */
    private Batting createBatting(FullInningNetwork inning) {
        return new Batting.Builder()
                .externalId(inning.getExternalId())
                .userId(inning.getUserId())
                .team(new Team.Builder().userId(inning.getUserId()).externalId(inning.getTeamId()).build())
                .photoUri(inning.getPhotoUrl())
                .congratsMsg(Batting.BattingMsg.fromId(inning.getCongratsMsg()))
                .date(inning.getDate())
                .opposition(inning.getOpposition())
                .place(inning.getPlace())
                .version(inning.getVersion())
                .liked(inning.isLiked())
                .likes(inning.getLikes())
                .comments(inning.getComments())
                .reposts(inning.getReposts())
                .repost(inning.isRepost())
                .runs(inning.getRuns())
                .balls(inning.getBalls())
                .ballsScoredFrom(inning.getBallsScoredFrom())
                .outKind(inning.getOutKind())
                .caughtAt(inning.getCaughtAt())
                .bowlerType(inning.getBowlerType())
                .sixs(inning.getSixs())
                .fours(inning.getFours())
                .orderPosition(inning.getOrderPosition())
                .resultKind(inning.getResultKind())
                .byRuns(inning.getByRuns())
                .byWkts(inning.getByWkts())
                .format(inning.getFormat())
                .build();
    }

    /**
     * Reads only bowling fields and turns the congratulation id into a BowlingMsg through fromId.
     */
    private Bowling createBowling(FullInningNetwork inning) {
        // The ten catch slots are read in order and null slots skipped, so set slots 2 and 5 give
        // a two-entry list with slot 2 first; at most ten catches can come back.
        LinkedList<InningCaughtAt> caughtAtList = new LinkedList<>();
        InningCaughtAt caughtAt1 = inning.getCaughtAt1();
        if (caughtAt1 != null) caughtAtList.add(caughtAt1);
        InningCaughtAt caughtAt2 = inning.getCaughtAt2();
        if (caughtAt2 != null) caughtAtList.add(caughtAt2);
        InningCaughtAt caughtAt3 = inning.getCaughtAt3();
        if (caughtAt3 != null) caughtAtList.add(caughtAt3);
        InningCaughtAt caughtAt4 = inning.getCaughtAt4();
        if (caughtAt4 != null) caughtAtList.add(caughtAt4);
        InningCaughtAt caughtAt5 = inning.getCaughtAt5();
        if (caughtAt5 != null) caughtAtList.add(caughtAt5);
        InningCaughtAt caughtAt6 = inning.getCaughtAt6();
        if (caughtAt6 != null) caughtAtList.add(caughtAt6);
        InningCaughtAt caughtAt7 = inning.getCaughtAt7();
        if (caughtAt7 != null) caughtAtList.add(caughtAt7);
        InningCaughtAt caughtAt8 = inning.getCaughtAt8();
        if (caughtAt8 != null) caughtAtList.add(caughtAt8);
        InningCaughtAt caughtAt9 = inning.getCaughtAt9();
        if (caughtAt9 != null) caughtAtList.add(caughtAt9);
        InningCaughtAt caughtAt10 = inning.getCaughtAt10();
        if (caughtAt10 != null) caughtAtList.add(caughtAt10);

        return new Bowling.Builder()
                .externalId(inning.getExternalId())
                .userId(inning.getUserId())
                .team(new Team.Builder().userId(inning.getUserId()).externalId(inning.getTeamId()).build())
                .photoUri(inning.getPhotoUrl())
                .date(inning.getDate())
                .congratsMsg(Bowling.BowlingMsg.fromId(inning.getCongratsMsg()))
                .opposition(inning.getOpposition())
                .place(inning.getPlace())
                .version(inning.getVersion())
                .liked(inning.isLiked())
                .likes(inning.getLikes())
                .comments(inning.getComments())
                .reposts(inning.getReposts())
                .repost(inning.isRepost())
                .runs(inning.getRuns())
                .overs(inning.getOvers())
                .dotBalls(inning.getDotBalls())
                .maidens(inning.getMaidens())
                .wickets(inning.getWickets())
                .wides(inning.getWides())
                .bowled(inning.getBowled())
                .caught(inning.getCaught())
                .caughtAtList(caughtAtList)
                .caughtAndBowled(inning.getCaughtAndBowled())
                .lbw(inning.getLbw())
                .stumped(inning.getStumped())
                .hitWicket(inning.getHitWicket())
                .noBalls(inning.getNoBalls())
                .position(inning.getPosition())
                .resultKind(inning.getResultKind())
                .byRuns(inning.getByRuns())
                .byWkts(inning.getByWkts())
                .format(inning.getFormat())
                .build();
    }
}
