package com.allero.app.common.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.allero.R;

/**
 * Base for every screen: sets the layout from getLayoutId and binds its views. The toolbar's
 * home arrow goes back, the same way as the back key.
 */
public abstract class BaseActivity extends AppCompatActivity {
  private ProgressBar workingView;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutId());
    ButterKnife.bind(this);
  }

  @Override protected void onDestroy() {
    ButterKnife.unbind(this);
    super.onDestroy();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Shows a spinner over the content until hideWorking is called.
   */
  public void showWorking() {
    if (workingView == null) {
      workingView = new ProgressBar(this);
      ((ViewGroup) findViewById(android.R.id.content)).addView(workingView,
          new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
  }

  public void hideWorking() {
    if (workingView != null) {
      ((ViewGroup) workingView.getParent()).removeView(workingView);
      workingView = null;
    }
  }

  /**
   * Shows a screen in the layout's container over the current one; back returns to it.
   */
  protected void showScreen(Fragment fragment, String tag) {
    FragmentManager fm = getSupportFragmentManager();
    fm.beginTransaction()
        .replace(R.id.container, fragment, tag)
        .addToBackStack(null)
        .commit();
    fm.executePendingTransactions();
  }

  protected abstract int getLayoutId();
}
