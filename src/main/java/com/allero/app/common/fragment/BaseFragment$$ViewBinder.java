package com.allero.app.common.fragment;

import butterknife.ButterKnife;

/**
 * BaseFragment binds no views of its own; subclasses' binders call it first all the same.
 */
public class BaseFragment$$ViewBinder<T extends BaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
  }

  @Override public void unbind(T target) {
  }
}
