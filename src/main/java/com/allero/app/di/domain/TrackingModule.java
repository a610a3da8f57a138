/*
 * Declares for Dagger that a SendTrackingInteractor is built by wrapping a TrackingDatasource,
 * which another module must bind because the module is incomplete.
 */
package com.allero.app.di.domain;

import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.model.tracking.TrackingDatasource;

import dagger.Module;
import dagger.Provides;

@Module(
        complete = false,
        library = true
)
public class TrackingModule {

    @Provides
    public SendTrackingInteractor provideSendTrackingInteractor(TrackingDatasource tracking) {
        return new SendTrackingInteractor(tracking);
    }

}
