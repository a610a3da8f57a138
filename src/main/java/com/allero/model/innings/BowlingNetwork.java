/*
 * Holds one bowling inning exchanged as JSON through Gson and created through the nested Builder.
 * Callers set values on a Builder, often starting from fromPrototype to copy an existing instance,
 * and then call build. build hands the builder to the private constructor, which passes the
 * fifteen shared fields up to BaseInningNetwork and copies the bowling fields into this object.
 * Apart from reflection-based deserialization, code outside this class can create an instance only
 * through Builder.build, and the class offers getters but no setters.
 */
package com.allero.model.innings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class BowlingNetwork extends BaseInningNetwork {

  @Expose @SerializedName("overs")          private float           overs;
  @Expose @SerializedName("dot_balls")      private Integer         dotBalls;
  @Expose @SerializedName("maidens")        private Integer         maidens;
  @Expose @SerializedName("runs")           private int             runs;
  @Expose @SerializedName("wickets")        private int             wickets;
  @Expose @SerializedName("bowled")         private Integer         bowled;
  @Expose @SerializedName("catches")        private Integer         caught;
  /**
   * Ten separate caught-at slots, each under its own nullable JSON key from caught_at_1 to
   * caught_at_10. No code here ties them to the count in caught, so callers must check each slot
   * for null.
   */
  @Expose @SerializedName("caught_at_1")    private InningCaughtAt  caughtAt1;
  @Expose @SerializedName("caught_at_2")    private InningCaughtAt  caughtAt2;
  @Expose @SerializedName("caught_at_3")    private InningCaughtAt  caughtAt3;
  @Expose @SerializedName("caught_at_4")    private InningCaughtAt  caughtAt4;
  @Expose @SerializedName("caught_at_5")    private InningCaughtAt  caughtAt5;
  @Expose @SerializedName("caught_at_6")    private InningCaughtAt  caughtAt6;
  @Expose @SerializedName("caught_at_7")    private InningCaughtAt  caughtAt7;
  @Expose @SerializedName("caught_at_8")    private InningCaughtAt  caughtAt8;
  @Expose @SerializedName("caught_at_9")    private InningCaughtAt  caughtAt9;
  @Expose @SerializedName("caught_at_10")   private InningCaughtAt  caughtAt10;
  @Expose @SerializedName("caught_and_bowled") private Integer      caughtAndBowled;
  @Expose @SerializedName("lbw")            private Integer         lbw;
  @Expose @SerializedName("stumped")        private Integer         stumped;
  @Expose @SerializedName("hit_wickets")    private Integer         hitWicket;
  @Expose @SerializedName("wides")          private Integer         wides;
  @Expose @SerializedName("no_balls")       private Integer         noBalls;
  @Expose @SerializedName("bowling_position") private Integer       position;
  @Expose @SerializedName("result")         private InningResult    resultKind;
  @Expose @SerializedName("by_runs")        private Integer         byRuns;
  @Expose @SerializedName("by_wkts")        private Integer         byWkts;
  @Expose @SerializedName("format")         private InningFormat    format;

  /**
   * Only Builder.build calls this. The super arguments are matched to BaseInningNetwork's
   * constructor by position only. externalId, userId, teamId, congratsMsg, version, likes,
   * comments and reposts are all ints, so a swapped pair would still compile. Keep this list
   * aligned with the base constructor. Values are plain assignments of primitives, enums, boxed
   * numbers and strings, so later setter calls on the same builder do not change an already built
   * object.
   */
  private BowlingNetwork(Builder builder) {
    super(builder.externalId, builder.userId, builder.teamId, builder.inningKind, builder.photoUri,
        builder.congratsMsg, builder.date, builder.opposition, builder.place, builder.version,
        builder.liked, builder.likes, builder.comments, builder.reposts, builder.repost);
    overs = builder.overs;
    dotBalls = builder.dotBalls;
    maidens = builder.maidens;
    runs = builder.runs;
    wickets = builder.wickets;
    bowled = builder.bowled;
    caught = builder.caught;
    caughtAt1 = builder.caughtAt1;
    caughtAt2 = builder.caughtAt2;
    caughtAt3 = builder.caughtAt3;
    caughtAt4 = builder.caughtAt4;
    caughtAt5 = builder.caughtAt5;
    caughtAt6 = builder.caughtAt6;
    caughtAt7 = builder.caughtAt7;
    caughtAt8 = builder.caughtAt8;
    caughtAt9 = builder.caughtAt9;
    caughtAt10 = builder.caughtAt10;
    caughtAndBowled = builder.caughtAndBowled;
    lbw = builder.lbw;
    stumped = builder.stumped;
    hitWicket = builder.hitWicket;
    wides = builder.wides;
    noBalls = builder.noBalls;
    position = builder.position;
    resultKind = builder.resultKind;
    byRuns = builder.byRuns;
    byWkts = builder.byWkts;
    format = builder.format;
  }

  public float getOvers() {
    return overs;
  }

  /**
   * Returns null when dot balls were not provided, and the other Integer and enum getters behave
   * the same way. getOvers, getRuns and getWickets return 0 instead.
   */
  public Integer getDotBalls() {
    return dotBalls;
  }

  public Integer getMaidens() {
    return maidens;
  }

  public int getRuns() {
    return runs;
  }

  public int getWickets() {
    return wickets;
  }

  public Integer getBowled() {
    return bowled;
  }

  public Integer getCaught() {
    return caught;
  }

  public InningCaughtAt getCaughtAt1() {
    return caughtAt1;
  }

  public InningCaughtAt getCaughtAt2() {
    return caughtAt2;
  }

  public InningCaughtAt getCaughtAt3() {
    return caughtAt3;
  }

  public InningCaughtAt getCaughtAt4() {
    return caughtAt4;
  }

  public InningCaughtAt getCaughtAt5() {
    return caughtAt5;
  }

  public InningCaughtAt getCaughtAt6() {
    return caughtAt6;
  }

  public InningCaughtAt getCaughtAt7() {
    return caughtAt7;
  }

  public InningCaughtAt getCaughtAt8() {
    return caughtAt8;
  }

  public InningCaughtAt getCaughtAt9() {
    return caughtAt9;
  }

  public InningCaughtAt getCaughtAt10() {
    return caughtAt10;
  }

  public Integer getCaughtAndBowled() {
    return caughtAndBowled;
  }

  public Integer getLbw() {
    return lbw;
  }

  public Integer getStumped() {
    return stumped;
  }

  public Integer getHitWicket() {
    return hitWicket;
  }

  public Integer getWides() {
    return wides;
  }

  public Integer getNoBalls() {
    return noBalls;
  }

  public Integer getPosition() {
    return position;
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
   * Mutable, chainable holder of every value a BowlingNetwork needs; each setter stores its
   * argument unchecked and returns this. Any field never set carries its Java default (0, 0f,
   * false or null) into the built object. One Builder can produce several instances through
   * repeated build calls.
   */
  public static class Builder {

    /**
     * Fields shared with BaseInningNetwork, forwarded by the constructor in super's argument order
     * rather than in this declaration order.
     */
    private int externalId;
    private int userId;
    private int teamId;
    private InningKind inningKind;
    private String photoUri;
    private long date;
    private String opposition;
    private InningPlace place;
    private int congratsMsg;
    private int version;
    private boolean liked;
    private int likes;
    private int comments;
    private int reposts;
    private boolean repost;

    /**
     * Bowling fields that mirror the outer class's fields one-to-one and are copied by both the
     * constructor and fromPrototype.
     */
    private float overs;
    private Integer dotBalls;
    private Integer maidens;
    private int runs;
    private int wickets;
    private Integer bowled;
    private Integer caught;
    private InningCaughtAt caughtAt1;
    private InningCaughtAt caughtAt2;
    private InningCaughtAt caughtAt3;
    private InningCaughtAt caughtAt4;
    private InningCaughtAt caughtAt5;
    private InningCaughtAt caughtAt6;
    private InningCaughtAt caughtAt7;
    private InningCaughtAt caughtAt8;
    private InningCaughtAt caughtAt9;
    private InningCaughtAt caughtAt10;
    private Integer caughtAndBowled;
    private Integer lbw;
    private Integer stumped;
    private Integer hitWicket;
    private Integer wides;
    private Integer noBalls;
    private Integer position;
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

    /**
     * Stored as photoUri here, but fromPrototype fills it from the prototype's getPhotoUrl.
     */
    public Builder photoUri(String photoUri) {
      this.photoUri = photoUri;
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

    public Builder congratsMsg(int congratsMsg) {
      this.congratsMsg = congratsMsg;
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

    /**
     * Stored exactly as passed, for example 3.4f; nothing here converts between balls and overs or
     * checks the value.
     */
    public Builder overs(float overs) {
      this.overs = overs;
      return this;
    }

    public Builder dotBalls(Integer dotBalls) {
      this.dotBalls = dotBalls;
      return this;
    }

    public Builder maidens(Integer maidens) {
      this.maidens = maidens;
      return this;
    }

    public Builder runs(int runs) {
      this.runs = runs;
      return this;
    }

    public Builder wickets(int wickets) {
      this.wickets = wickets;
      return this;
    }

    public Builder bowled(Integer bowled) {
      this.bowled = bowled;
      return this;
    }

    public Builder caught(Integer caught) {
      this.caught = caught;
      return this;
    }

    public Builder caughtAt1(InningCaughtAt caughtAt1) {
      this.caughtAt1 = caughtAt1;
      return this;
    }

    public Builder caughtAt2(InningCaughtAt caughtAt2) {
      this.caughtAt2 = caughtAt2;
      return this;
    }

    public Builder caughtAt3(InningCaughtAt caughtAt3) {
      this.caughtAt3 = caughtAt3;
      return this;
    }

    public Builder caughtAt4(InningCaughtAt caughtAt4) {
      this.caughtAt4 = caughtAt4;
      return this;
    }

    public Builder caughtAt5(InningCaughtAt caughtAt5) {
      this.caughtAt5 = caughtAt5;
      return this;
    }

    public Builder caughtAt6(InningCaughtAt caughtAt6) {
      this.caughtAt6 = caughtAt6;
      return this;
    }

    public Builder caughtAt7(InningCaughtAt caughtAt7) {
      this.caughtAt7 = caughtAt7;
      return this;
    }

    public Builder caughtAt8(InningCaughtAt caughtAt8) {
      this.caughtAt8 = caughtAt8;
      return this;
    }

    public Builder caughtAt9(InningCaughtAt caughtAt9) {
      this.caughtAt9 = caughtAt9;
      return this;
    }

    public Builder caughtAt10(InningCaughtAt caughtAt10) {
      this.caughtAt10 = caughtAt10;
      return this;
    }

    public Builder caughtAndBowled(Integer caughtAndBowled) {
      this.caughtAndBowled = caughtAndBowled;
      return this;
    }

    public Builder lbw(Integer lbw) {
      this.lbw = lbw;
      return this;
    }

    public Builder stumped(Integer stumped) {
      this.stumped = stumped;
      return this;
    }

    public Builder hitWicket(Integer hitWicket) {
      this.hitWicket = hitWicket;
      return this;
    }

    public Builder wides(Integer wides) {
      this.wides = wides;
      return this;
    }

    public Builder noBalls(Integer noBalls) {
      this.noBalls = noBalls;
      return this;
    }

    public Builder position(Integer position) {
      this.position = position;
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
     * Loads every field from an existing instance and overwrites anything already set, so call it
     * first and the setters for changed values after it. For example,
     * fromPrototype(b).likes(5).build() yields a copy of b whose likes is 5. Base fields come
     * through BaseInningNetwork's getters, and bowling fields are read directly from the
     * prototype's private fields, which this nested class may access. A null prototype throws
     * NullPointerException at the first getter call.
     */
    public Builder fromPrototype(BowlingNetwork prototype) {
      externalId = prototype.getExternalId();
      userId = prototype.getUserId();
      teamId = prototype.getTeamId();
      inningKind = prototype.getInningKind();
      photoUri = prototype.getPhotoUrl();
      date = prototype.getDate();
      congratsMsg = prototype.getCongratsMsg();
      opposition = prototype.getOpposition();
      place = prototype.getPlace();
      version = prototype.getVersion();
      liked = prototype.isLiked();
      likes = prototype.getLikes();
      comments = prototype.getComments();
      reposts = prototype.getReposts();
      repost = prototype.isRepost();

      // A new bowling field must be added here as well as in the constructor and the Builder, or
      // copies made this way will silently drop it.
      overs = prototype.overs;
      dotBalls = prototype.dotBalls;
      maidens = prototype.maidens;
      runs = prototype.runs;
      wickets = prototype.wickets;
      bowled = prototype.bowled;
      caught = prototype.caught;
      caughtAt1 = prototype.caughtAt1;
      caughtAt2 = prototype.caughtAt2;
      caughtAt3 = prototype.caughtAt3;
      caughtAt4 = prototype.caughtAt4;
      caughtAt5 = prototype.caughtAt5;
      caughtAt6 = prototype.caughtAt6;
      caughtAt7 = prototype.caughtAt7;
      caughtAt8 = prototype.caughtAt8;
      caughtAt9 = prototype.caughtAt9;
      caughtAt10 = prototype.caughtAt10;
      caughtAndBowled = prototype.caughtAndBowled;
      lbw = prototype.lbw;
      stumped = prototype.stumped;
      hitWicket = prototype.hitWicket;
      wides = prototype.wides;
      noBalls = prototype.noBalls;
      position = prototype.position;
      resultKind = prototype.resultKind;
      byRuns = prototype.byRuns;
      byWkts = prototype.byWkts;
      format = prototype.format;

      return this;
    }

    /**
     * Creates a new instance from the builder's current values on every call and leaves the
     * builder unchanged.
     */
    public BowlingNetwork build() {
      return new BowlingNetwork(this);
    }
  }
}
