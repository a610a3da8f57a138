/*
 * Declares what a social feed entry must supply to be shown: photo, name, follow state, navigation
 * id and acting user id.
 */
package com.allero.model.feeds;

public interface SocialItemInterface {

	String getUserPhotoToBeShowed();

	boolean isFollowingUser();

	String getActionUserName();

	int getIdToNavigate();

	int getUserActionId();

}
