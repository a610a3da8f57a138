/*
 * Adapts the Facebook SDK to the app's FacebookWrapper: initialize starts the SDK with the stored
 * context, and logOut signs the user out through the SDK's shared login manager.
 */
package com.allero.modules.facebook;

import android.content.Context;

import com.allero.model.facebook.FacebookWrapper;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;

public class FacebookWrapperImp implements FacebookWrapper {

    private Context context;

    public FacebookWrapperImp(Context context) {
        this.context = context;
    }

    @Override
    public void initialize() {
        FacebookSdk.sdkInitialize(context);
    }

    @Override
    public void logOut() {
        LoginManager.getInstance().logOut();
    }
}
