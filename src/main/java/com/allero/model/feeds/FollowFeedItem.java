/*
 * Models a follow action in the social feed, filled by Gson from keys such as follower_id and
 * followed_photo, which the string constants repeat. It answers SocialItemInterface from the
 * follow fields: the acting user is the follower and navigation goes to the followed user. The
 * photo switches to the follower's side when the followed user is the stored active user or is
 * absent.
 */
package com.allero.model.feeds;

import com.allero.model.innings.InningKind;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowFeedItem extends SocialFeedItem implements SocialItemInterface {

    /**
     * Sentinel followedId meaning no followed user; getUserPhotoToBeShowed then falls back to the
     * follower's photo.
     */
    public static final int NO_USER_ID = -1;

    @Expose
    @SerializedName("active_user")
    private int activeUser;

    @Expose
    @SerializedName("followed_id")
    private int followedId;

    @Expose
    @SerializedName("followed_name")
    private String followedName;

    @Expose
    @SerializedName("follower_photo")
    private String followerPhoto;

    @Expose
    @SerializedName("follower_id")
    private int followerId;

    @Expose
    @SerializedName("follower_name")
    private String followerName;

    @Expose
    @SerializedName("followed_photo")
    private String followedPhoto;

    public static final String FOLLOWED_ID = "followed_id";
	public static final String FOLLOWED_NAME = "followed_name";
	public static final String ACTIVE_USER = "active_user";
	public static final String FOLLOWED_PHOTO = "followed_photo";
	public static final String FOLLOWER_ID = "follower_id";
	public static final String FOLLOWER_NAME = "follower_name";
	public static final String FOLLOWER_PHOTO = "follower_photo";


	public FollowFeedItem(int id, int externalId,
						  FeedItemType type, InningKind inningKind,
						  long date, long creationDate, int scoreCardId, int userId, int currentUserId,
						  String scoreCardUserName, String userPhoto, String team, String opposition,
						  String userName, SocialActionType actionType, boolean following,
						  int activeUser, int followedId, String followedName, int followerId,
						  String followerName, String followerPhoto, String followedPhoto) {

		super(id, externalId, type, inningKind,
				date, creationDate, scoreCardId, userId, currentUserId,
				scoreCardUserName, userPhoto, team, opposition,
				userName,
				actionType, following);

		this.activeUser = activeUser;
		this.followedId = followedId;
		this.followedName = followedName;
		this.followerPhoto = followerPhoto;
		this.followerId = followerId;
		this.followerName = followerName;
		this.followedPhoto = followedPhoto;
		this.followerPhoto = followerPhoto;
	}

	@Override
	public String getUserPhotoToBeShowed() {
		// Example: with activeUser 7, a follow of user 7 shows the follower's photo, while a
		// follow of user 9 shows user 9's photo.
		if(getFollowedId() == FollowFeedItem.NO_USER_ID || followedIsActiveUser()){
			return getFollowerPhoto();
		}

		return getFollowedPhoto();
	}

    @Override
    public int getUserActionId() {
        return getFollowerId();
    }

    @Override
	public boolean isFollowingUser() {
		// Inverts the inherited im_following flag.
		return !super.isNotFollowing();
	}

	@Override
	public String getActionUserName() {
		return getFollowerName();
	}

	@Override
	public int getIdToNavigate() {
		return getFollowedId();
	}

	public int getFollowerId() {
		return followerId;
	}

	public String getFollowerName() {
		return followerName;
	}

	public int getFollowedId(){
		return followedId;
	}

	public String getFollowedName(){
		return followedName;
	}

	/**
	 * True when the stored active user id equals the followed id.
	 */
	public boolean followedIsActiveUser(){
		return activeUser == getFollowedId();
	}

	public String getFollowerPhoto() {
		return followerPhoto;
	}

	public String getFollowedPhoto() {
		return followedPhoto;
	}
}
