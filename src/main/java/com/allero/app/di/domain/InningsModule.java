/*
 * Builds the innings, scorecard, sharing and tracking interactors from repositories, datasources,
 * preferences, the user session and a LoggerFactory. Dagger 1 calls these methods through the
 * module adapter, which resolves each parameter from the graph. Every provide method constructs a
 * new interactor on each call. All of them except the SendTrackingInteractor method also create a
 * logger named after the interactor's simple class name.
 */
package com.allero.app.di.domain;

import com.allero.actions.innings.CheckUserHasInningsInteractor;
import com.allero.actions.innings.CreateInningInteractor;
import com.allero.actions.innings.DeleteScorecardInteractor;
import com.allero.actions.innings.EditInningInteractor;
import com.allero.actions.innings.GetInningInteractor;
import com.allero.actions.innings.GetScorecardInteractor;
import com.allero.actions.innings.GetScorecardShareImageInteractor;
import com.allero.actions.innings.LikeScorecardInteractor;
import com.allero.actions.innings.MarkOthersScorecardsVisitsInteractor;
import com.allero.actions.innings.SynchronizeInningsInteractor;
import com.allero.actions.innings.TrialInningsValidationInteractor;
import com.allero.actions.share.MarkFirstInningCreatedInteractor;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.LoggerFactory;
import com.allero.model.feeds.FeedRepository;
import com.allero.model.innings.InningsApiDatasource;
import com.allero.model.innings.InningsDatabaseDatasource;
import com.allero.model.innings.InningsRepository;
import com.allero.model.innings.scorecards.ScorecardsRepository;
import com.allero.model.session.UserSessionWrapper;
import com.allero.model.targets.TargetsRepository;
import com.allero.model.teams.TeamsRepository;
import com.allero.model.tracking.TrackingDatasource;
import com.allero.model.users.UserRepository;

import dagger.Provides;

/**
 * complete false lets parameters be bound by other modules in the graph, and library true keeps
 * unrequested provides methods from being reported as unused. The module adapter passes the same
 * two flags.
 */
@dagger.Module(
        complete = false,
        library = true
)
public class InningsModule {

    /**
     * The binding key is the return type. The method name is what the adapter's get calls and what
     * its method-name string repeats, so renaming the method means updating both.
     */
    @Provides
    public GetInningInteractor provideGetInningInteractor(
            InningsRepository inningsRepository,
            LoggerFactory loggerFactory) {

        // GetInningInteractor.class.getSimpleName() yields "GetInningInteractor", so that is the
        // name given to this interactor's logger.
        return new GetInningInteractor(
                inningsRepository,
                loggerFactory.createLoggerForClass(GetInningInteractor.class.getSimpleName()));
    }

    @Provides
    public CreateInningInteractor provideCreateInningInteractor(
            InningsRepository inningsRepository,
            FeedRepository feedRepository,
            LoggerFactory loggerFactory,
            UserSessionWrapper userSessionWrapper) {

        // The constructor takes the logger third and the session fourth, in the same order as this
        // method's parameters.
        return new CreateInningInteractor(
                inningsRepository,
                feedRepository,
                loggerFactory.createLoggerForClass(CreateInningInteractor.class.getSimpleName()),
                userSessionWrapper);
    }

    @Provides
    public EditInningInteractor provideEditInningInteractor(
            InningsRepository inningsRepository,
            FeedRepository feedRepository,
            InningsDatabaseDatasource inningsDatabaseDatasource,
            LoggerFactory loggerFactory) {

        // Both innings sources are passed on, the repository first and the database datasource
        // third, so the interactor can use either.
        return new EditInningInteractor(
                inningsRepository,
                feedRepository,
                inningsDatabaseDatasource,
                loggerFactory.createLoggerForClass(EditInningInteractor.class.getSimpleName()));
    }


    @Provides
    public MarkFirstInningCreatedInteractor provideMarkFirstInningCreatedInteractor(
            PreferencesDatasource preferencesDatasource,
            LoggerFactory loggerFactory) {

        // The logger is named "MarkFirstInningCreatedInteractor", the simple name, even though the
        // class lives in the share package.
        return new MarkFirstInningCreatedInteractor(
                preferencesDatasource,
                loggerFactory.createLoggerForClass(MarkFirstInningCreatedInteractor.class.getSimpleName()));
    }

