/*
 * Four inning kinds whose integer kinds 0–3 equal their JSON names; unlike the other enums here,
 * it has no fromKind lookup.
 */
package com.allero.model.innings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum InningKind {

  @Expose @SerializedName("0") BATTING(0),
  @Expose @SerializedName("1") BOWLING(1),
  @Expose @SerializedName("2") FIELDING(2),
  @Expose @SerializedName("3") WICKET_KEEPING(3);

  private final int kind;

  InningKind(int kind) {
    this.kind = kind;
  }

  public int getKind() {
    return kind;
  }
}
