// Stand-in for the Facebook SDK callback manager (com.facebook.CallbackManager): it holds the
// login callback that LoginManager.registerCallback gives it. The stand-in login starts no
// Facebook activity, so no activity result is ever its own.
package com.facebook;

import android.content.Intent;

import com.facebook.login.LoginResult;

public interface CallbackManager {

    /**
     * Returns true when the result belongs to a Facebook request; never here.
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }

    class CallbackManagerImpl implements CallbackManager {
        FacebookCallback<LoginResult> loginCallback;

        public void setLoginCallback(FacebookCallback<LoginResult> loginCallback) {
            this.loginCallback = loginCallback;
        }

        public FacebookCallback<LoginResult> getLoginCallback() {
            return loginCallback;
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            return false;
        }
    }
}
