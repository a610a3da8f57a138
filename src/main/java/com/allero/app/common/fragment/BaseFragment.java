package com.allero.app.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

/**
 * Base for every fragment: inflates getLayoutId, binds its views and takes part in the options
 * menu.
 */
public abstract class BaseFragment extends Fragment {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(getLayoutId(), container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
  }

  protected void setTitle(int titleId) {
    getActivity().setTitle(titleId);
  }

  protected void setTitle(String title) {
    getActivity().setTitle(title);
  }

  protected void invalidateOptionsMenu() {
    getActivity().supportInvalidateOptionsMenu();
  }

  public void hideKeyboard() {
    View view = getActivity().getCurrentFocus();
    if (view != null) {
      ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
          .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  protected abstract int getLayoutId();

  protected abstract void refresh();
}
