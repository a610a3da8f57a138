/*
 * Holds a batting innings as it is sent to or received from the network through Gson, with only
 * the @Expose fields serialized under the names in @SerializedName. Shared innings data goes to
 * the BaseInningNetwork constructor; result, margin and format are kept here with the batting
 * fields. The Builder either gathers values one by one or copies them from an existing instance,
 * turning the stored congratulation id back into a BattingMsg so that build can pass its id on
 * again.
 */
package com.allero.model.innings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike Batting, it keeps the team as a plain id and the congratulation message as a number
 * passed to the parent.
 */
public final class BattingNetwork extends BaseInningNetwork {

  @Expose @SerializedName("runs") private int runs;
  @Expose @SerializedName("balls") private int balls;
  @Expose @SerializedName("balls_scored_from") private Integer ballsScoredFrom;
  /**
   * The JSON key for the dismissal is "out", and the batting order is sent as "batting_position",
   * so these names do not match the "batting" table columns.
   */
  @Expose @SerializedName("out") private InningOutKind outKind;
  @Expose @SerializedName("caught_at") private InningCaughtAt caughtAt;
  @Expose @SerializedName("bowler_type") private BowlerType bowlerType;
  @Expose @SerializedName("fours") private Integer fours;
  @Expose @SerializedName("sixs") private Integer sixs;
  @Expose @SerializedName("batting_position") private Integer orderPosition;
  /**
   * Result kind and format live on this class, while the parent constructor receives the shared
   * values.
   */
  @Expose @SerializedName("result") private InningResult resultKind;
  @Expose @SerializedName("by_runs") private Integer byRuns;
  @Expose @SerializedName("by_wkts") private Integer byWkts;
  @Expose @SerializedName("format") private InningFormat format;

  /**
   * builder.congratsMsg is dereferenced for its id, so a message must be set on the builder before
   * build is called; the rest may stay at their defaults.
   */
  private BattingNetwork(Builder builder) {
    super(builder.externalId, builder.userId, builder.teamId, builder.inningKind, builder.photoUri, builder.congratsMsg
        .getId(), builder.date, builder.opposition, builder.place, builder.version, builder.liked, builder.likes, builder
        .comments, builder.reposts, builder.repost);
    this.runs = builder.runs;
    this.balls = builder.balls;
    this.ballsScoredFrom = builder.ballsScoredFrom;
    this.outKind = builder.outKind;
    this.caughtAt = builder.caughtAt;
    this.bowlerType = builder.bowlerType;
    this.fours = builder.fours;
    this.sixs = builder.sixs;
    this.orderPosition = builder.orderPosition;
    this.resultKind = builder.resultKind;
    this.byRuns = builder.byRuns;
    this.byWkts = builder.byWkts;
    this.format = builder.format;
  }

  public int getRuns() {
    return runs;
  }

  public int getBalls() {
    return balls;
  }

  public Integer getBallsScoredFrom() {
    return ballsScoredFrom;
  }

  public InningOutKind getOutKind() {
    return outKind;
  }

  public InningCaughtAt getCaughtAt() {
    return caughtAt;
  }

  public BowlerType getBowlerType() {
    return bowlerType;
  }

  public Integer getFours() {
    return fours;
  }

  public Integer getSixs() {
    return sixs;
  }

  public Integer getOrderPosition() {
    return orderPosition;
  }

  public InningResult getResultKind() {
    return resultKind;
  }

  public Integer getByRuns() {
    return byRuns;
  }

  public Integer getByWkts() {
    return byWkts;
  }

  public InningFormat getFormat() {
    return format;
  }

  /**
   * teamId takes a plain number rather than a Team, matching the parent constructor's argument.
   */
  public static class Builder {

    private int externalId;
    private int userId;
    private int teamId;
    private InningKind inningKind;
    private String photoUri;
    private CongratulationMessage congratsMsg;
    private long date;
    private String opposition;
    private InningPlace place;
    private int version;
    private boolean liked;
    private int likes;
    private int comments;
    private int reposts;
    private boolean repost;
    private int runs;
    private int balls;
    private Integer ballsScoredFrom;
    private InningOutKind outKind;
    private InningCaughtAt caughtAt;
    private BowlerType bowlerType;
    private Integer fours;
    private Integer sixs;
    private Integer orderPosition;
    private InningResult resultKind;
    private Integer byRuns;
    private Integer byWkts;
    private InningFormat format;

