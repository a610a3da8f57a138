/*
 * Signs up through AppDriver and reads LocalApiServer's log, which records each answer at FINE as
 * method, URI and status, to confirm the push token post was accepted.
 */
package com.allero.modules.notifications;

import com.allero.app.AppDriver;
import com.allero.stubs.api.LocalApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import static org.junit.Assert.assertTrue;

/**
 * Signing up registers the device for push notifications: the API replacement takes its GCM token
 * for the new player (204; a missing token or session would be refused).
 */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationJobTest {

    /**
     * The same logger name LocalApiServer logs under, so its records reach answerRecorder.
     */
    private final Logger apiLog = Logger.getLogger(LocalApiServer.class.getSimpleName());
    /**
     * Copy-on-write because the server's handler threads add while the test thread reads.
     */
    private final List<String> answers = new CopyOnWriteArrayList<>();
    private final Handler answerRecorder = new Handler() {
        @Override public void publish(LogRecord record) {
            answers.add(record.getMessage());
        }

        @Override public void flush() {
        }

        @Override public void close() {
        }
    };
    private Level apiLogLevel;

    @Before
    public void recordApiAnswers() {
        apiLogLevel = apiLog.getLevel();
        // FINE is needed because the answer lines are logged at that level; stopRecording restores
        // the saved level.
        apiLog.setLevel(Level.FINE);
        apiLog.addHandler(answerRecorder);
    }

    @After
    public void stopRecording() {
        apiLog.removeHandler(answerRecorder);
        apiLog.setLevel(apiLogLevel);
    }

    @Test
    public void signUpSendsTheDeviceTokenToTheApi() {
        AppDriver.signUp(AppDriver.start(), "push-signup@allero.test");

        // The recorded answers become the failure message. The trailing slash stays because the
        // log shows the raw request URI.
        assertTrue(answers.toString(), answers.contains("POST /api/v1/gcm/ -> 204"));
    }
}
