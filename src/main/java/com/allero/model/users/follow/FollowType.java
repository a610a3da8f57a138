/*
 * Says which side of a follow relation is meant: followers or followings.
 */
package com.allero.model.users.follow;

public enum FollowType {
    FOLLOWERS,
    FOLLOWINGS
}
