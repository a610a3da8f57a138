/*
 * Flat transfer object for one feed entry as received from the server. It combines scorecard
 * fields (result, runs, wickets, format, place, photo) with social fields (likes, comments,
 * reposts, follower and followed users), and feedItemType and actionType serve as enum tags. The
 * class has no setters and no declared constructor, so in the shown code nothing assigns the
 * fields; they get values through reflection-based deserialization such as Gson's, keyed by the
 * SerializedName strings. Keys absent from a payload leave their fields at defaults: 0, false or
 * null.
 */
package com.allero.model.feeds;

import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.innings.InningPlace;
import com.allero.model.innings.InningResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class FeedItemNetwork {

    /**
     * Server id of the feed item, read from the key "id".
     */
    @SerializedName("id")
    @Expose
    private int id;

    /**
     * Read from "feeditem_type"; FeedItemType maps the JSON strings "0" and "1" to ACTION and
     * SCORECARD.
     */
    @SerializedName("feeditem_type")
    @Expose
    private FeedItemType feedItemType;

    @SerializedName("inning_kind")
    @Expose
    private InningKind inningKind;

    @SerializedName("action_type")
    @Expose
    private SocialActionType actionType;

    /**
     * The same key, scorecard_id, fills scoreCardId here but inningId in FeedItem.
     */
    @SerializedName("scorecard_id")
    @Expose
    private int scoreCardId;

    @SerializedName("user_id")
    @Expose
    private int userId;

    @SerializedName("current_user_id")
    @Expose
    private int currentUserId;

    /**
     * The key "photo" carries the inning's photo URL, separate from the user photo under
     * "user_photo".
     */
    @SerializedName("photo")
    @Expose
    private String inningPhotoUrl;

    @SerializedName("user_photo")
    @Expose
    private String userPhotoUrl;

    @SerializedName("user_name")
    @Expose
    private String userName;

    @SerializedName("scorecard_user_name")
    @Expose
    private String scoreCardUserName;

    @SerializedName("team")
    @Expose
    private String team;

    @SerializedName("opposition")
    @Expose
    private String opposition;

    @SerializedName("date")
    @Expose
    private long date;

    /**
     * Filled from "created", whereas FeedItem serializes its creationDate as "creation_date".
     */
    @SerializedName("created")
    @Expose
    private long creationDate;

    /**
     * Read from "format"; FeedItem stores the same enum type under "inningFormat".
     */
    @SerializedName("format")
    @Expose
    private InningFormat format;

    @SerializedName("place")
    @Expose
    private InningPlace place;

    @SerializedName("congrats")
    @Expose
    private boolean congrats;

    /**
     * Read from the key "result"; the margins come from "by_runs" and "by_wkts".
     */
    @SerializedName("result")
    @Expose
    private InningResult resultKind;

    @SerializedName("by_runs")
    @Expose
    private int byRuns;

    @SerializedName("by_wkts")
    @Expose
    private int byWkts;

    @SerializedName("runs")
    @Expose
    private int runs;

    @SerializedName("wickets")
    @Expose
    private int wickets;

    /**
     * The likes, comments and reposts counters stay 0 when their keys are missing.
     */
    @SerializedName("likes")
    @Expose
    private int likesAmount;

    @SerializedName("comments")
    @Expose
    private int commentsAmount;

    @SerializedName("resposts")
    @Expose
    private int repostsAmount;

    /**
     * A missing "liked" key leaves this false, which looks the same as an explicit false.
     */
    @SerializedName("liked")
    @Expose
    private boolean liked;

    @SerializedName("team_id")
    @Expose
    private int teamId;

    /**
     * Filled from "im_following", not from a key named "following".
     */
    @SerializedName("im_following")
    @Expose
    private boolean following;

    /**
     * The follower and followed users each carry an id, a name and a photo under their own
     * prefixed keys.
     */
    @SerializedName("follower_id")
    @Expose
    private int followerId;

    @SerializedName("follower_name")
    @Expose
    private String followerName;

    @SerializedName("follower_photo")
    @Expose
    private String followerPhoto;

    @SerializedName("followed_id")
    @Expose
    private int followedId;

    @SerializedName("followed_photo")
    @Expose
    private String followedPhoto;

    @SerializedName("followed_name")
    @Expose
    private String followedName;

    public int getId() {
        return id;
    }

    public FeedItemType getFeedItemType() {
        return feedItemType;
    }

    public SocialActionType getActionType() {
        return actionType;
    }

    public int getScoreCardId() {
        return scoreCardId;
    }

    public int getUserId() {
        return userId;
    }

    public int getCurrentUserId() {
        return currentUserId;
    }

    public InningKind getInningKind() {
        return inningKind;
    }

    public String getUserPhotoUrl() {
        return userPhotoUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getScoreCardUserName() {
        return scoreCardUserName;
    }

    public String getTeam() {
        return team;
    }

    public String getOpposition() {
        return opposition;
    }

    public long getDate() {
        return date;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public InningFormat getFormat() {
        return format;
    }

    public InningPlace getPlace() {
        return place;
    }

    public String getInningPhotoUrl() {
        return inningPhotoUrl;
    }

    public boolean isCongrats() {
        return congrats;
    }

    public InningResult getResultKind() {
        return resultKind;
    }

    public int getByRuns() {
        return byRuns;
    }

    public int getByWkts() {
        return byWkts;
    }

    public int getRuns() {
        return runs;
    }

    public int getWickets() {
        return wickets;
    }

    public int getLikesAmount() {
        return likesAmount;
    }

    public int getCommentsAmount() {
        return commentsAmount;
    }

    public int getRepostsAmount() {
        return repostsAmount;
    }

    public boolean isLiked() {
        return liked;
    }

    public int getTeamId() {
        return teamId;
    }

    public boolean isFollowing() {
        return following;
    }

    public int getFollowerId() {
        return followerId;
    }

    public String getFollowerName() {
        return followerName;
    }

    public int getFollowedId() {
        return followedId;
    }

    public String getFollowedName() {
        return followedName;
    }

    public String getFollowerPhoto() {
        return followerPhoto;
    }

    public String getFollowedPhoto() {
        return followedPhoto;
    }
}
