package com.allero.app.common.activity;

import android.content.Intent;
import android.os.Bundle;

import com.allero.app.AlleRoApplication;
import com.allero.app.common.presentation.MessagePresenterView;
import com.allero.app.common.view.error.ErrorDrawer;

import dagger.ObjectGraph;

import java.util.List;

import javax.inject.Inject;

/**
 * A screen with its own graph: the application graph plus the modules of getModules. The graph
 * is built and the activity injected before super.onCreate, so fragments restored there can be
 * injected too. It answers the PresenterView calls every presenter makes with a message; screens
 * override what they show otherwise.
 */
public abstract class InjectableActivity extends BaseActivity implements MessagePresenterView {
  @Inject ErrorDrawer errorDrawer;
  private ObjectGraph activityGraph;

  @Override protected void onCreate(Bundle savedInstanceState) {
    activityGraph = ((AlleRoApplication) getApplication()).plus(getModules());
    activityGraph.inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    activityGraph = null;
  }

  /**
   * Fragments and views of this screen are injected from its graph.
   */
  public void inject(Object object) {
    activityGraph.inject(object);
  }

  protected abstract List<Object> getModules();

  @Override public void showMessage(int messageId) {
    errorDrawer.showMessage(messageId, this);
  }

  @Override public void setWorking() {
    showWorking();
  }

  @Override public void unsetWorking() {
    hideWorking();
  }

  @Override public void showCriticalServerErrorAlert(String message) {
    errorDrawer.showLongMessage(message, this);
  }

  /**
   * Starts the app again from its launcher screen, on a new task.
   */
  @Override public void restartApp() {
    Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    finish();
  }
}
