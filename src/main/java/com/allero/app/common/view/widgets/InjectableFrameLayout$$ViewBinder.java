package com.allero.app.common.view.widgets;

import butterknife.ButterKnife;

/**
 * InjectableFrameLayout binds no views of its own; subclasses' binders call it first all the same.
 */
public class InjectableFrameLayout$$ViewBinder<T extends InjectableFrameLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
  }

  @Override public void unbind(T target) {
  }
}
