package com.allero.actions.feed;

/**
 * Empty marker; returned once the unfollowed user's items are removed from the stored feed.
 */
public class PurgeFeedUnfollowedUserResponse {
}
