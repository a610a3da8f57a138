/*
 * Models one batting innings, stored through ORMLite in the "batting" table, with the fields
 * shared by every innings kept on a linked BaseInning that most interface getters read from.
 * Builder gathers every value and the private constructor turns the shared ones into a new
 * BaseInning, fixed to InningKind.BATTING. generateCongratulationsMessage maps the run total to a
 * BattingRange with calculateRange, looks up that range's BattingMsg list in the static
 * battingGroups map, and stores the chosen message back on the base inning. BattingMsg carries the
 * numeric ids that fromId turns back into messages.
 */
package com.allero.model.innings;

import com.allero.model.innings.scorecards.BattingScorecard;
import com.allero.model.teams.Team;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only the batting-specific columns plus a foreign key to base_inning, so a row is only
 * complete once the linked BaseInning is loaded or built.
 */
@DatabaseTable(tableName = "batting")
public final class Batting implements InningCategory {

  /**
   * Shared by all instances and filled once in the static block; each list holds the candidate
   * messages for one run range and is handed whole to InningsUtil.calculateMessageForRange.
   */
  private static Map<BattingRange, List<BattingMsg>> battingGroups = new HashMap<>();

  static {
    // The block adds all thirteen BattingRange values, so the lookup in
    // generateCongratulationsMessage always finds a non-empty list; a new range needs an entry
    // here too, or the lookup yields null.
    battingGroups.put(BattingRange.NONE, Collections.singletonList(BattingMsg.NONE));
    battingGroups.put(BattingRange.BATTING_15_29_RUNS, Collections.singletonList(BattingMsg.DECENT_START));
    battingGroups.put(BattingRange.BATTING_30_48_RUNS, Arrays.asList(BattingMsg.WELL_BATTED, BattingMsg.WELL_PLAYED, BattingMsg.GOOD_INNINGS, BattingMsg.GOOD_KNOCK));
    battingGroups.put(BattingRange.BATTING_0_RUNS, Arrays.asList(BattingMsg.UNLUCKY, BattingMsg.QUACK_QUACK));
    battingGroups.put(BattingRange.BATTING_40_48_RUNS, Collections.singletonList(BattingMsg.CLASSY_FORTY));
    battingGroups.put(BattingRange.BATTING_49_RUNS, Collections.singletonList(BattingMsg.BOTTLE_JOB));
    battingGroups.put(BattingRange.BATTING_50_59_RUNS, Arrays.asList(BattingMsg.FIFTY_UP, BattingMsg.HALF_CENTURIAN));
    battingGroups.put(BattingRange.BATTING_60_89_RUNS, Arrays.asList(BattingMsg.GREAT_KNOCK, BattingMsg.AWESOME));
    battingGroups.put(BattingRange.BATTING_90_98_RUNS, Collections.singletonList(BattingMsg.CLOSE_BUT_NO_CIGAR));
    battingGroups.put(BattingRange.BATTING_99_RUNS, Collections.singletonList(BattingMsg.BIG_BOTTLE_JOB));
    battingGroups.put(BattingRange.BATTING_100_120_RUNS, Arrays.asList(BattingMsg.THE_BIG_THREE_FIGURES, BattingMsg.THE_CENTURIAN, BattingMsg.RUN_MACHINE, BattingMsg.WHAT_THE_CROWD_CAME_TO_SEE, BattingMsg.HUNDREDS));
    battingGroups.put(BattingRange.BATTING_120_PLUS_RUNS, Collections.singletonList(BattingMsg.BIG_TON));
    battingGroups.put(BattingRange.BATTING_150_PLUS_RUNS, Arrays.asList(BattingMsg.THIS_GAME_IS_TOO_EASY, BattingMsg.CALL_ME_SUPERMAN));
  }

