/*
 * Each test starts from AppDriver.start and passes only when MainActivity opens next. The trial
 * and Facebook buttons get there directly. Sign-up gets there after two refusals, one for the
 * email and one for mismatched passwords. The last test logs out from settings, asks for a
 * password reset, tries a wrong password and then signs in with the right one.
 */
package com.allero.app.modules.login;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.allero.R;
import com.allero.app.AppDriver;
import com.allero.app.modules.login.activity.LoginActivity;
import com.allero.app.modules.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.allero.app.AppDriver.click;
import static com.allero.app.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The ways in from the login screen, each from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Test
    public void trialLoginOpensTheMainScreen() {
        Activity login = AppDriver.start();
        click(login.findViewById(R.id.login_trial_button));
        assertTrue(AppDriver.next(login) instanceof MainActivity);
    }

    @Test
    public void facebookLoginOpensTheMainScreen() {
        Activity login = AppDriver.start();
        click(login.findViewById(R.id.login_facebook_button));
        assertTrue(AppDriver.next(login) instanceof MainActivity);
    }

    @Test
    public void signUpChecksItsFieldsThenOpensTheMainScreen() {
        Activity login = AppDriver.start();
        click(login.findViewById(R.id.login_sign_up_button));
        type(login, R.id.sign_up_name, "Ann");
        type(login, R.id.sign_up_last_name, "Lee");
        // This address has no dot after the @, and the form answers it with the invalid-email
        // toast.
        type(login, R.id.sign_up_email, "login-signup@allero");
        type(login, R.id.sign_up_password, AppDriver.PASSWORD);
        type(login, R.id.sign_up_confirm_password, AppDriver.PASSWORD);
        click(login.findViewById(R.id.sign_up_button));
        // The email error arrives as a toast, while the password mismatch below is set as an error
        // on the confirm field itself.
        assertEquals(login.getString(R.string.login_invalid_email_error), ShadowToast.getTextOfLatestToast());

        // The email is fixed and the confirmation is changed in the same step, so the only fault
        // left is the password mismatch.
        type(login, R.id.sign_up_email, "login-signup@allero.test");
        type(login, R.id.sign_up_confirm_password, "secret-2");
        click(login.findViewById(R.id.sign_up_button));
        assertEquals(login.getString(R.string.sign_up_password_matching_error),
                ((EditText) login.findViewById(R.id.sign_up_confirm_password)).getError().toString());

        // With the email fixed and both passwords equal, sign-up goes through.
        type(login, R.id.sign_up_confirm_password, AppDriver.PASSWORD);
        click(login.findViewById(R.id.sign_up_button));
        assertTrue(AppDriver.next(login) instanceof MainActivity);
    }

    @Test
    public void afterLoggingOutRecoverThePasswordAndSignIn() {
        // signUp leaves a signed-in main screen and a real account, which the later sign-in needs.
        Activity main = AppDriver.signUp(AppDriver.start(), "login-signin@allero.test");
        click(main.findViewById(R.id.main_drawer_settings));
        Activity settings = AppDriver.next(main);
        click(settings.findViewById(R.id.settings_logout));
        // Logout only happens after its AlertDialog is confirmed.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Activity login = AppDriver.next(settings);
        assertTrue(login instanceof LoginActivity);

        click(login.findViewById(R.id.login_sign_in_button));
        // The forgot-password form is reached from the sign-in form opened just before.
        click(login.findViewById(R.id.sign_in_forgot_password));
        type(login, R.id.forgot_password_email, "login-signin@allero.test");
        click(login.findViewById(R.id.forgot_password_button));
        assertEquals(login.getString(R.string.forgot_password_success), ShadowToast.getTextOfLatestToast());

        type(login, R.id.sign_in_email, "login-signin@allero.test");
        // A wrong password comes first so that the error toast is checked before the sign-in that
        // succeeds.
        type(login, R.id.sign_in_password, "wrong-1");
        click(login.findViewById(R.id.sign_in_button));
        assertEquals(login.getString(R.string.error_login), ShadowToast.getTextOfLatestToast());

        type(login, R.id.sign_in_password, AppDriver.PASSWORD);
        click(login.findViewById(R.id.sign_in_button));
        assertTrue(AppDriver.next(login) instanceof MainActivity);
    }
}
