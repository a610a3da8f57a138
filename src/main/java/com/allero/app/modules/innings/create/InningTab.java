package com.allero.app.modules.innings.create;

import com.allero.R;
import com.allero.model.innings.InningKind;

/**
 * The tabs of InningsTypeSelectionView, one per inning kind. The selected flag is kept on the
 * constant, so it is shared by every strip that shows the tabs.
 */
public enum InningTab {
  BATTING(InningKind.BATTING, R.string.inning_tab_batting),
  BOWLING(InningKind.BOWLING, R.string.inning_tab_bowling),
  FIELDING(InningKind.FIELDING, R.string.inning_tab_fielding),
  WICKET_KEEPING(InningKind.WICKET_KEEPING, R.string.inning_tab_wicket_keeping);

  private final InningKind inningKind;
  private final int titleId;
  private boolean selected;

  InningTab(InningKind inningKind, int titleId) {
    this.inningKind = inningKind;
    this.titleId = titleId;
  }

  public InningKind getInningKind() {
    return inningKind;
  }

  public int getTitleId() {
    return titleId;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }
}