    @Provides
    public SynchronizeInningsInteractor provideSynchronizeInningsInteractor(
            InningsRepository inningsRepository,
            TeamsRepository teamsRepository,
            LoggerFactory loggerFactory,
            UserSessionWrapper userSessionWrapper,
            TargetsRepository targetsRepository,
            UserRepository userRepository) {

        // The constructor takes userRepository before targetsRepository, the reverse of this
        // method's parameter list. Keep that order in mind when changing either signature.
        return new SynchronizeInningsInteractor(
                inningsRepository,
                teamsRepository,
                loggerFactory.createLoggerForClass(SynchronizeInningsInteractor.class.getSimpleName()),
                userSessionWrapper,
                userRepository,
                targetsRepository);
    }

    @Provides
    public GetScorecardInteractor provideGetScorecardInteractor(
            ScorecardsRepository scorecardsRepository,
            UserSessionWrapper userSessionWrapper,
            LoggerFactory loggerFactory) {

        // Session second and logger third, matching this method's parameter order.
        return new GetScorecardInteractor(
                scorecardsRepository,
                userSessionWrapper,
                loggerFactory.createLoggerForClass(GetScorecardInteractor.class.getSimpleName()));
    }

    @Provides
    public GetScorecardShareImageInteractor provideGetScorecardShareImageUrlInteractor(
            InningsApiDatasource inningsApiDatasource,
            LoggerFactory loggerFactory) {

        // The API datasource goes straight to the interactor, and the logger is named
        // "GetScorecardShareImageInteractor".
        return new GetScorecardShareImageInteractor(
                inningsApiDatasource,
                loggerFactory.createLoggerForClass(GetScorecardShareImageInteractor.class.getSimpleName()));
    }

    @Provides
    public CheckUserHasInningsInteractor provideCheckUserHasInningInteractor(
            LoggerFactory loggerFactory,
            UserSessionWrapper userSessionWrapper,
            PreferencesDatasource preferencesDatasource) {

        // The constructor takes session, preferences and logger in that order, so the logger
        // factory, this method's first parameter, is used last.
        return new CheckUserHasInningsInteractor(
                userSessionWrapper,
                preferencesDatasource,
                loggerFactory.createLoggerForClass(CheckUserHasInningsInteractor.class.getSimpleName()));
    }

    @Provides
    public LikeScorecardInteractor provideLikeScorecardInteractor(
            ScorecardsRepository scorecardsRepository,
            LoggerFactory loggerFactory) {

        // Same pattern as the get-scorecard method, but without the user session.
        return new LikeScorecardInteractor(
                scorecardsRepository,
                loggerFactory.createLoggerForClass(LikeScorecardInteractor.class.getSimpleName()));
    }

    @Provides
    public DeleteScorecardInteractor provideDeleteScorecardInteractor(
            ScorecardsRepository scorecardsRepository,
            LoggerFactory loggerFactory,
            UserSessionWrapper userSessionWrapper) {

        // The logger is passed second and the session third, as the method receives them.
        return new DeleteScorecardInteractor(
                scorecardsRepository,
                loggerFactory.createLoggerForClass(DeleteScorecardInteractor.class.getSimpleName()),
                userSessionWrapper);
    }

    @Provides
    public TrialInningsValidationInteractor provideTrialInningsValidationInteractor(
            InningsDatabaseDatasource inningsDatabaseDatasource,
            LoggerFactory loggerFactory) {

        // Only the database datasource and a logger, with no repository.
        return new TrialInningsValidationInteractor(
                inningsDatabaseDatasource,
                loggerFactory.createLoggerForClass(TrialInningsValidationInteractor.class.getSimpleName()));
    }

    @Provides
    public SendTrackingInteractor provideSendTrackingInteractor(TrackingDatasource tracking) {
        // No logger is created, because the constructor here receives only the tracking
        // datasource.
        return new SendTrackingInteractor(tracking);
    }

    @Provides
    public MarkOthersScorecardsVisitsInteractor provideMarkOthersScorecardsVisitsInteractor(
            PreferencesDatasource preferencesDatasource,
            LoggerFactory loggerFactory) {

        // Preferences plus a logger named "MarkOthersScorecardsVisitsInteractor", the same shape
        // as the mark-first-inning method.
        return new MarkOthersScorecardsVisitsInteractor(
                preferencesDatasource,
                loggerFactory.createLoggerForClass(MarkOthersScorecardsVisitsInteractor.class.getSimpleName()));
    }
}
