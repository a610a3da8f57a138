/*
 * Lists twenty constants, each paired with an integer kind from 0 to 19 that equals its JSON name,
 * so Gson reads the value "5" as POINT. fromKind turns a stored integer back into a constant.
 */
package com.allero.model.innings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum InningCaughtAt {

  @Expose @SerializedName("0") KEEPER                (0),
  @Expose @SerializedName("1") SLIPS                 (1),
  @Expose @SerializedName("2") GULLY                 (2),
  @Expose @SerializedName("3") THIRD_MAN             (3),
  @Expose @SerializedName("4") SILLY_POINT           (4),
  @Expose @SerializedName("5") POINT                 (5),
  @Expose @SerializedName("6") BACKWARD_POINT        (6),
  @Expose @SerializedName("7") COVER                 (7),
  @Expose @SerializedName("8") EXTRA_COVER           (8),
  @Expose @SerializedName("9") MID_OFF               (9),
  @Expose @SerializedName("10") LONG_OFF             (10),
  @Expose @SerializedName("11") MID_ON               (11),
  @Expose @SerializedName("12") LONG_ON              (12),
  @Expose @SerializedName("13") COW_CORNER           (13),
  @Expose @SerializedName("14") MID_WICKET           (14),
  @Expose @SerializedName("15") DEEP_MID_WICKET      (15),
  @Expose @SerializedName("16") DEEP_SQUARE_LEG      (16),
  @Expose @SerializedName("17") SQUARE_LEG           (17),
  @Expose @SerializedName("18") SHORT_LEG            (18),
  @Expose @SerializedName("19") DEEP_FINE_LEG        (19);

  private final int kind;

  InningCaughtAt(int kind) {
    this.kind = kind;
  }

  public int getKind() {
    return kind;
  }

  /**
   * Scans values() in declaration order and returns the first constant whose kind matches. For
   * example, fromKind(6) gives BACKWARD_POINT after seven comparisons. Any number outside 0–19
   * falls through to null, which callers must handle.
   */
  public static InningCaughtAt fromKind(int kind) {
    for (InningCaughtAt caughtAt : InningCaughtAt.values()) {
      if (caughtAt.getKind() == kind) {
        return caughtAt;
      }
    }
    return null;
  }
}
