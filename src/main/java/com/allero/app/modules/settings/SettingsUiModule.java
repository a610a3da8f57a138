/*
 * Declares how the settings screens get their presenters. Each provider method takes a
 * UiThread-qualified ThreadSpec, an InteractorExecutor, a ClearSessionInteractor and a
 * SendTrackingInteractor, plus extra interactors for the settings, edit-profile and profile
 * presenters, and passes them unchanged to the presenter constructor in the same order. Every
 * method is a singleton, so a graph builds each presenter at most once and reuses it. The module
 * neither includes nor provides any of these dependencies, so another module in the graph has to
 * supply them.
 */
package com.allero.app.modules.settings;

import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.GetUserSessionInteractor;
import com.allero.actions.session.LogoutInteractor;
import com.allero.actions.teams.GetTeamsInteractor;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.actions.users.GetUserProfileInteractor;
import com.allero.actions.users.UpdateUserInteractor;
import com.allero.app.di.presentation.UiThread;
import com.allero.app.modules.settings.activity.SettingsActivity;
import com.allero.app.modules.settings.fragment.EditProfileDetailFragment;
import com.allero.app.modules.settings.fragment.FAQFragment;
import com.allero.app.modules.settings.fragment.PrivacyFragment;
import com.allero.app.modules.settings.fragment.SettingsFragment;
import com.allero.app.modules.settings.fragment.SettingsProfileFragment;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.modules.settings.EditProfilePresenter;
import com.allero.presentation.modules.settings.FAQPresenter;
import com.allero.presentation.modules.settings.PrivacyToSPresenter;
import com.allero.presentation.modules.settings.SettingsPresenter;
import com.allero.presentation.modules.settings.SettingsProfilePresenter;

import dagger.Provides;

import javax.inject.Singleton;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * complete = false allows the parameters here to be bound in other modules, and library = true
 * stops unused provider methods from being reported; the injects list names the screens that may
 * be injected from this module.
 */
@dagger.Module(complete = false, library = true,
    injects = {
        SettingsActivity.class,
        SettingsFragment.class,
        SettingsProfileFragment.class,
        FAQFragment.class,
        PrivacyFragment.class,
        EditProfileDetailFragment.class
    }
)
public class SettingsUiModule {

    // Supplies the main settings presenter, which gets session lookup, logout and team lookup on
    // top of the shared dependencies.
    @Provides
    @Singleton
    public SettingsPresenter provideSettingsPresenter(@UiThread ThreadSpec uiThread,
                                                      InteractorExecutor executor,
                                                      ClearSessionInteractor clearSessionInteractor,
                                                      GetUserSessionInteractor getUserSessionInteractor,
                                                      LogoutInteractor logoutInteractor,
                                                      SendTrackingInteractor sendTrackingInteractor,
                                                       GetTeamsInteractor getMyTeamsInteractor) {
        // Argument order must match the presenter constructor; the team interactor is passed last.
        return new SettingsPresenter(uiThread,
            executor,
            clearSessionInteractor,
            getUserSessionInteractor,
            logoutInteractor,
            sendTrackingInteractor,
                getMyTeamsInteractor);
    }


    // Supplies the edit-profile presenter, adding UpdateUserInteractor to the shared dependencies.
    @Provides
    @Singleton
    public EditProfilePresenter provideEditProfilePresenter(@UiThread ThreadSpec uiThread,
                                                            InteractorExecutor executor,
                                                            ClearSessionInteractor clearSessionInteractor,
                                                            UpdateUserInteractor updateUserInteractor,
                                                            SendTrackingInteractor sendTrackingInteractor) {
       return new EditProfilePresenter(uiThread,
            executor,
            clearSessionInteractor,
           updateUserInteractor,
            sendTrackingInteractor);
    }


    // Supplies the profile presenter, adding GetUserProfileInteractor to the shared dependencies.
    @Provides
    @Singleton
    public SettingsProfilePresenter provideSettingsProfilePresenter(@UiThread ThreadSpec uiThread,
                                                                    InteractorExecutor executor,
                                                                    ClearSessionInteractor clearSessionInteractor,
                                                                    GetUserProfileInteractor getUserProfileInteractor,
                                                                    SendTrackingInteractor sendTrackingInteractor) {
        return new SettingsProfilePresenter(uiThread,
                executor,
                clearSessionInteractor,
                getUserProfileInteractor,
                sendTrackingInteractor);
    }

    // Supplies the FAQ presenter from the shared dependencies alone.
    @Provides
    @Singleton
    public FAQPresenter provideFAQPresenter(@UiThread ThreadSpec uiThread,
                                                      InteractorExecutor executor,
                                                      ClearSessionInteractor clearSessionInteractor,
                                                      SendTrackingInteractor sendTrackingInteractor) {
        return new FAQPresenter(uiThread,
                executor,
                clearSessionInteractor,
                sendTrackingInteractor);
    }

    // Supplies the PrivacyToS presenter from the same four shared dependencies as the FAQ
    // presenter.
    @Provides
    @Singleton
    public PrivacyToSPresenter providePrivacyToSPresenter(@UiThread ThreadSpec uiThread,
              InteractorExecutor executor,
              ClearSessionInteractor clearSessionInteractor,
              SendTrackingInteractor sendTrackingInteractor) {
        return new PrivacyToSPresenter(uiThread,
                executor,
                clearSessionInteractor,
                sendTrackingInteractor);
    }


}
