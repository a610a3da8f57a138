/*
 * Runs three flows, each from its own sign-up: editing the name and photo in settings and reading
 * them on the profile, opening the FAQ and privacy texts, and sending a bug report. For the photo,
 * the test writes the decoded PNG to the app's files directory and registers Gallery under the
 * media store authority so the picked URI resolves to that file. It then hands an ACTION_PICK
 * result to settings by hand. Success toasts come after network calls, so showedToast polls
 * AppDriver.settle, and ShadowToast.reset between the two saves keeps the second check from
 * matching the first toast.
 */
package com.allero.app.modules.settings;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.ListView;

import com.allero.R;
import com.allero.app.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import static com.allero.app.AppDriver.click;
import static com.allero.app.AppDriver.texts;
import static com.allero.app.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings from the main screen: the profile's name and photo, FAQ and privacy; feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    /** A 1x1 PNG. */
    public static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    @Test
    public void editTheProfileNameAndPhotoAndSeeThemOnTheProfile() throws Exception {
        Activity main = AppDriver.signUp(AppDriver.start(), "settings-profile@allero.test");
        click(main.findViewById(R.id.main_drawer_settings));
        Activity settings = AppDriver.next(main);
        // Opens the edit-profile section; the name and photo entries below live in it.
        click(settings.findViewById(R.id.settings_edit_profile));

        click(settings.findViewById(R.id.settings_profile_name));
        type(settings, R.id.edit_profile_name, "Rosa");
        type(settings, R.id.edit_profile_last_name, "Parks");
        click(settings.findViewById(R.id.edit_profile_done));
        assertTrue(showedToast(settings.getString(R.string.edit_profile_success)));

        // The file name must match the one Gallery.query returns, or the picked URI would point
        // nowhere.
        File photo = new File(settings.getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(Base64.getDecoder().decode(PNG));
        }
        // Registering under MediaStore.AUTHORITY routes queries on EXTERNAL_CONTENT_URI to
        // Gallery.
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
        click(settings.findViewById(R.id.settings_profile_photo));
        click(settings.findViewById(R.id.edit_profile_photo));
        ListView sources = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 1 of the source list is the one that starts ACTION_PICK, as the next assertion
        // checks.
        shadowOf(sources).performItemClick(1);
        Intent pick = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Robolectric does not return results between activities on its own; receiveResult
        // delivers the pick with a media URI ending in "1", and Gallery answers it whatever the
        // id.
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")));
        // Without the reset, the toast from the name save would satisfy the check after the photo
        // save.
        ShadowToast.reset();
        click(settings.findViewById(R.id.edit_profile_done));
        assertTrue(showedToast(settings.getString(R.string.edit_profile_success)));

        click(main.findViewById(R.id.main_drawer_profile));
        Activity profile = AppDriver.next(main);
        assertTrue(texts(profile.findViewById(R.id.profile_user_name)).contains("Rosa Parks"));
        ImageView photoView = (ImageView) profile.findViewById(R.id.profile_user_photo);
        // Picasso hands loaded images to the screen in batches, after a short delay.
        for (int i = 0; i < 40 && ((BitmapDrawable) photoView.getDrawable()).getBitmap().getWidth() != 1; i++) {
            // At most 40 rounds of a 50 ms real sleep, so background loading can progress, and 300
            // ms of main-looper time, so posted delivery runs; about two seconds of wall time in
            // all.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        }
        // The picked 1x1 image, served back by the API, not the 96-pixel placeholder.
        assertEquals(1, ((BitmapDrawable) photoView.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void readTheFaqAndPrivacy() {
        Activity main = AppDriver.signUp(AppDriver.start(), "settings-read@allero.test");
        click(main.findViewById(R.id.main_drawer_settings));
        Activity settings = AppDriver.next(main);
        click(settings.findViewById(R.id.settings_faq));
        assertTrue(texts(settings.getWindow().getDecorView()).contains(settings.getString(R.string.faq_text)));
        // The FAQ opens in the same window; back returns to the settings list so the privacy entry
        // can be tapped.
        settings.onBackPressed();
        click(settings.findViewById(R.id.settings_privacy));
        assertTrue(texts(settings.getWindow().getDecorView()).contains(settings.getString(R.string.privacy_text)));
    }

    @Test
    public void chooseAFeedbackTypeWriteItAndSendIt() {
        Activity main = AppDriver.signUp(AppDriver.start(), "settings-feedback@allero.test");
        click(main.findViewById(R.id.main_drawer_feedback));
        Activity feedback = AppDriver.next(main);
        click(feedback.findViewById(R.id.feedback_report_a_bug));
        assertTrue(texts(feedback.findViewById(R.id.composerType_tv)).contains(feedback.getString(R.string.feedback_composer_report_a_bug)));
        type(feedback, R.id.body_et, "The score does not add up.");
        ((Toolbar) feedback.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_send, 0);
        // Settles after the send action so the request and its toast can complete.
        AppDriver.settle();
        assertTrue(showedToast(feedback.getString(R.string.feedback_send_success)));
        // After a send the feedback-type choices are shown again.
        assertTrue(feedback.findViewById(R.id.feedback_report_a_bug).isShown());
    }

    /** Whether the message was shown, waiting a little for the network call that shows it. */
    private static boolean showedToast(String message) {
        // Up to 20 settle rounds; if the toast never appears, the final check returns false and
        // the caller's assertion fails.
        for (int i = 0; i < 20 && !ShadowToast.showedToast(message); i++) {
            AppDriver.settle();
        }
        return ShadowToast.showedToast(message);
    }

    /** The gallery's media store: one picked image, the file the test wrote. */
    public static class Gallery extends ContentProvider {
        /**
         * Returning true marks the provider as created.
         */
        @Override public boolean onCreate() {
            return true;
        }

        /**
         * Uri, selection and order are ignored: every query returns one row holding the picked
         * file's path, so the projection must have exactly one column, as MatrixCursor.addRow
         * needs one value per column.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {new File(getContext().getFilesDir(), "picked.png").getAbsolutePath()});
            return cursor;
        }

        @Override public String getType(Uri uri) {
            // Every URI reports the same type.
            return "image/png";
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            // The provider is read-only; insert, delete and update change nothing.
            return null;
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