  /**
   * generatedId lets ORMLite assign the key on insert, while allowGeneratedIdInsert also permits
   * inserting a row that already carries an explicit id, such as one copied through
   * Builder.fromPrototype.
   */
  @DatabaseField(columnName = "id", generatedId = true, allowGeneratedIdInsert = true)
  private int id;
  /**
   * foreignAutoRefresh makes ORMLite load the whole BaseInning when this row is read; every
   * delegating getter below depends on this field being non-null.
   */
  @DatabaseField(columnName = "base_inning", foreign = true, foreignAutoRefresh = true)
  private BaseInning baseInning;
  @DatabaseField(columnName = "runs")
  private int runs;
  @DatabaseField(columnName = "balls")
  private int balls;
  /**
   * This and the other Integer columns are boxed so they can stay null when never set, whereas
   * runs and balls fall back to 0.
   */
  @DatabaseField(columnName = "balls_scored_from")
  private Integer ballsScoredFrom;
  @DatabaseField(columnName = "out_kind")
  private InningOutKind outKind;
  @DatabaseField(columnName = "caught_at")
  private InningCaughtAt caughtAt;
  @DatabaseField(columnName = "bowler_type")
  private BowlerType bowlerType;
  @DatabaseField(columnName = "sixs")
  private Integer sixs;
  @DatabaseField(columnName = "fours")
  private Integer fours;
  @DatabaseField(columnName = "order_position")
  private Integer orderPosition;
  /**
   * byRuns and byWkts are kept on this row, not on BaseInning, and getByRuns and getByWkts return
   * them directly.
   */
  @DatabaseField(columnName = "by_runs")
  private Integer byRuns;
  @DatabaseField(columnName = "by_wkts")
  private Integer byWkts;

  /**
   * ORMLite builds rows through this no-arg constructor and then fills the fields by reflection;
   * baseInning stays null until that happens.
   */
  public Batting() {}

  /**
   * Only Builder.build reaches this, so every Batting made in code gets its own new BaseInning,
   * never a shared one.
   */
  private Batting(Builder builder) {
    this.id = builder.id;
    // The inning kind is fixed here rather than read from the builder, so a Batting always wraps a
    // BATTING base inning.
    this.baseInning = new BaseInning.Builder()
                                    .id(builder.baseInningId)
                                    .externalId(builder.externalId)
                                    .userId(builder.userId)
                                    .team(builder.team)
                                    .inningKind(InningKind.BATTING)
                                    .photoUri(builder.photoUri)
                                    .date(builder.date)
                                    .congratsMsg(builder.congratsMsg)
                                    .opposition(builder.opposition)
                                    .place(builder.place)
                                    .format(builder.format)
                                    .resultKind(builder.resultKind)
                                    .version(builder.version)
                                    .liked(builder.liked)
                                    .likes(builder.likes)
                                    .comments(builder.comments)
                                    .reposts(builder.reposts)
                                    .repost(builder.repost)
                                    .state(builder.state)
                                    .build();
    this.runs = builder.runs;
    this.balls = builder.balls;
    this.ballsScoredFrom = builder.ballsScoredFrom;
    this.outKind = builder.outKind;
    this.caughtAt = builder.caughtAt;
    this.bowlerType = builder.bowlerType;
    this.sixs = builder.sixs;
    this.fours = builder.fours;
    this.orderPosition = builder.orderPosition;
    this.byRuns = builder.byRuns;
    this.byWkts = builder.byWkts;
  }

  @Override public int getId() {
    return id;
  }

  @Override public int getBaseInningId() {
    return baseInning.getBaseInningId();
  }

