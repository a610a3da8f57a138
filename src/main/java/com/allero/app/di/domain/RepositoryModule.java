/*
 * Declares how the app's repositories and two resource-backed retrievers are built for a Dagger 1
 * object graph, with one @Singleton provision method per type. Each method only passes its
 * parameters to a constructor, sometimes in a different order. For the feed, innings and targets
 * repositories, it replaces the LoggerFactory parameter with a logger created for that class's
 * simple name. The datasources, LoggerFactory, FacebookWrapper, UserSessionWrapper and the
 * application Context are not provided here, so the graph must include other modules that bind
 * them. Repositories also depend on each other: most take SessionRepository, feeds take
 * UserRepository, scorecards take InningsRepository, innings take TeamsRepository, and batting and
 * bowling stats take TargetsRepository.
 */
package com.allero.app.di.domain;

import android.content.Context;

import com.allero.app.di.ApplicationContext;
import com.allero.app.modules.innings.scorecards.CongratulationIconsRetriever;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.LoggerFactory;
import com.allero.model.device.DeviceDatasource;
import com.allero.model.facebook.FacebookWrapper;
import com.allero.model.feeds.FeedApiDatasource;
import com.allero.model.feeds.FeedDatabaseDatasource;
import com.allero.model.feeds.FeedRepository;
import com.allero.model.innings.CongratulationMessageRetriever;
import com.allero.model.innings.InningsApiDatasource;
import com.allero.model.innings.InningsDatabaseDatasource;
import com.allero.model.innings.InningsRepository;
import com.allero.model.innings.scorecards.ScorecardsApiDatasource;
import com.allero.model.innings.scorecards.ScorecardsRepository;
import com.allero.model.notifications.NotificationsApiDatasource;
import com.allero.model.notifications.NotificationsRepository;
import com.allero.model.session.LoginApiDatasource;
import com.allero.model.session.LoginRepository;
import com.allero.model.session.SessionApiDatasource;
import com.allero.model.session.SessionRepository;
import com.allero.model.session.UserSessionWrapper;
import com.allero.model.stats.StatsApiDatasource;
import com.allero.model.stats.StatsDatabaseDatasource;
import com.allero.model.stats.StatsRepository;
import com.allero.model.stats.batting.BattingStatsRepository;
import com.allero.model.stats.bowling.BowlingStatsRepository;
import com.allero.model.targets.TargetsApiDatasource;
import com.allero.model.targets.TargetsDatabaseDatasource;
import com.allero.model.targets.TargetsRepository;
import com.allero.model.teams.TeamsApiDatasource;
import com.allero.model.teams.TeamsDatabaseDatasource;
import com.allero.model.teams.TeamsRepository;
import com.allero.model.users.UserApiDatasource;
import com.allero.model.users.UserDatabaseDatasource;
import com.allero.model.users.UserMessagesRetriever;
import com.allero.model.users.UserRepository;
import com.allero.modules.innings.AndroidCongratulationMessageRetriever;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete=false lets provision parameters refer to bindings this module does not declare, and
 * library=true keeps validation from flagging provisions that no entry point uses. Both must stay
 * in step with the flags that RepositoryModule$$ModuleAdapter passes to its base class.
 */
@dagger.Module(
        complete = false,
        library = true
)
public class RepositoryModule {
    @Provides
    @Singleton
    public LoginRepository provideLoginRepository(LoginApiDatasource loginApiDatasource,
                                                  PreferencesDatasource preferencesDatasource,
                                                  UserDatabaseDatasource userDatabaseDatasource
    ) {
        return new LoginRepository(loginApiDatasource, preferencesDatasource, userDatabaseDatasource);
    }

    @Provides
    @Singleton
    public SessionRepository provideSessionRepository(SessionApiDatasource sessionApiDatasource,
                                                      PreferencesDatasource preferencesDatasource,
                                                      FacebookWrapper facebookWrapper
    ) {
        // SessionRepository built here is shared by key with every repository in this module that
        // takes one.
        return new SessionRepository(sessionApiDatasource, preferencesDatasource, facebookWrapper);
    }

    @Provides
    @Singleton
    public FeedRepository provideFeedRepository(SessionRepository sessionRepository,
                                                UserRepository userRepository,
                                                FeedApiDatasource feedApiDatasource,
                                                FeedDatabaseDatasource feedDatabaseDatasource,
                                                UserMessagesRetriever userMessagesRetriever,
                                                LoggerFactory loggerFactory
    ) {
        // Passes a logger rather than the factory. For this class, createLoggerForClass receives
        // the string FeedRepository, because getSimpleName drops the package.
        return new FeedRepository(sessionRepository, userRepository,
                feedApiDatasource, feedDatabaseDatasource, userMessagesRetriever,
                loggerFactory.createLoggerForClass(FeedRepository.class.getSimpleName()));
    }

    @Provides
    @Singleton
    public InningsRepository provideInningsRepository(SessionRepository sessionRepository,
                                                      TeamsRepository teamsRepository,
                                                      FeedDatabaseDatasource feedDatabaseDatasource,
                                                      InningsApiDatasource inningsApiDatasource,
                                                      InningsDatabaseDatasource inningsDatabaseDatasource,
                                                      PreferencesDatasource preferencesDatasource,
                                                      LoggerFactory loggerFactory,
                                                      UserDatabaseDatasource userDatabaseDatasource
    ) {
        // The constructor order differs from the parameter list: userDatabaseDatasource goes
        // before the logger here, although it is the last parameter of this method.
        return new InningsRepository(sessionRepository, teamsRepository, feedDatabaseDatasource,
                inningsApiDatasource, inningsDatabaseDatasource, preferencesDatasource, userDatabaseDatasource,
                loggerFactory.createLoggerForClass(InningsRepository.class.getSimpleName()));
    }

