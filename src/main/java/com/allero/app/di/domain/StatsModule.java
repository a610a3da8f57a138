/*
 * Builds the stats, graph-data, profile-share and tip interactors that StatsModule$$ModuleAdapter
 * exposes to the object graph. Each @Provides method receives its data source and a LoggerFactory,
 * and passes the interactor a logger created from that interactor's simple class name. The adapter
 * calls these methods by their exact names and parameter order, so renaming a method or reordering
 * its parameters needs a matching change there. No method is marked @Singleton, so every injection
 * gets a new interactor.
 */
package com.allero.app.di.domain;

import com.allero.actions.graphdata.modes_of_dismissal.GetBattingModesOfDismissalInteractor;
import com.allero.actions.graphdata.modes_of_dismissal.GetBowlingModesOfDismissalInteractor;
import com.allero.actions.graphdata.results.GetResultsDataToDrawInteractor;
import com.allero.actions.graphdata.series.CheckShouldShowClickIntoPointaInteractor;
import com.allero.actions.graphdata.series.GetBattingFloatSeriesToDrawInteractor;
import com.allero.actions.graphdata.series.GetBowlingFloatSeriesToDrawInteractor;
import com.allero.actions.profile.GetProfileShareImageInteractor;
import com.allero.actions.stats.GetStatsInteractor;
import com.allero.actions.stats.formats.GetInningsAmountByFormatsInteractor;
import com.allero.actions.tips.MarkClickIntoKeepAddingInningsAcknowledgeInteractor;
import com.allero.actions.tips.MarkClickIntoPlotsAcknowledgeInteractor;
import com.allero.actions.tips.MarkClickIntoRotateDeviceAcknowledgeInteractor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.LoggerFactory;
import com.allero.model.session.SessionRepository;
import com.allero.model.stats.StatsApiDatasource;
import com.allero.model.stats.StatsRepository;
import com.allero.model.stats.batting.BattingStatsRepository;
import com.allero.model.stats.bowling.BowlingStatsRepository;

import dagger.Module;
import dagger.Provides;

/**
 * complete = false because none of the parameter types (the stats, session, batting and bowling
 * repositories, StatsApiDatasource, PreferencesDatasource, LoggerFactory) is provided here; they
 * must come from other modules. library = true lets providers go unused without a graph error.
 */
@Module(complete = false, library = true)
public class StatsModule {

    @Provides
    public GetStatsInteractor provideGetStatsInteractor(StatsRepository statsRepository, SessionRepository sessionRepository,
                                                        LoggerFactory loggerFactory) {
        // The logger tag is the simple class name, for example "GetStatsInteractor", not the fully
        // qualified name; the repositories are passed to the constructor as received.
        return new GetStatsInteractor(statsRepository, sessionRepository,
                loggerFactory.createLoggerForClass(GetStatsInteractor.class.getSimpleName()));
    }

    @Provides
    public GetProfileShareImageInteractor provideGetProfileShareImageInteractor(StatsApiDatasource statsApiDatasource,
            LoggerFactory loggerFactory) {
        // The profile-share interactor reads from StatsApiDatasource directly rather than through
        // StatsRepository.
        return new GetProfileShareImageInteractor(statsApiDatasource,
                loggerFactory.createLoggerForClass(GetProfileShareImageInteractor.class.getSimpleName()));
    }

    @Provides
    public GetResultsDataToDrawInteractor provideGetResultsDataInteractor(StatsRepository statsRepository,
                                                                       LoggerFactory loggerFactory) {
        return new GetResultsDataToDrawInteractor(statsRepository,
                loggerFactory.createLoggerForClass(GetResultsDataToDrawInteractor.class.getSimpleName()));
    }

    /**
     * The parameter is named statsRepository but is typed BattingStatsRepository; Dagger chooses
     * the binding by type, so this receives the batting repository.
     */
    @Provides
    public GetBattingFloatSeriesToDrawInteractor provideGetBattingFloatDataInteractor(BattingStatsRepository statsRepository,
                                                                       LoggerFactory loggerFactory) {
        return new GetBattingFloatSeriesToDrawInteractor(statsRepository,
                loggerFactory.createLoggerForClass(GetBattingFloatSeriesToDrawInteractor.class.getSimpleName()));
    }

