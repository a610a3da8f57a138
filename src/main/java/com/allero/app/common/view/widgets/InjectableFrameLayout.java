package com.allero.app.common.view.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.allero.app.common.activity.InjectableActivity;
import com.allero.app.common.view.error.ErrorDrawer;

import javax.inject.Inject;

/**
 * A view that inflates getLayoutResId into itself, binds it and is injected from its screen's
 * graph, all in the constructor, so subclasses can use their fields right after super(...).
 */
public abstract class InjectableFrameLayout extends FrameLayout {
  @Inject
  ErrorDrawer errorDrawer;

  public InjectableFrameLayout(Context context) {
    super(context);
    init();
  }

  public InjectableFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public InjectableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public InjectableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    inflate(getContext(), getLayoutResId(), this);
    ButterKnife.bind(this);
    ((InjectableActivity) getContext()).inject(this);
  }

  protected abstract int getLayoutResId();
}
