package com.allero.model.users;

/**
 * Avoids going to resources directly from the model
 */
public interface UserMessagesRetriever {

    String getDefaultTrialLastname();

    String getDefaultTrialUsername();

    String getDefaultNormalUsername();
}
