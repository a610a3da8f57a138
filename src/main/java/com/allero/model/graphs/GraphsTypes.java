/*
 * Common contract for graph enums: a numeric id plus the inning kind the graph belongs to.
 */
package com.allero.model.graphs;

import com.allero.model.innings.InningKind;

import java.io.Serializable;

public interface GraphsTypes extends Serializable {
  /**
   * Shared id for the NONE constants; kept negative so it cannot clash with real graph ids, which
   * start at 0.
   */
  int NO_GRAPH_ID = -1;

  int getId();

  InningKind getInningKind();
}
