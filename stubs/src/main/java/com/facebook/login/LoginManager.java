// Stand-in for the Facebook SDK login manager (com.facebook.login.LoginManager): a plain sign-in
// service on this machine. Logging in grants the permissions asked for and hands the registered
// callback, at once, an access token whose token string is new and whose user id is this
// machine's Facebook user (AccessToken.localUserId).
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.HashSet;
import java.util.UUID;

public class LoginManager {
    private static LoginManager instance;

    private CallbackManager.CallbackManagerImpl callbackManager;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * The callback is kept by the given manager; the next login reports to it.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callbackManager = (CallbackManager.CallbackManagerImpl) callbackManager;
        this.callbackManager.setLoginCallback(callback);
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        logIn(fragment.getActivity(), permissions);
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        logIn(activity, permissions);
    }

    private void logIn(Context context, Collection<String> permissions) {
        AccessToken accessToken = new AccessToken(UUID.randomUUID().toString(), AccessToken.localUserId(context.getApplicationContext()));
        AccessToken.setCurrentAccessToken(accessToken);
        LoginResult result = new LoginResult(accessToken, new HashSet<>(permissions), new HashSet<String>());
        if (callbackManager != null && callbackManager.getLoginCallback() != null) {
            callbackManager.getLoginCallback().onSuccess(result);
        }
    }

    public void logOut() {
        // Like the SDK, logging out only forgets the current token.
        AccessToken.setCurrentAccessToken(null);
    }
}
