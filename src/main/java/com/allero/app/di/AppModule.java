/*
 * Declares how the app's shared services are built: the application context, UI-thread spec,
 * background executor chain, image loader, callback manager, feed date format, navigator, error
 * drawer and network state. Most providers are singletons, so the graph builds each once and hands
 * the same instance to every consumer; the generated adapter calls these methods with their
 * dependencies already resolved.
 */
package com.allero.app.di;

import android.app.Application;
import android.content.Context;

import com.allero.app.AlleRoApplication;
import com.allero.app.common.domain.interactor.executor.InteractorExecutorImp;
import com.allero.app.common.domain.interactor.executor.InteractorOutputThreadFactory;
import com.allero.app.common.network.DeviceNetwork;
import com.allero.app.common.presentation.MainThreadSpec;
import com.allero.app.common.view.error.ErrorDrawer;
import com.allero.app.common.view.error.ErrorDrawerFactory;
import com.allero.app.common.view.image.ImageLoader;
import com.allero.app.common.view.image.PicassoImageLoader;
import com.allero.app.di.datasource.DatasourceModule;
import com.allero.app.di.domain.DomainModule;
import com.allero.app.di.presentation.UiThread;
import com.allero.app.modules.Navigator;
import com.allero.app.modules.feeds.FeedDateFormat;
import com.allero.app.modules.innings.sync.SynchronizeInningsService;
import com.allero.model.device.Network;
import com.allero.presentation.common.InteractorExecutor;
import com.facebook.CallbackManager;

import dagger.Module;
import dagger.Provides;

import java.text.SimpleDateFormat;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.inject.Singleton;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * library is true so providers no injected class uses don't fail validation; included modules join
 * the same graph.
 */
@Module(
    includes = {
        DomainModule.class, DatasourceModule.class
    },
    injects = {
        AlleRoApplication.class, SynchronizeInningsService.class
    },
    library = true
)
public class AppModule {
  private final Application application;
  // Cached by provideCallbackManager so repeated calls return one manager.
  private CallbackManager callbackManager;

  public AppModule(Application application) {
    this.application = application;
  }

  @Provides
  @ApplicationContext
  Context provideApplication() {
    // Not a singleton provider, but it always returns the one application passed to the
    // constructor.
    return application;
  }

  @Provides
  @UiThread
  @Singleton
  ThreadSpec provideMainThread() {
    return new MainThreadSpec();
  }

  @Provides
  @Singleton
  InteractorExecutor provideInteractorExecutor(ExecutorService executor) {
    return new InteractorExecutorImp(executor);
  }

  @Provides
  @Singleton
  ExecutorService provideExecutor(ThreadFactory threadFactory) {
    // Three worker threads run all interactor work; further tasks queue until a thread frees.
    return Executors.newFixedThreadPool(3, threadFactory);
  }

  @Provides
  @Singleton
  ThreadFactory provideThreadFactory() {
    return new InteractorOutputThreadFactory();
  }

  @Provides
  @Singleton
  ImageLoader provideImageLoader(@ApplicationContext Context context) {
    return new PicassoImageLoader(context);
  }

  @Provides
  @Singleton
  CallbackManager provideCallbackManager() {
    // Created lazily on first request; later calls reuse the stored instance.
    if (callbackManager == null) {
      callbackManager = CallbackManager.Factory.create();
    }
    return callbackManager;
  }

  @Provides
  @Singleton
  @FeedDateFormat SimpleDateFormat provideEventDateFormat() {
    // The pattern gives the full month name, a two-digit day and a four-digit year, in the default
    // locale.
    return new SimpleDateFormat("MMMM, dd, yyyy");
  }

  @Provides
  @Singleton
  Navigator provideNavigator() {
    return new Navigator();
  }

  @Provides @Singleton public ErrorDrawer provideErrorDrawer(ErrorDrawerFactory errorDrawerFactory) {
    // The drawer comes from the injected factory, so its type is whatever the factory chooses.
    return errorDrawerFactory.provideErrorDrawer();
  }

  @Provides @Singleton public ErrorDrawerFactory provideErrorDrawerFactory() {
    return new ErrorDrawerFactory();
  }

  @Provides @Singleton Network provideDeviceNetwork(@ApplicationContext Context context) {
    return new DeviceNetwork(context);
  }
}
