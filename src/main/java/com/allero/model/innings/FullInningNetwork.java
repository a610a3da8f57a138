/*
 * Holds one inning record read from JSON. It combines the same bowling fields as BowlingNetwork
 * with extra fields for bowler type, batting position, out kind, sixs, fours, a single caught_at,
 * balls and balls_scored_from. The class declares no constructor, builder or setters, so nothing
 * in it assigns the fields. They get values only through Gson's reflective deserialization and
 * otherwise keep their Java defaults. Callers read the data through getters that return fields
 * unchanged.
 */
package com.allero.model.innings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class FullInningNetwork extends BaseInningNetwork {

  /**
   * Keys follow BowlingNetwork's. catches, hit_wickets, bowling_position, batting_position, result
   * and out map to differently named Java fields. The primitives overs, runs, wickets and balls
   * read 0 when their key is missing, and every other field stays null.
   */
  @Expose @SerializedName("format")         private InningFormat    format;
  @Expose @SerializedName("by_runs")        private Integer         byRuns;
  @Expose @SerializedName("by_wkts")        private Integer         byWkts;
  @Expose @SerializedName("bowler_type")    private BowlerType      bowlerType;
  @Expose @SerializedName("overs")          private float           overs;
  @Expose @SerializedName("dot_balls")      private Integer         dotBalls;
  @Expose @SerializedName("maidens")        private Integer         maidens;
  @Expose @SerializedName("runs")           private int             runs;
  @Expose @SerializedName("wickets")        private int             wickets;
  @Expose @SerializedName("bowled")         private Integer         bowled;
  @Expose @SerializedName("catches")        private Integer         caught;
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
  @Expose @SerializedName("batting_position") private Integer       orderPosition;
  @Expose @SerializedName("result")         private InningResult    resultKind;
  @Expose @SerializedName("out")            private InningOutKind outKind;
  @Expose @SerializedName("sixs")           private Integer         sixs;
  @Expose @SerializedName("fours")          private Integer         fours;
  /**
   * A single slot under key caught_at, separate from the ten numbered caught_at_N slots above.
   */
  @Expose @SerializedName("caught_at")      private InningCaughtAt  caughtAt;
  @Expose @SerializedName("balls")          private int             balls;
  @Expose @SerializedName("balls_scored_from") private Integer      ballsScoredFrom;

  /**
   * Getters return fields unchanged with no checks or derived values, and Integer and enum getters
   * return null for any key the JSON lacked.
   */
  public float getOvers() {
    return overs;
  }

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
   * Returns 0, not null, when balls was absent, because the field is a primitive int.
   */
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
}
