package com.allero.app.modules.splash.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.allero.R;
import com.allero.app.common.activity.InjectableActivity;
import com.allero.app.modules.Navigator;
import com.allero.app.modules.common.UserTimmingReviewPropmtsService;
import com.allero.app.modules.splash.SplashUiModule;
import com.allero.presentation.modules.splash.SplashPresenter;
import com.allero.presentation.modules.splash.SplashView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The launcher. SplashPresenter reads the session on every resume and sends the user to the login
 * screen or, with a session, to the main screen.
 */
public class SplashActivity extends InjectableActivity implements SplashView {

  /**
   * The share tip of the fifth session waits as long as the review prompts that a count reaching
   * its mark starts (CheckShouldStartReviewAppServiceInteractor): three minutes.
   */
  private static final int ELAPSED_TIME_BEFORE_SHOWING_SHARE_TIP = 3 * 60 * 1000;

  @Inject SplashPresenter presenter;
  @Inject Navigator navigator;

  public static Intent createIntent(Context context) {
    return new Intent(context, SplashActivity.class);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter.attachView(this);
  }

  @Override protected void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override protected void onDestroy() {
    presenter.detachView();
    super.onDestroy();
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_splash;
  }

  @Override protected List<Object> getModules() {
    List<Object> modules = new ArrayList<>();
    modules.add(new SplashUiModule());
    return modules;
  }

  /**
   * The app holds no tutorial pages, so the tutorial is over as soon as it is asked for.
   */
  @Override public void showTutorial() {
    presenter.onTutorialFinished();
  }

  @Override public void startAfterFiveSessionsService() {
    Intent intent = new Intent(this, UserTimmingReviewPropmtsService.class);
    intent.putExtra(UserTimmingReviewPropmtsService.ELAPSED_TIME_KEY, ELAPSED_TIME_BEFORE_SHOWING_SHARE_TIP);
    startService(intent);
  }

  @Override public void showMainScreen() {
    navigator.showMainScreenAndClear(this);
    finish();
  }

  @Override public void showLoginScreen() {
    navigator.showLoginScreenAndClear(this);
    finish();
  }
}
