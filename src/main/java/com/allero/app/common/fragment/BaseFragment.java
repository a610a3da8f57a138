/*
 * Gives every fragment the same view lifecycle: views are bound when onCreateView builds them and
 * unbound in onDestroyView, so nothing bound outlives the fragment's view. The title, menu,
 * keyboard and back helpers all call getActivity() without a null check, so they need the fragment
 * to be attached.
 */
package com.allero.app.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.allero.R;

/**
 * Base for every fragment: inflates getLayoutId, binds its views and takes part in the options
 * menu.
 */
public abstract class BaseFragment extends Fragment {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this, Android never calls the fragment's own options-menu callbacks.
    setHasOptionsMenu(true);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Passing false leaves attaching the view to the FragmentManager; the container only supplies
    // layout parameters.
    View view = inflater.inflate(getLayoutId(), container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Runs after super so the bound fields are released once the view is torn down.
    ButterKnife.unbind(this);
  }

  protected void setTitle(int titleId) {
    getActivity().setTitle(titleId);
  }

  protected void setTitle(String title) {
    getActivity().setTitle(title);
  }

  protected void invalidateOptionsMenu() {
    // Goes through the support activity so the menu is rebuilt, which is needed after a subclass
    // changes what it shows.
    getActivity().supportInvalidateOptionsMenu();
  }

  public void hideKeyboard() {
    View view = getActivity().getCurrentFocus();
    // With no focused view there is no window token to close the keyboard from, so nothing
    // happens.
    if (view != null) {
      ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
          .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  /**
   * The toolbar's back arrow, which goes back as the back key does.
   */
  protected void setUpBackNavigation(Toolbar toolbar) {
    toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        getActivity().onBackPressed();
      }
    });
  }

  protected abstract int getLayoutId();

  protected abstract void refresh();
}
