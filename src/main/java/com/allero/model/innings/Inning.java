/*
 * Read-only contract for an inning record: ids and version, kind and result, photo and
 * congratulation message, like and repost counters, state, team and match details. NO_USER_ID is
 * 0, and generateCongratulationsMessage is the sole void method.
 */
package com.allero.model.innings;

import com.allero.model.teams.Team;

public interface Inning {

  int NO_USER_ID = 0;

  int getId();
  int getBaseInningId();

  int getExternalId();
  int getUserId();
  int getVersion();
  boolean isLocal();
  InningKind getInningKind();
  int getResultAmount();
  InningResult getResultKind();

  String getPhotoUri();
  CongratulationMessage getCongratsMsg();
  void generateCongratulationsMessage();
  boolean hasCongrats();

  boolean isLiked();
  int getLikes();
  int getComments();
  int getReposts();
  boolean isRepost();

  InningState getState();
  Team getTeam();
  long getDate();
  String getOpposition();
  InningPlace getPlace();
  InningFormat getFormat();
  Integer getByRuns();
  Integer getByWkts();
}
