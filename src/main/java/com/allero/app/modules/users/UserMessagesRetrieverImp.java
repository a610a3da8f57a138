/*
 * Supplies the default trial last name, trial username and normal username, looking each one up in
 * the given Resources on every call.
 */
package com.allero.app.modules.users;

import android.content.res.Resources;

import com.allero.R;
import com.allero.model.users.UserMessagesRetriever;

/**
 * Reads the default user names from the app's string resources.
 */
public class UserMessagesRetrieverImp implements UserMessagesRetriever {

    private final Resources resources;

    public UserMessagesRetrieverImp(Resources resources) {
        this.resources = resources;
    }

    @Override
    public String getDefaultTrialLastname() {
        return resources.getString(R.string.default_trial_lastname);
    }

    @Override
    public String getDefaultTrialUsername() {
        return resources.getString(R.string.default_trial_username);
    }

    @Override
    public String getDefaultNormalUsername() {
        return resources.getString(R.string.default_normal_username);
    }
}
