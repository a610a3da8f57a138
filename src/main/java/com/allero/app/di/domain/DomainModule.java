/*
 * Root domain module: it includes thirteen feature modules and itself provides one LoggerFactory
 * plus the login, password-recovery and sign-up interactors. Each interactor receives its
 * repositories or datasource and a logger that LoggerFactory creates under the interactor's simple
 * class name. library = true and complete = false let the repository and datasource types it
 * requests be provided elsewhere in the graph.
 */
package com.allero.app.di.domain;

import com.allero.actions.session.LoginInteractor;
import com.allero.actions.session.RecoverPasswordInteractor;
import com.allero.actions.session.SignUpInteractor;
import com.allero.app.common.domain.util.AndroidLoggerFactory;
import com.allero.common.util.LoggerFactory;
import com.allero.model.feeds.FeedRepository;
import com.allero.model.innings.InningsRepository;
import com.allero.model.notifications.NotificationsRepository;
import com.allero.model.session.LoginApiDatasource;
import com.allero.model.session.LoginRepository;
import com.allero.model.session.SessionRepository;
import com.allero.model.users.UserRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        includes = {
                RepositoryModule.class,
                SessionModule.class,
                FeedsModule.class,
                InningsModule.class,
                NetworkModule.class,
                TeamsModule.class,
                UserModule.class,
                FeedbackModule.class,
                StatsModule.class,
                NotificationsModule.class,
                TipsModule.class,
                TargetsModule.class,
                DialogsModule.class
        },
        library = true,
        complete = false
)
public class DomainModule {

    // @Singleton makes the graph build one AndroidLoggerFactory per graph and share it with every
    // provider here and in DialogsModule that takes a LoggerFactory.
    @Provides @Singleton
    public LoggerFactory provideLoggerFactory() {
        return new AndroidLoggerFactory();
    }

    @Provides
    public LoginInteractor provideLoginInteractor(LoginRepository loginRepository, InningsRepository inningsRepository,
                                                  FeedRepository feedRepository, NotificationsRepository notificationsRepository,
                                                  LoggerFactory loggerFactory) {
        // The logger is named "LoginInteractor". The interactor is not a singleton, so each
        // injection gets a new instance and a new createLoggerForClass call.
        return new LoginInteractor(loginRepository, inningsRepository, feedRepository, notificationsRepository,
                                   loggerFactory.createLoggerForClass(LoginInteractor.class.getSimpleName()));
    }

    @Provides
    public RecoverPasswordInteractor provideRecoverPasswordInteractor(LoginApiDatasource loginApiDatasource, LoggerFactory loggerFactory) {
        return new RecoverPasswordInteractor(loginApiDatasource, loggerFactory.createLoggerForClass(RecoverPasswordInteractor.class.getSimpleName()));
    }

    @Provides
    public SignUpInteractor provideSignUpInteractor(LoginRepository loginRepository, UserRepository userRepository, SessionRepository sessionRepository,
                                                    LoggerFactory loggerFactory, InningsRepository inningsRepository, FeedRepository feedRepository,
                                                    NotificationsRepository notificationsRepository) {
        // Note the reordering: loggerFactory is the fourth parameter, but the logger goes last to
        // the constructor, after the three repositories that follow loggerFactory in the parameter
        // list.
        return new SignUpInteractor(loginRepository, userRepository, sessionRepository, inningsRepository, feedRepository, notificationsRepository,
                                    loggerFactory.createLoggerForClass(SignUpInteractor.class.getSimpleName()));
    }

}
