/*
 * An Inning that can also produce a Scorecard.
 */
package com.allero.model.innings;

import com.allero.model.innings.scorecards.Scorecard;

public interface InningCategory extends Inning {

  Scorecard generateScorecard();
}
