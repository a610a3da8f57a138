/*
 * Turns a dismissal kind into the visibility of the caught-at section: VISIBLE only for caught,
 * GONE otherwise, and a null kind throws.
 */
package com.allero.app.modules.innings.create;

import android.view.View;

import com.allero.model.innings.InningOutKind;

public class BattingCaughtAtVisibility {

  private int outVisibility = View.GONE;

  public BattingCaughtAtVisibility(InningOutKind inningOutKind) {
    if (inningOutKind.equals(InningOutKind.CAUGHT)) {
      outVisibility = View.VISIBLE;
    }
  }

  public int getVisibility() {
    return outVisibility;
  }
}