    @Provides
    @Singleton
    public ScorecardsRepository provideScorecardsRepository(InningsRepository inningsRepository,
                                                            SessionRepository sessionRepository,
                                                            ScorecardsApiDatasource scorecardsApiDatasource,
                                                            FeedDatabaseDatasource feedDatabaseDatasource
    ) {
        return new ScorecardsRepository(inningsRepository, sessionRepository, scorecardsApiDatasource, feedDatabaseDatasource);
    }

    @Provides
    @Singleton
    public CongratulationMessageRetriever provideCongratulationMessageRetriever(@ApplicationContext Context context) {
        // Both values come from the application-qualified Context. The retriever receives the
        // Resources object and the package name, not the Context itself.
        return new AndroidCongratulationMessageRetriever(context.getResources(), context.getPackageName());
    }

    @Provides
    @Singleton
    public CongratulationIconsRetriever provideCongratulationIconsRetriever(@ApplicationContext Context context) {
        // Only the Resources object is passed on, so the retriever holds no reference to the
        // Context.
        return new CongratulationIconsRetriever(context.getResources());
    }

    @Provides
    @Singleton
    public TeamsRepository provideTeamsRepository(FeedDatabaseDatasource feedDatabaseDatasource,
                                                  InningsDatabaseDatasource inningsDatabaseDatasource,
                                                  SessionRepository sessionRepository,
                                                  TeamsApiDatasource teamsApiDatasource,
                                                  TeamsDatabaseDatasource teamsDatabaseDatasource
    ) {
        // Arguments go to the constructor in the same order as this method's parameters.
        return new TeamsRepository(feedDatabaseDatasource, inningsDatabaseDatasource, sessionRepository,
                teamsApiDatasource, teamsDatabaseDatasource);
    }

    @Provides
    @Singleton
    public UserRepository provideUserRepository(PreferencesDatasource preferencesDatasource,
                                                SessionRepository sessionRepository,
                                                UserApiDatasource userApiDatasource,
                                                UserMessagesRetriever userMessagesRetriever,
                                                UserDatabaseDatasource userDatabaseDatasource) {
        // Passed through in parameter order; SessionRepository here is the shared singleton from
        // provideSessionRepository.
        return new UserRepository(preferencesDatasource, sessionRepository, userApiDatasource, userMessagesRetriever, userDatabaseDatasource);
    }

    @Provides
    @Singleton
    public StatsRepository provideStatsRepository(SessionRepository sessionRepository,
                                                  StatsApiDatasource statsApiDatasource,
                                                  StatsDatabaseDatasource statsDatabaseDatasource,
                                                  PreferencesDatasource preferencesDatasource) {
        // Arguments go to the constructor in parameter order, with PreferencesDatasource last.
        return new StatsRepository(sessionRepository, statsApiDatasource, statsDatabaseDatasource, preferencesDatasource);
    }

    @Provides
    @Singleton
    public BattingStatsRepository provideBattingStatsRepository(SessionRepository sessionRepository,
                                                                StatsApiDatasource statsApiDatasource,
                                                                StatsDatabaseDatasource statsDatabaseDatasource,
                                                                TargetsRepository targetsRepository) {
        // Takes TargetsRepository, so building batting stats pulls in the targets provision at the
        // end of this module.
        return new BattingStatsRepository(sessionRepository, statsApiDatasource, statsDatabaseDatasource, targetsRepository);

    }

    @Provides
    @Singleton
    public BowlingStatsRepository provideBowlingStatsRepository(SessionRepository sessionRepository,
                                                                StatsApiDatasource statsApiDatasource,
                                                                StatsDatabaseDatasource statsDatabaseDatasource,
                                                                TargetsRepository targetsRepository) {
        // Built from the same four dependencies as BattingStatsRepository, in the same order.
        return new BowlingStatsRepository(sessionRepository, statsApiDatasource, statsDatabaseDatasource, targetsRepository);

    }

    @Provides
    @Singleton
    public NotificationsRepository provideNotificationsRepository(DeviceDatasource deviceDatasource,
                                                                  NotificationsApiDatasource notificationsApiDatasource) {
        // The only repository here built from two dependencies, both bound outside this module.
        return new NotificationsRepository(deviceDatasource, notificationsApiDatasource);
    }

    @Provides
    @Singleton
    public TargetsRepository provideTargetsRepository(TargetsDatabaseDatasource targetsDatabaseDatasource,
                                                      TargetsApiDatasource targetsApiDatasource,
                                                      UserSessionWrapper userSessionWrapper,
                                                      PreferencesDatasource preferencesDatasource,
                                                      LoggerFactory loggerFactory,
                                                      UserDatabaseDatasource userDatabaseDatasource) {

        // Compared with the parameter list, preferencesDatasource moves to second place and
        // targetsApiDatasource to third. The logger is named after TargetsRepository's simple
        // name, so it receives the string TargetsRepository.
        return new TargetsRepository(targetsDatabaseDatasource, preferencesDatasource, targetsApiDatasource,
                userSessionWrapper, userDatabaseDatasource,
                loggerFactory.createLoggerForClass(TargetsRepository.class.getSimpleName()));
    }
}
