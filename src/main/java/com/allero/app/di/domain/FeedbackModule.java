/*
 * Supplies SendFeedbackInteractor to the Dagger graph, handing it a data source plus a logger
 * named after the interactor's simple class name. Because complete = false, the data source and
 * logger factory may be bound in other modules.
 */
package com.allero.app.di.domain;

import com.allero.actions.feedback.SendFeedbackInteractor;
import com.allero.common.util.LoggerFactory;
import com.allero.model.feedback.FeedbackApiDatasource;

import dagger.Module;
import dagger.Provides;

@Module (
        complete = false,
        library = true
)
public class FeedbackModule {

    @Provides public SendFeedbackInteractor provideSendFeedbackInteractor(FeedbackApiDatasource feedbackApiDatasource,
                                                                          LoggerFactory loggerFactory){
        return new SendFeedbackInteractor(feedbackApiDatasource,
                loggerFactory.createLoggerForClass(SendFeedbackInteractor.class.getSimpleName()));
    }
}
