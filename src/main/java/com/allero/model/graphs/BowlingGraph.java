/*
 * Defines the bowling chart kinds, each with a fixed numeric id and tied to the bowling inning
 * kind. Ids are not contiguous (MODES_OF_DISMISSAL is 8), so lookup is by value rather than by
 * ordinal, and NONE marks the absence of a graph.
 */
package com.allero.model.graphs;

import com.allero.model.innings.InningKind;

@SuppressWarnings({
                    "MagicNumber"
                  })
public enum BowlingGraph implements GraphsTypes {
  RESULTS(
    0
  ),
  TOTAL_WICKETS(
    1
  ),
  ECON_RATE(
    2
  ),
  STRIKE_RATE(
    3
  ),
  BOWLING_AVERAGE(
    4
  ),
  MODES_OF_DISMISSAL(
    8
  ),
  NONE(
    NO_GRAPH_ID
  );

  private int id;

  BowlingGraph( int id ) {
    this.id = id;
  }

  // Scans every constant for an equal id and returns NONE on a miss, e.g. fromInt(5) gives NONE.
  public static BowlingGraph fromInt( int id ) {
    for ( BowlingGraph type : values() ) {
      if ( type.getId() == id ) {
        return type;
      }
    }

    return NONE;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public InningKind getInningKind() {
    return InningKind.BOWLING;
  }
}
