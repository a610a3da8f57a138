/*
 * Converts batting innings between the domain model and the network model field by field, one
 * direction per method. The team is flattened to its external id on the way out and rebuilt from
 * ids on the way back.
 */
package com.allero.modules.innings;

import com.allero.model.innings.Batting;
import com.allero.model.innings.BattingNetwork;
import com.allero.model.teams.Team;

public class BattingNetworkMapper {

    /**
     * Builds the request body for create and update calls; getTeam() must be non-null because its
     * external id is read directly, and the congratulation message is handed to the builder
     * unchanged.
     */
    public BattingNetwork toNetwork(Batting batting) {
        return new BattingNetwork.Builder()
                .externalId(batting.getExternalId())
                .userId(batting.getUserId())
                .teamId(batting.getTeam().getExternalId())
                .inningKind(batting.getInningKind())
                .photoUri(batting.getPhotoUri())
                .date(batting.getDate())
                .congratsMsg(batting.getCongratsMsg())
                .date(batting.getDate())
                .opposition(batting.getOpposition())
                .place(batting.getPlace())
                .version(batting.getVersion())
                .likes(batting.getLikes())
                .comments(batting.getComments())
                .reposts(batting.getReposts())
                .repost(batting.isRepost())
                .runs(batting.getRuns())
                .balls(batting.getBalls())
                .ballsScoredFrom(batting.getBallsScoredFrom())
                .outKind(batting.getOutKind())
                .caughtAt(batting.getCaughtAt())
                .bowlerType(batting.getBowlerType())
                .fours(batting.getFours())
                .sixs(batting.getSixs())
                .orderPosition(batting.getOrderPosition())
                .resultKind(batting.getResultKind())
                .byRuns(batting.getByRuns())
                .byWkts(batting.getByWkts())
                .format(batting.getFormat())
                .build();
    }

    /**
     * Maps a server response back to a Batting: the congratulation message id is turned into a
     * BattingMsg through fromId, and the network photo URL fills the domain photo URI. No liked
     * flag is read here; only the full-inning mapping copies it.
     */
    public Batting toDomain(BattingNetwork battingNetwork) {
        return new Batting.Builder()
                .externalId(battingNetwork.getExternalId())
                .userId(battingNetwork.getUserId())
                .team(new Team.Builder().userId(battingNetwork.getUserId()).externalId(battingNetwork.getTeamId()).build())
                .photoUri(battingNetwork.getPhotoUrl())
                .date(battingNetwork.getDate())
                .congratsMsg(Batting.BattingMsg.fromId(battingNetwork.getCongratsMsg()))
                .opposition(battingNetwork.getOpposition())
                .place(battingNetwork.getPlace())
                .version(battingNetwork.getVersion())
                .likes(battingNetwork.getLikes())
                .comments(battingNetwork.getComments())
                .reposts(battingNetwork.getReposts())
                .repost(battingNetwork.isRepost())
                .runs(battingNetwork.getRuns())
                .balls(battingNetwork.getBalls())
                .ballsScoredFrom(battingNetwork.getBallsScoredFrom())
                .outKind(battingNetwork.getOutKind())
                .caughtAt(battingNetwork.getCaughtAt())
                .bowlerType(battingNetwork.getBowlerType())
                .sixs(battingNetwork.getSixs())
                .fours(battingNetwork.getFours())
                .orderPosition(battingNetwork.getOrderPosition())
                .resultKind(battingNetwork.getResultKind())
                .byRuns(battingNetwork.getByRuns())
                .byWkts(battingNetwork.getByWkts())
                .format(battingNetwork.getFormat())
                .build();
    }
}