    public Builder externalId(int externalId) {
      this.externalId = externalId;
      return this;
    }

    public Builder userId(int userId) {
      this.userId = userId;
      return this;
    }

    public Builder teamId(int teamId) {
      this.teamId = teamId;
      return this;
    }

    public Builder inningKind(InningKind inningKind) {
      this.inningKind = inningKind;
      return this;
    }

    public Builder photoUri(String photoUri) {
      this.photoUri = photoUri;
      return this;
    }

    public Builder congratsMsg(CongratulationMessage congratsMsg) {
      this.congratsMsg = congratsMsg;
      return this;
    }

    public Builder date(long date) {
      this.date = date;
      return this;
    }

    public Builder opposition(String opposition) {
      this.opposition = opposition;
      return this;
    }

    public Builder place(InningPlace place) {
      this.place = place;
      return this;
    }

    public Builder version(int version) {
      this.version = version;
      return this;
    }

    public Builder liked(boolean liked) {
      this.liked = liked;
      return this;
    }

    public Builder likes(int likes) {
      this.likes = likes;
      return this;
    }

    public Builder comments(int comments) {
      this.comments = comments;
      return this;
    }

    public Builder reposts(int reposts) {
      this.reposts = reposts;
      return this;
    }

    public Builder repost(boolean repost) {
      this.repost = repost;
      return this;
    }

    public Builder runs(int runs) {
      this.runs = runs;
      return this;
    }

    public Builder balls(int balls) {
      this.balls = balls;
      return this;
    }

    public Builder ballsScoredFrom(Integer ballsScoredFrom) {
      this.ballsScoredFrom = ballsScoredFrom;
      return this;
    }

    public Builder outKind(InningOutKind outKind) {
      this.outKind = outKind;
      return this;
    }

    public Builder caughtAt(InningCaughtAt caughtAt) {
      this.caughtAt = caughtAt;
      return this;
    }

    public Builder bowlerType(BowlerType bowlerType) {
      this.bowlerType = bowlerType;
      return this;
    }

    public Builder fours(Integer fours) {
      this.fours = fours;
      return this;
    }

    public Builder sixs(Integer sixs) {
      this.sixs = sixs;
      return this;
    }

    public Builder orderPosition(Integer orderPosition) {
      this.orderPosition = orderPosition;
      return this;
    }

    public Builder resultKind(InningResult resultKind) {
      this.resultKind = resultKind;
      return this;
    }

    public Builder byRuns(Integer byRuns) {
      this.byRuns = byRuns;
      return this;
    }

    public Builder byWkts(Integer byWkts) {
      this.byWkts = byWkts;
      return this;
    }

    public Builder format(InningFormat format) {
      this.format = format;
      return this;
    }

    /**
     * Copies a received instance so that callers can change some values and build a new one to
     * send.
     */
    public Builder fromPrototype(BattingNetwork prototype) {
      this.externalId = prototype.getExternalId();
      this.userId = prototype.getUserId();
      this.teamId = prototype.getTeamId();
      this.inningKind = prototype.getInningKind();
      this.photoUri = prototype.getPhotoUrl();
      this.date = prototype.getDate();
      // The parent holds the message only as a number, so it is turned back into a BattingMsg; an
      // id that no constant holds becomes NONE, whose id -1 is what build then sends.
      this.congratsMsg = Batting.BattingMsg.fromId(prototype.getCongratsMsg());
      this.opposition = prototype.getOpposition();
      this.place = prototype.getPlace();
      this.version = prototype.getVersion();
      this.liked = prototype.isLiked();
      this.likes = prototype.getLikes();
      this.comments = prototype.getComments();
      this.reposts = prototype.getReposts();
      this.repost = prototype.isRepost();
      this.runs = prototype.runs;
      this.balls = prototype.balls;
      this.ballsScoredFrom = prototype.ballsScoredFrom;
      this.outKind = prototype.outKind;
      this.caughtAt = prototype.caughtAt;
      this.bowlerType = prototype.bowlerType;
      this.fours = prototype.fours;
      this.sixs = prototype.sixs;
      this.orderPosition = prototype.orderPosition;
      this.resultKind = prototype.resultKind;
      this.byRuns = prototype.byRuns;
      this.byWkts = prototype.byWkts;
      this.format = prototype.format;
      return this;
    }

    /**
     * Each call creates a new instance from the builder's current values.
     */
    public BattingNetwork build() {
      return new BattingNetwork(this);
    }
  }
}
