/*
 * Builds a GetNetworkConnectionInteractor from a Network, a SessionRepository and a logger;
 * complete = false lets other modules supply all three inputs.
 */
package com.allero.app.di.domain;

import com.allero.actions.network.GetNetworkConnectionInteractor;
import com.allero.common.util.LoggerFactory;
import com.allero.model.device.Network;
import com.allero.model.session.SessionRepository;

import dagger.Module;
import dagger.Provides;

@Module(library = true, complete = false)
public class NetworkModule {

    @Provides
    public GetNetworkConnectionInteractor provideGetNetworkConnectionInteractor(
            Network network, SessionRepository sessionRepository, LoggerFactory loggerFactory) {

        return new GetNetworkConnectionInteractor(
                network,
                sessionRepository,
                loggerFactory.createLoggerForClass(GetNetworkConnectionInteractor.class.getSimpleName()));
    }

}
