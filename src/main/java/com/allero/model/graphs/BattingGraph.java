/*
 * Defines the batting chart kinds, each with a fixed numeric id and tied to the batting inning
 * kind. fromInt turns a stored id back into a constant, and NONE stands for "no graph".
 */
package com.allero.model.graphs;

import com.allero.model.innings.InningKind;

@SuppressWarnings({"MagicNumber"})
public enum BattingGraph implements GraphsTypes {
  RESULTS(0),
  BATTING_AVERAGE(1),
  STRIKE_RATE(2),
  MODES_OF_DISMISSAL(3),
  TOTAL_RUNS(5),
  NONE(NO_GRAPH_ID);

  private int id;

  BattingGraph(int id) {
    this.id = id;
  }

  // Linear search over values(); an id matching no constant, such as 4, falls through to NONE, as
  // does NO_GRAPH_ID.
  public static BattingGraph fromInt(int id) {
    for (BattingGraph type : values()) {
      if (type.getId() == id) {
        return type;
      }
    }

    return NONE;
  }

  @Override public int getId() {
    return id;
  }

  @Override public InningKind getInningKind() {
    return InningKind.BATTING;
  }
}
