/*
 * Turns a dismissal kind into the visibility of the bowler section: GONE for run out, timed out or
 * not out, and VISIBLE otherwise.
 */
package com.allero.app.modules.innings.create;

import android.view.View;

import com.allero.model.innings.InningOutKind;

public class BattingBowlerVisibility {

  private int visibility = View.VISIBLE;

  public BattingBowlerVisibility(InningOutKind inningOutKind) {
    // A null kind throws NullPointerException here.
    if (inningOutKind.equals(InningOutKind.RUN_OUT) ||
        inningOutKind.equals(InningOutKind.TIMED_OUT) ||
        inningOutKind.equals(InningOutKind.NOT_OUT)) {
      visibility = View.GONE;
    }
  }

  public int getVisibility() {
    return visibility;
  }
}
