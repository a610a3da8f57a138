/*
 * Proves that an inning saved without a connection is queued on the phone and uploaded later.
 * Going offline has two parts: the connectivity shadow reports no network, and a context on the
 * local API server closes every /api/ request. The test checks the local-save toast and that a
 * connectivity broadcast while offline starts no sync service. It then goes back online, starts
 * the captured sync intent by hand and polls the API until the player's inning count reaches one.
 * apiServer and inningsOnTheApi are public so other tests can use them.
 */
package com.allero.app.modules.innings.sync;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.allero.R;
import com.allero.app.AppDriver;
import com.allero.app.modules.innings.create.AddInningJobTest;
import com.allero.stubs.api.LocalApiServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An inning saved while the phone is offline is kept on it, and sent to the API by
 * SynchronizeInningsService once the connection comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineInningSyncJobTest {

    /**
     * The same address is used to sign up in the app and to sign in on the API when counting, so
     * the count is for this player.
     */
    private static final String EMAIL = "sync-offline@allero.test";

    @Test
    public void inningSavedOfflineIsSentOnceTheNetworkIsBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity main = AppDriver.signUp(AppDriver.start(), EMAIL);
        AddInningJobTest.openWithTeam(main, "Wanderers");

        online(false);
        AddInningJobTest.saveBatting(AddInningJobTest.openForm(main, 0), "44");
        assertTrue(ShadowToast.showedToast(app.getString(R.string.inning_created_locally)));
        // This broadcast stands in for a network change, and settle lets the app's receiver react
        // to it.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppDriver.settle();
        // startedSync removes queued service starts as it reads them, so the later call sees only
        // starts made after this point.
        assertNull(startedSync(app));

        online(true);
        // The count is taken before the second broadcast, so the final count of 1 can only come
        // from the sync.
        assertEquals(0, inningsOnTheApi(EMAIL));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppDriver.settle();
        Intent sync = startedSync(app);
        // Robolectric records a service start but does not run it. The service is built from the
        // captured intent here and startCommand is called with flags 0 and start id 1.
        Robolectric.buildService(SynchronizeInningsService.class, sync).create().startCommand(0, 1);
        // The upload may finish after startCommand returns, so the count is polled: at most 100
        // waits of 50 ms, about 5 seconds, before the final assert.
        for (int wait = 0; wait < 100 && inningsOnTheApi(EMAIL) == 0; wait++) {
            Thread.sleep(50);
        }
        assertEquals(1, inningsOnTheApi(EMAIL));
    }

    @After
    public void leaveTheApiReachable() {
        // Runs after every test, so a failure while offline does not leave the blocking context in
        // place for later tests sharing the server. HttpServer.removeContext throws
        // IllegalArgumentException when no context has that path.
        try {
            apiServer().removeContext("/api/");
        } catch (IllegalArgumentException reachable) {
            // The test brought the connection back itself.
        }
    }

    /**
     * The start of SynchronizeInningsService that the app asked for, if any.
     */
    private static Intent startedSync(Application app) {
        // Every queued start is consumed in turn, and starts of other services are skipped, until
        // the sync start is found or the queue is empty.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (started.getComponent().getClassName().equals(SynchronizeInningsService.class.getName())) {
                return started;
            }
        }
        return null;
    }

    /**
     * The phone's connection: the connectivity service says so, and while it is off no request of
     * the app reaches the API (the connection closes before any answer).
     */
    private static void online(boolean on) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // No active network info reads as offline. When online, a connected Wi-Fi NetworkInfo is
        // set.
        shadowOf(connectivity).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(null,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        if (on) {
            // Dropping the context lets /api/ requests reach the server's own handlers again. It
            // throws if no blocking context was added before.
            apiServer().removeContext("/api/");
        } else {
            // The handler closes each exchange without a status or body. HttpServer.createContext
            // throws if /api/ is already registered, so two offline calls in a row without an
            // online call in between fail.
            apiServer().createContext("/api/", exchange -> exchange.close());
        }
    }

    /**
     * The HTTP server that LocalApiServer shares in this JVM (see its constructor).
     */
    public static HttpServer apiServer() {
        // The server is looked up in the system properties under "<LocalApiServer class
        // name>.server.<port>". start() is called to learn the port.
        return (HttpServer) System.getProperties()
                .get(LocalApiServer.class.getName() + ".server." + LocalApiServer.start().getPort());
    }

    /**
     * How many innings the API holds for the player, asked with the player's own sign-in.
     */
    public static int inningsOnTheApi(String email) throws IOException {
        // The count takes three calls: an app token from api-auth with the default API
        // credentials, a user token from sign-in with the player's email and AppDriver.PASSWORD,
        // and finally the "count" field of the users/-1/innings/ listing.
        String appToken = call("POST", "/api/v1/api-auth/", null, "{\"username\": \""
                + LocalApiServer.DEFAULT_API_USERNAME + "\", \"password\": \"" + LocalApiServer.DEFAULT_API_PASSWORD + "\"}")
                .get("token").getAsString();
        String userToken = call("POST", "/api/v1/sign-in/", appToken, "{\"email\": \"" + email
                + "\", \"password\": \"" + AppDriver.PASSWORD + "\"}").get("token").getAsString();
        return call("GET", "/api/v1/users/-1/innings/", userToken, null).get("count").getAsInt();
    }

    private static JsonObject call(String method, String path, String token, String body) throws IOException {
        // Every call goes to the base URL that LocalApiServer.start() reports.
        HttpURLConnection connection = (HttpURLConnection) new URL(LocalApiServer.start().getBaseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            // The token is sent as the header value "Token <token>".
            connection.setRequestProperty("Authorization", "Token " + token);
        }
        if (body != null) {
            // HttpURLConnection refuses getOutputStream unless doOutput is set first.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws an IOException for an error status, so a refused call fails the
        // test instead of being parsed. The answer must be a JSON object, or getAsJsonObject
        // throws.
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }
}