    /**
     * Same naming pattern as the batting series provider: statsRepository here is a
     * BowlingStatsRepository.
     */
    @Provides
    public GetBowlingFloatSeriesToDrawInteractor provideGetBowlingFloatDataInteractor(BowlingStatsRepository statsRepository,
                                                                                     LoggerFactory loggerFactory) {
        return new GetBowlingFloatSeriesToDrawInteractor(statsRepository,
                loggerFactory.createLoggerForClass(GetBowlingFloatSeriesToDrawInteractor.class.getSimpleName()));
    }

    @Provides
    public GetBattingModesOfDismissalInteractor provideGetBattingModesOfDismissalInteractor(BattingStatsRepository battingStatsRepository,
                                                                                            LoggerFactory loggerFactory) {
        return new GetBattingModesOfDismissalInteractor(battingStatsRepository,
                loggerFactory.createLoggerForClass(GetBattingModesOfDismissalInteractor.class.getSimpleName()));
    }
    /**
     * The bowling dismissal provider takes the same repository type as the bowling series provider
     * but builds a separate interactor.
     */
    @Provides
    public GetBowlingModesOfDismissalInteractor provideGetBowlingModesOfDismissalInteractor(BowlingStatsRepository bowlingStatsRepository,
                                                                                            LoggerFactory loggerFactory) {
        return new GetBowlingModesOfDismissalInteractor(bowlingStatsRepository,
                loggerFactory.createLoggerForClass(GetBowlingModesOfDismissalInteractor.class.getSimpleName()));
    }

    /**
     * The adapter refers to this method as provideGetInningsAmmountByFormatsInteractor, so its
     * name must stay exactly as written.
     */
    @Provides
    public GetInningsAmountByFormatsInteractor provideGetInningsAmmountByFormatsInteractor(StatsRepository statsRepository,
                                                                                            LoggerFactory loggerFactory) {
        return new GetInningsAmountByFormatsInteractor(statsRepository,
                loggerFactory.createLoggerForClass(GetInningsAmountByFormatsInteractor.class.getSimpleName()));
    }

    /**
     * The tip providers, this one and the three below, depend only on PreferencesDatasource and a
     * logger, not on any stats data.
     */
    @Provides
    public MarkClickIntoPlotsAcknowledgeInteractor provideMarkClickIntoPlotsAdknowledgeInteractor(PreferencesDatasource preferencesDatasource,
            LoggerFactory loggerFactory) {
        return new MarkClickIntoPlotsAcknowledgeInteractor(preferencesDatasource,
                loggerFactory.createLoggerForClass(MarkClickIntoPlotsAcknowledgeInteractor.class.getSimpleName()));
    }

    @Provides
    public MarkClickIntoKeepAddingInningsAcknowledgeInteractor provideMarkClickIntoKeepAddingInningsAcknowledgeInteractor(
            PreferencesDatasource preferencesDatasource, LoggerFactory loggerFactory) {
        return new MarkClickIntoKeepAddingInningsAcknowledgeInteractor(preferencesDatasource,
                loggerFactory.createLoggerForClass(MarkClickIntoKeepAddingInningsAcknowledgeInteractor.class.getSimpleName()));
    }

    @Provides
    public MarkClickIntoRotateDeviceAcknowledgeInteractor provideMarkClickIntoRotateDeviceAdknowledgeInteractor(
            PreferencesDatasource preferencesDatasource, LoggerFactory loggerFactory) {
        return new MarkClickIntoRotateDeviceAcknowledgeInteractor(preferencesDatasource,
                loggerFactory.createLoggerForClass(MarkClickIntoRotateDeviceAcknowledgeInteractor.class.getSimpleName()));
    }

    /**
     * The returned type lives in the graph-data series package, yet it is built from preferences
     * like the tip interactors above.
     */
    @Provides
    public CheckShouldShowClickIntoPointaInteractor provideCheckShouldShowClickIntoPointaInteractor(
            PreferencesDatasource preferencesDatasource, LoggerFactory loggerFactory) {
        return new CheckShouldShowClickIntoPointaInteractor(preferencesDatasource,
                loggerFactory.createLoggerForClass(CheckShouldShowClickIntoPointaInteractor.class.getSimpleName()));
    }

}