  public BaseInning getBaseInning() {
    return baseInning;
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

  @Override public String getOpposition() {
    return baseInning.getOpposition();
  }

  @Override public InningPlace getPlace() {
    return baseInning.getPlace();
  }

  @Override public InningFormat getFormat() {
    return baseInning.getFormat();
  }

  @Override public InningResult getResultKind() {
    return baseInning.getResultKind();
  }

  /**
   * For a batting innings the result amount is the run total, the same value calculateRange tests.
   */
  @Override public int getResultAmount() {
    return runs;
  }

  @Override public int getVersion() {
    return baseInning.getVersion();
  }

  @Override public boolean isLiked() {
    return baseInning.isLiked();
  }

  @Override public int getLikes() {
    return baseInning.getLikes();
  }

  @Override public int getComments() {
    return baseInning.getComments();
  }

  @Override public int getReposts() {
    return baseInning.getReposts();
  }

  @Override public boolean isRepost() {
    return baseInning.isRepost();
  }

  @Override public Integer getByRuns() {
    return byRuns;
  }

  @Override public Integer getByWkts() {
    return byWkts;
  }

  @Override public InningState getState() {
    return baseInning.getState();
  }

  /**
   * Overwrites any earlier message on the base inning each time it is called; a later change to
   * runs only shows up after calling it again.
   */
  @Override public void generateCongratulationsMessage() {
    BattingRange battingRange = calculateRange();
    CongratulationMessage congratsMsg = InningsUtil.calculateMessageForRange(battingGroups.get(battingRange));
    baseInning.setCongratsMsg(congratsMsg);
  }

  @Override public boolean isLocal() {
    return baseInning.isLocal();
  }

  @Override public boolean hasCongrats() {
    return baseInning.hasCongrats();
  }

  @Override public int getExternalId() {
    return baseInning.getExternalId();
  }

  @Override public int getUserId() {
    return baseInning.getUserId();
  }

  @Override public Team getTeam() {
    return baseInning.getTeam();
  }

  @Override public InningKind getInningKind() {
    return baseInning.getInningKind();
  }

  @Override public String getPhotoUri() {
    return baseInning.getPhotoUri();
  }

  @Override public CongratulationMessage getCongratsMsg() {
    return baseInning.getCongratsMsg();
  }

  @Override public long getDate() {
    return baseInning.getDate();
  }

  /**
   * The scorecard gets this object itself, so it reads whatever values the innings holds at that
   * moment.
   */
  @Override public BattingScorecard generateScorecard() {
    return new BattingScorecard(this);
  }

  /**
   * Tests run top to bottom and the first match wins, so the order settles overlapping bounds: 150
   * returns BATTING_150_PLUS_RUNS before any range test, and 99 returns BATTING_99_RUNS before the
   * 90–98 test.
   */
  private BattingRange calculateRange() {
    if (runs >= 150) return BattingRange.BATTING_150_PLUS_RUNS;
    if (InningsUtil.isInRange(runs, 120, 149)) return BattingRange.BATTING_120_PLUS_RUNS;
    if (InningsUtil.isInRange(runs, 100, 120)) return BattingRange.BATTING_100_120_RUNS;
    if (runs == 99) return BattingRange.BATTING_99_RUNS;
    if (InningsUtil.isInRange(runs, 90, 98)) return BattingRange.BATTING_90_98_RUNS;
    if (InningsUtil.isInRange(runs, 60, 89)) return BattingRange.BATTING_60_89_RUNS;
    if (InningsUtil.isInRange(runs, 50, 59)) return BattingRange.BATTING_50_59_RUNS;
    // 49 is tested on its own before the 40–48 range, so it gets BOTTLE_JOB rather than
    // CLASSY_FORTY.
    if (runs == 49) return BattingRange.BATTING_49_RUNS;
    if (InningsUtil.isInRange(runs, 40, 48)) return BattingRange.BATTING_40_48_RUNS;
    // Values the 40–48 test already matched, such as 45, never reach this line, so in practice it
    // handles the thirties, e.g. 35 gives WELL_BATTED and the related messages.
    if (InningsUtil.isInRange(runs, 30, 48)) return BattingRange.BATTING_30_48_RUNS;
    if (InningsUtil.isInRange(runs, 15, 29)) return BattingRange.BATTING_15_29_RUNS;
    // Zero is tested only after every range check, and any total not matched above, such as 7 or a
    // negative number, returns NONE.
    if (runs == 0) return BattingRange.BATTING_0_RUNS;
    return BattingRange.NONE;
  }

  /**
   * Serves only as a key into battingGroups; its declaration order plays no part in choosing a
   * range.
   */
  enum BattingRange {
    NONE,
    BATTING_15_29_RUNS,
    BATTING_30_48_RUNS,
    BATTING_0_RUNS,
    BATTING_40_48_RUNS,
    BATTING_49_RUNS,
    BATTING_50_59_RUNS,
    BATTING_60_89_RUNS,
    BATTING_90_98_RUNS,
    BATTING_99_RUNS,
    BATTING_100_120_RUNS,
    BATTING_120_PLUS_RUNS,
    BATTING_150_PLUS_RUNS
  }

  /**
   * Each constant carries the numeric id that other code reads through getId and that fromId maps
   * back; NONE uses -1, and the others run from 0 to 22.
   */
  @DatabaseTable public enum BattingMsg implements CongratulationMessage {

    //Below 15 runs, except 0
    NONE(-1),
    //15 - 29 runs
    DECENT_START(0),
    //30 - 39 runs
    WELL_BATTED(1),
    WELL_PLAYED(2),
    GOOD_INNINGS(3),
    GOOD_KNOCK(4),
    //0 runs
    UNLUCKY(5),
    QUACK_QUACK(6),
    //40 - 48 runs
    CLASSY_FORTY(7),
    //49 runs
    BOTTLE_JOB(8),
    //50 - 59 runs
    FIFTY_UP(9),
    //50 - 59 runs
    HALF_CENTURIAN(10),
    //60 - 89 runs
    GREAT_KNOCK(11),
    //60 - 89 runs
    AWESOME(12),
    //90 - 98 runs
    CLOSE_BUT_NO_CIGAR(13),
    //99 runs
    BIG_BOTTLE_JOB(14),
    //100 - 120 runs
    THE_BIG_THREE_FIGURES(15),
    //100 - 120 runs
    THE_CENTURIAN(16),
    //100 - 120 runs
    RUN_MACHINE(17),
    //100 - 120 runs
    WHAT_THE_CROWD_CAME_TO_SEE(18),
    //100 - 120 runs
    HUNDREDS(19),
    //120 - 149 runs
    BIG_TON(20),
    //150 plus runs
    THIS_GAME_IS_TOO_EASY(21),
    //150 plus runs
    CALL_ME_SUPERMAN(22);

    private final int id;

    BattingMsg(int id) {
      this.id = id;
    }

    @Override public int getId() {
      return id;
    }

    @Override public InningKind getInningKind() {
      return InningKind.BATTING;
    }

    /**
     * Scans every constant in turn, so an id that no constant holds, e.g. 99, returns NONE rather
     * than null or an exception.
     */
    public static CongratulationMessage fromId(int congratsMsg) {
      for (BattingMsg battingMsg : BattingMsg.values()) {
        if (battingMsg.getId() == congratsMsg) return battingMsg;
      }
      return BattingMsg.NONE;
    }
  }

  /**
   * Collects the BaseInning values and the batting values together; build splits them between the
   * new BaseInning and the Batting.
   */
  public static class Builder {
    private int id;
    private int baseInningId;
    private int externalId;
    private int userId;
    private Team team;
    private String photoUri;
    private CongratulationMessage congratsMsg;
    private long date;
    private String opposition;
    private InningPlace place;
    private InningFormat format;
    private InningResult resultKind;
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
    private Integer byRuns;
    private Integer byWkts;
    /**
     * Unless state is called, a built innings is marked SYNCHRONIZED.
     */
    private InningState state = InningState.SYNCHRONIZED;

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public Builder baseInningId(int baseInningId) {
      this.baseInningId = baseInningId;
      return this;
    }

    public Builder externalId(int externalId) {
      this.externalId = externalId;
      return this;
    }

    public Builder userId(int userId) {
      this.userId = userId;
      return this;
    }

    public Builder team(Team team) {
      this.team = team;
      return this;
    }

    public Builder date(long date) {
      this.date = date;
      return this;
    }

    public Builder congratsMsg(CongratulationMessage congratsMsg) {
      this.congratsMsg = congratsMsg;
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

    public Builder format(InningFormat format) {
      this.format = format;
      return this;
    }

    public Builder resultKind(InningResult resultKind) {
      this.resultKind = resultKind;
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

    public Builder state(InningState state) {
      this.state = state;
      return this;
    }

    public Builder photoUri(String photoUri) {
      this.photoUri = photoUri;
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

    public Builder sixs(Integer sixs) {
      this.sixs = sixs;
      return this;
    }

    public Builder fours(Integer fours) {
      this.fours = fours;
      return this;
    }

    public Builder orderPosition(Integer orderPosition) {
      this.orderPosition = orderPosition;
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

    /**
     * Copies every value from an existing innings so that callers can change a few setters and
     * build a modified copy that keeps the same ids.
     */
    public Builder fromPrototype(Batting prototype) {
      this.id = prototype.getId();
      // Reads the id from the linked BaseInning object, so the prototype's baseInning must be set.
      this.baseInningId = prototype.getBaseInning().getId();
      this.externalId = prototype.getExternalId();
      this.userId = prototype.getUserId();
      this.team = prototype.getTeam();
      this.photoUri = prototype.getPhotoUri();
      this.date = prototype.getDate();
      this.congratsMsg = prototype.getCongratsMsg();
      this.opposition = prototype.getOpposition();
      this.place = prototype.getPlace();
      this.format = prototype.getFormat();
      this.resultKind = prototype.getResultKind();
      this.version = prototype.getVersion();
      this.liked = prototype.isLiked();
      this.likes = prototype.getLikes();
      this.comments = prototype.getComments();
      this.reposts = prototype.getReposts();
      this.repost = prototype.isRepost();
      this.state = prototype.getState();
      // Batting-specific values are read straight from the private fields, which the nested
      // Builder may access.
      this.runs = prototype.runs;
      this.balls = prototype.balls;
      this.ballsScoredFrom = prototype.ballsScoredFrom;
      this.outKind = prototype.outKind;
      this.caughtAt = prototype.caughtAt;
      this.bowlerType = prototype.bowlerType;
      this.sixs = prototype.sixs;
      this.fours = prototype.fours;
      this.orderPosition = prototype.orderPosition;
      this.byRuns = prototype.byRuns;
      this.byWkts = prototype.byWkts;
      return this;
    }

    /**
     * Each call makes a new Batting with a new BaseInning, so one builder can produce several
     * independent copies.
     */
    public Batting build() {
      return new Batting(this);
    }
  }
}
