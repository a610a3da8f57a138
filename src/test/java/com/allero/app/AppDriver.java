package com.allero.app;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allero.R;
import com.allero.app.modules.splash.activity.SplashActivity;
import com.allero.stubs.api.LocalApiServer;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app from its start under Robolectric as a user would: the launcher activity, then each
 * screen that a screen opens, with the local API replacement serving the app's endpoint.
 */
public final class AppDriver {

    public static final String PASSWORD = "secret-1";

    private AppDriver() {
    }

    /**
     * Starts the API replacement, launches the splash and returns the screen it opens.
     */
    public static Activity start() {
        LocalApiServer.start();
        forgetFileProviderPaths();
        return next(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /**
     * FileProvider keeps the paths of its first app in a static cache, while each test's app has a
     * data folder of its own.
     */
    private static void forgetFileProviderPaths() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The activity that the app started last, created and resumed; the given one when none was.
     */
    public static Activity next(Activity current) {
        settle();
        Intent intent = null;
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            intent = started;
        }
        if (intent == null || intent.getComponent() == null) {
            return current;
        }
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Shows a screen again once the one above it has closed: paused, then resumed.
     */
    public static void resume(Activity activity) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnResume(activity);
        settle();
    }

    /**
     * From the login screen that the start reaches, signs a new player up and returns the screen
     * that follows (the main screen).
     */
    public static Activity signUp(Activity login, String email) {
        click(login.findViewById(R.id.login_sign_up_button));
        type(login, R.id.sign_up_name, "Player");
        type(login, R.id.sign_up_last_name, email.substring(0, email.indexOf('@')));
        type(login, R.id.sign_up_email, email);
        type(login, R.id.sign_up_password, PASSWORD);
        type(login, R.id.sign_up_confirm_password, PASSWORD);
        click(login.findViewById(R.id.sign_up_button));
        return next(login);
    }

    /**
     * Types a text into the text field of that id.
     */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Clicks a view and lets what it starts run.
     */
    public static void click(View view) {
        view.performClick();
        settle();
    }

    /**
     * Lets the interactors' threads and the main thread run until both are quiet.
     */
    public static void settle() {
        for (int quiet = 0, round = 0; quiet < 5 && round < 2000; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = interactorsBusy() ? 0 : quiet + 1;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static boolean interactorsBusy() {
        // An interactor also waits while Robolectric runs its database work on another thread:
        // only one that waits in its pool's queue for work is idle.
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey().getName().startsWith("Interactor") && (thread.getKey().getState() != Thread.State.WAITING
                    || !Arrays.toString(thread.getValue()).contains("ThreadPoolExecutor.getTask"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The texts of the shown text views under the given view, a line each.
     */
    public static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        collectTexts(view, texts);
        return texts.toString();
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                texts.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
