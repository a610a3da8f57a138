/*
 * Declares the Dagger 1 module that supplies the presenters for the login, sign-in, sign-up,
 * password-recovery and privacy screens. Each provider method takes the UI-thread ThreadSpec, the
 * InteractorExecutor, a ClearSessionInteractor and the interactors its screen needs, then passes
 * them straight to the presenter constructor. Every method is @Singleton, so one presenter of each
 * type is shared by all the injection targets within a graph.
 */
package com.allero.app.modules.login;

import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.LoginInteractor;
import com.allero.actions.session.LogoutInteractor;
import com.allero.actions.session.RecoverPasswordInteractor;
import com.allero.actions.session.SignUpInteractor;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.actions.users.GetUserProfileInteractor;
import com.allero.app.di.presentation.UiThread;
import com.allero.app.modules.login.activity.LoginActivity;
import com.allero.app.modules.login.fragment.ForgotPasswordFragment;
import com.allero.app.modules.login.fragment.LoginFragment;
import com.allero.app.modules.login.fragment.SignInFragment;
import com.allero.app.modules.login.fragment.SignUpFragment;
import com.allero.app.modules.settings.fragment.PrivacyFragment;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.modules.login.LoginPresenter;
import com.allero.presentation.modules.login.PasswordRecoveryPresenter;
import com.allero.presentation.modules.login.SignInPresenter;
import com.allero.presentation.modules.login.SignUpPresenter;
import com.allero.presentation.modules.settings.PrivacyToSPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * complete = false lets the module rely on bindings other modules provide, such as the executor
 * and the interactors. library = true keeps unused provider methods from being reported. injects
 * names the activity and fragments that may be member-injected.
 */
@Module(complete = false, library = true, injects = {
    LoginActivity.class, LoginFragment.class, SignUpFragment.class, SignInFragment.class,
    ForgotPasswordFragment.class, PrivacyFragment.class
})
public class LoginUiModule {
  // The @UiThread qualifier selects the ThreadSpec bound under that annotation rather than any
  // unqualified ThreadSpec.
  @Provides @Singleton public LoginPresenter provideLoginPresenter(@UiThread ThreadSpec threadSpec,
      InteractorExecutor executor, ClearSessionInteractor clearSessionInteractor,
      GetUserProfileInteractor getUserProfileInteractor, LoginInteractor loginInteractor,
      LogoutInteractor logoutInteractor) {
    return new LoginPresenter(threadSpec, executor, clearSessionInteractor, getUserProfileInteractor,
        loginInteractor, logoutInteractor);
  }

  @Provides @Singleton
  public PasswordRecoveryPresenter providePasswordRecoveryPresenter(@UiThread ThreadSpec threadSpec,
      InteractorExecutor executor, ClearSessionInteractor clearSessionInteractor,
      RecoverPasswordInteractor recoverPasswordInteractor) {
    return new PasswordRecoveryPresenter(threadSpec, executor, clearSessionInteractor,
        recoverPasswordInteractor);
  }

  // The parameter keeps the name lognInteractor; it receives the same LoginInteractor binding that
  // provideLoginPresenter does.
  @Provides @Singleton public SignInPresenter provideSignInPresenter(@UiThread ThreadSpec threadSpec,
      InteractorExecutor executor, ClearSessionInteractor clearSessionInteractor,
      GetUserProfileInteractor getUserProfileInteractor, LoginInteractor lognInteractor) {
    return new SignInPresenter(threadSpec, executor, clearSessionInteractor,
        getUserProfileInteractor, lognInteractor);
  }

  @Provides @Singleton public SignUpPresenter provideSignUpPresenter(@UiThread ThreadSpec threadSpec,
      InteractorExecutor executor, ClearSessionInteractor clearSessionInteractor,
      GetUserProfileInteractor getUserProfileInteractor, SignUpInteractor signUpInteractor) {
    return new SignUpPresenter(threadSpec, executor, clearSessionInteractor,
        getUserProfileInteractor, signUpInteractor);
  }

  // Provided here next to the login presenters, because PrivacyFragment is among this module's
  // injects targets. Unlike the others, it takes SendTrackingInteractor.
  @Provides @Singleton
  public PrivacyToSPresenter providePrivacyToSPresenter(@UiThread ThreadSpec threadSpec,
      InteractorExecutor executor, ClearSessionInteractor clearSessionInteractor,
      SendTrackingInteractor sendTrackingInteractor) {
    return new PrivacyToSPresenter(threadSpec, executor, clearSessionInteractor,
        sendTrackingInteractor);
  }
}
