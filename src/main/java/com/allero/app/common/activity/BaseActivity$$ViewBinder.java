package com.allero.app.common.activity;

import butterknife.ButterKnife;

/**
 * BaseActivity binds no views of its own; subclasses' binders call it first all the same.
 */
public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
  }

  @Override public void unbind(T target) {
  }
}
