/*
 * Runs the synchronize-innings interactor each time an intent is handled. The interactor arrives
 * by field injection from its adapter, and the class's simple name is passed to the parent
 * constructor.
 */
package com.allero.app.modules.innings.sync;

import android.content.Intent;

import com.allero.actions.innings.SynchronizeInningsException;
import com.allero.actions.innings.SynchronizeInningsInteractor;
import com.allero.app.common.service.InjectableService;

import javax.inject.Inject;

public class SynchronizeInningsService extends InjectableService {
  @Inject SynchronizeInningsInteractor synchronizeInningsInteractor;

  public SynchronizeInningsService() {
    super(SynchronizeInningsService.class.getSimpleName());
  }

  @Override protected void onHandleIntent(Intent intent) {
    try {
      synchronizeInningsInteractor.call();
    } catch (SynchronizeInningsException e) {
    }
  }
}
