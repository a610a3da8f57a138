/*
 * Match formats, each with an integer kind equal to its JSON name, from -1 for ALL_FORMATS up to
 * 10.
 */
package com.allero.model.innings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum InningFormat {

  @Expose @SerializedName("-1") ALL_FORMATS(-1),
  @Expose @SerializedName("0")  TEN_OVERS(0),
  @Expose @SerializedName("1")  TWENTY_FIVE_OVERS(1),
  @Expose @SerializedName("2")  THIRTY_OVERS(2),
  @Expose @SerializedName("3")  FORTY_OVERS(3),
  @Expose @SerializedName("4")  FIFTY_OVERS(4),
  @Expose @SerializedName("5")  ONE_DAY(5),
  @Expose @SerializedName("6")  T_TWENTY(6),
  @Expose @SerializedName("7")  TWO_DAY(7),
  @Expose @SerializedName("8")  THREE_DAY(8),
  @Expose @SerializedName("9")  FOUR_DAY(9),
  @Expose @SerializedName("10") FIVE_DAY_TEST(10);

  private final int kind;

  InningFormat(int kind) {
    this.kind = kind;
  }

  public int getKind() {
    return kind;
  }

  /**
   * Linear scan over values(): fromKind(-1) gives ALL_FORMATS, while an unlisted value such as 11
   * returns null.
   */
  public static InningFormat fromKind(int kind) {
    for (InningFormat format : InningFormat.values()) {
      if (format.getKind() == kind) {
        return format;
      }
    }
    return null;
  }
}
