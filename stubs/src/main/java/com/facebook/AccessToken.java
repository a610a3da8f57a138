// Stand-in for the Facebook SDK access token (com.facebook.AccessToken): a token string and a user
// id made on this machine by the stand-in LoginManager. The current token is kept in the
// preferences, as the SDK caches it.
package com.facebook;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class AccessToken {
    static final String PREFERENCES = "com.facebook.AccessTokenStandIn";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_ID = "user_id";

    private static AccessToken currentAccessToken;

    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    /**
     * Keeps the token as the current one and, once the SDK is initialised, saves it; null clears
     * both.
     */
    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
        if (FacebookSdk.isInitialized()) {
            SharedPreferences.Editor editor = FacebookSdk.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
            if (accessToken == null) {
                editor.remove(KEY_TOKEN);
            } else {
                editor.putString(KEY_TOKEN, accessToken.token).putString(KEY_USER_ID, accessToken.userId);
            }
            editor.apply();
        }
    }

    static synchronized void loadCurrentAccessToken(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String token = preferences.getString(KEY_TOKEN, null);
        currentAccessToken = token == null ? null : new AccessToken(token, preferences.getString(KEY_USER_ID, null));
    }

    /**
     * The user id of this machine's Facebook user: made once and then kept, so every login of this
     * user gives the same id.
     */
    public static synchronized String localUserId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String userId = preferences.getString(KEY_USER_ID, null);
        if (userId == null) {
            userId = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits() % 1000000000000000L));
            preferences.edit().putString(KEY_USER_ID, userId).apply();
        }
        return userId;
    }
}
