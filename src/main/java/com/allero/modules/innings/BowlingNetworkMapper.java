package com.allero.modules.innings;

import com.allero.model.innings.Bowling;
import com.allero.model.innings.BowlingNetwork;
import com.allero.model.innings.InningCaughtAt;
import com.allero.model.teams.Team;

import java.util.LinkedList;

public class BowlingNetworkMapper {

    /**
     * Produces the request body used for create and update; getTeam() must be non-null because its
     * external id is read directly.
     */
    public BowlingNetwork toNetwork(Bowling bowling) {
        // A null list is treated as zero catches, so every slot below gets null and the list is
        // never dereferenced.
        LinkedList<InningCaughtAt> caughtAtList = bowling.getCaughtAtList();
        int caughtAtCount = caughtAtList == null ? 0 : caughtAtList.size();
        return new BowlingNetwork.Builder()
                .externalId(bowling.getExternalId())
                .userId(bowling.getUserId())
                .teamId(bowling.getTeam().getExternalId())
                .inningKind(bowling.getInningKind())
                .photoUri(bowling.getPhotoUri())
                .date(bowling.getDate())
                .congratsMsg(bowling.getCongratsMsg().getId())
                .opposition(bowling.getOpposition())
                .place(bowling.getPlace())
                .version(bowling.getVersion())
                .likes(bowling.getLikes())
                .comments(bowling.getComments())
                .reposts(bowling.getReposts())
                .repost(bowling.isRepost())
                .runs(bowling.getRuns())
                .overs(bowling.getOvers())
                .dotBalls(bowling.getDotBalls())
                .maidens(bowling.getMaidens())
                .wickets(bowling.getWickets())
                .wides(bowling.getWides())
                .bowled(bowling.getBowled())
                .caught(bowling.getCaught())
                .caughtAt1(getCaughtAt(1, caughtAtList, caughtAtCount))
                .caughtAt2(getCaughtAt(2, caughtAtList, caughtAtCount))
                .caughtAt3(getCaughtAt(3, caughtAtList, caughtAtCount))
                .caughtAt4(getCaughtAt(4, caughtAtList, caughtAtCount))
                .caughtAt5(getCaughtAt(5, caughtAtList, caughtAtCount))
                .caughtAt6(getCaughtAt(6, caughtAtList, caughtAtCount))
                .caughtAt7(getCaughtAt(7, caughtAtList, caughtAtCount))
                .caughtAt8(getCaughtAt(8, caughtAtList, caughtAtCount))
                .caughtAt9(getCaughtAt(9, caughtAtList, caughtAtCount))
                .caughtAt10(getCaughtAt(10, caughtAtList, caughtAtCount))
                .caughtAndBowled(bowling.getCaughtAndBowled())
                .lbw(bowling.getLbw())
                .stumped(bowling.getStumped())
                .hitWicket(bowling.getHitWicket())
                .wides(bowling.getWides())
                .noBalls(bowling.getNoBalls())
                .position(bowling.getPosition())
                .resultKind(bowling.getResultKind())
                .byRuns(bowling.getByRuns())
                .byWkts(bowling.getByWkts())
                .format(bowling.getFormat())
                .build();
    }

    // Returns the catch at the 1-based position idx, or null when there are fewer catches.
    private InningCaughtAt getCaughtAt(int idx, LinkedList<InningCaughtAt> caughtAtList, int numCaught) {
        // With numCaught 3, idx 2 reads list index 1 and idx 4 through 10 return null; since
        // numCaught is the list size, the get call stays in range.
        return idx > numCaught ? null : caughtAtList.get(idx - 1);
    }

    /**
     * Rebuilds a Bowling from a server response; the congratulation id becomes a BowlingMsg
     * through fromId and the network photo URL fills the photo URI.
     */
    public Bowling toDomain(BowlingNetwork bowlingNetwork) {
        LinkedList<InningCaughtAt> caughtAtList = new LinkedList<>();
        // Slots are read in order 1 to 10 and null slots are skipped, so gaps close up: if only
        // slots 1 and 3 are set, the list is [slot 1, slot 3] and the third slot's catch ends up
        // at index 1.
        InningCaughtAt caughtAt1 = bowlingNetwork.getCaughtAt1();
        if (caughtAt1 != null) caughtAtList.add(caughtAt1);
        InningCaughtAt caughtAt2 = bowlingNetwork.getCaughtAt2();
        if (caughtAt2 != null) caughtAtList.add(caughtAt2);
        InningCaughtAt caughtAt3 = bowlingNetwork.getCaughtAt3();
        if (caughtAt3 != null) caughtAtList.add(caughtAt3);
        InningCaughtAt caughtAt4 = bowlingNetwork.getCaughtAt4();
        if (caughtAt4 != null) caughtAtList.add(caughtAt4);
        InningCaughtAt caughtAt5 = bowlingNetwork.getCaughtAt5();
        if (caughtAt5 != null) caughtAtList.add(caughtAt5);
        InningCaughtAt caughtAt6 = bowlingNetwork.getCaughtAt6();
        if (caughtAt6 != null) caughtAtList.add(caughtAt6);
        InningCaughtAt caughtAt7 = bowlingNetwork.getCaughtAt7();
        if (caughtAt7 != null) caughtAtList.add(caughtAt7);
        InningCaughtAt caughtAt8 = bowlingNetwork.getCaughtAt8();
        if (caughtAt8 != null) caughtAtList.add(caughtAt8);
        InningCaughtAt caughtAt9 = bowlingNetwork.getCaughtAt9();
        if (caughtAt9 != null) caughtAtList.add(caughtAt9);
        InningCaughtAt caughtAt10 = bowlingNetwork.getCaughtAt10();
        if (caughtAt10 != null) caughtAtList.add(caughtAt10);

        return new Bowling.Builder()
                .externalId(bowlingNetwork.getExternalId())
                .userId(bowlingNetwork.getUserId())
                .team(new Team.Builder().userId(bowlingNetwork.getUserId()).externalId(bowlingNetwork.getTeamId()).build())
                .photoUri(bowlingNetwork.getPhotoUrl())
                .date(bowlingNetwork.getDate())
                .congratsMsg(Bowling.BowlingMsg.fromId(bowlingNetwork.getCongratsMsg()))
                .opposition(bowlingNetwork.getOpposition())
                .place(bowlingNetwork.getPlace())
                .version(bowlingNetwork.getVersion())
                .likes(bowlingNetwork.getLikes())
                .comments(bowlingNetwork.getComments())
                .reposts(bowlingNetwork.getReposts())
                .repost(bowlingNetwork.isRepost())
                .runs(bowlingNetwork.getRuns())
                .overs(bowlingNetwork.getOvers())
                .dotBalls(bowlingNetwork.getDotBalls())
                .maidens(bowlingNetwork.getMaidens())
                .wickets(bowlingNetwork.getWickets())
                .wides(bowlingNetwork.getWides())
                .bowled(bowlingNetwork.getBowled())
                .caught(bowlingNetwork.getCaught())
                .caughtAtList(caughtAtList)
                .caughtAndBowled(bowlingNetwork.getCaughtAndBowled())
                .lbw(bowlingNetwork.getLbw())
                .stumped(bowlingNetwork.getStumped())
                .hitWicket(bowlingNetwork.getHitWicket())
                .noBalls(bowlingNetwork.getNoBalls())
                .position(bowlingNetwork.getPosition())
                .resultKind(bowlingNetwork.getResultKind())
                .byRuns(bowlingNetwork.getByRuns())
                .byWkts(bowlingNetwork.getByWkts())
                .format(bowlingNetwork.getFormat())
                .build();
    }
}
