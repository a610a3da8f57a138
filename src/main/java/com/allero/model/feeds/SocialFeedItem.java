/*
 * Common base for social feed entries, adding the action type and a following flag read from
 * action_type and im_following. Its constructor forwards the shared feed fields to FeedItem, with
 * a fixed -1 and null for two base arguments. Subclasses build isFollowingUser by negating
 * isNotFollowing.
 */
package com.allero.model.feeds;

import com.allero.model.innings.InningKind;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class SocialFeedItem extends FeedItem implements SocialItemInterface {

    @Expose
    @SerializedName("action_type")
    private SocialActionType actionType;

    @Expose
    @SerializedName("im_following")
    private boolean following;



	public SocialFeedItem(int id, int externalId, FeedItemType type,
						  InningKind inningKind, long date, long creationDate,
						  int scoreCardId,
						  int userId, int currentUserId, String scoreCardUserName,
						  String userPhoto, String team, String opposition, String actionUserName,
						  SocialActionType actionType, boolean following) {
		super(id, externalId, type, inningKind, date, creationDate, scoreCardId, userId, currentUserId,
				scoreCardUserName, userPhoto, team,
				opposition,
				-1, null,
				actionUserName);

        this.actionType = actionType;
        this.following = following;
    }

    public SocialActionType getActionType() {
        return actionType;
    }

    public void setActionType(SocialActionType actionType) {
        this.actionType = actionType;
    }

    /**
     * Negation of the stored flag, so it is false when im_following is true.
     */
    public boolean isNotFollowing() {
        return !following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }
}
