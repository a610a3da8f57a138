package com.allero.app.modules.innings.create;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.allero.R;

/**
 * One tab of InningsTypeSelectionView: the tab's title, filled while checked. A tap checks it and
 * tells the callback.
 */
public class InningTabView extends TextView {

  private InningTab tab;
  private Callback callback;

  public InningTabView(Context context) {
    super(context);
    setGravity(Gravity.CENTER);
    int padding = getResources().getDimensionPixelSize(R.dimen.inning_tab_padding);
    setPadding(padding, padding, padding, padding);
  }

  public void initialize(InningTab tab, Callback callback) {
    this.tab = tab;
    this.callback = callback;
    setText(tab.getTitleId());
    setChecked(false);
    setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        setChecked(true);
        InningTabView.this.callback.onInningTabSelected(InningTabView.this.tab);
      }
    });
  }

  public void setChecked(boolean checked) {
    setSelected(checked);
    setBackgroundColor(ContextCompat.getColor(getContext(),
        checked ? R.color.inning_tab_checked : R.color.inning_tab_unchecked));
    setTextColor(ContextCompat.getColor(getContext(),
        checked ? R.color.inning_tab_checked_text : R.color.form_value_text));
  }

  public interface Callback {
    void onInningTabSelected(InningTab tab);
  }
}
