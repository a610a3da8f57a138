/*
 * Models a like action in the social feed; it adds no fields and answers SocialItemInterface from
 * inherited feed data. The shown photo and name are the item's user photo and user name, the
 * acting user is the owner, and navigation goes to the liked inning's id.
 */
package com.allero.model.feeds;

import com.allero.model.innings.InningKind;

public class LikeFeedItem extends SocialFeedItem implements SocialItemInterface {

	public LikeFeedItem(int id, int externalId,
						FeedItemType type, InningKind inningKind, long date, long creationDate,
						int scoreCardId, int userId, int currentUserId, String scoreCardUserName,
						String userPhoto, String team, String opposition, String userName,
						SocialActionType actionType, boolean following) {
		super(id, externalId, type, inningKind, date, creationDate, scoreCardId, userId, currentUserId,
				scoreCardUserName, userPhoto, team, opposition,
				userName,
				actionType, following
		);
	}

	@Override
    public String getUserPhotoToBeShowed() {
	    return getUserPhoto();
    }

    @Override
    public int getUserActionId() {
        return getOwnerId();
    }

    @Override
	public boolean isFollowingUser() {
		// Inverts the inherited im_following flag, as FollowFeedItem does.
		return !super.isNotFollowing();
	}

    @Override
    public String getActionUserName() {
        return getUserName();
    }

	@Override
	public int getIdToNavigate() {
		return getInningId();
	}
}
