/*
 * Models a user as both a Gson JSON object and an ORMLite table row, with a builder for assembling
 * instances. The backend's id is stored in the external_id column, while the table's own id column
 * holds a separate generated key. Some fields exist only in JSON and others only in the database,
 * so a user read from one side lacks the other side's values.
 */
package com.allero.model.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * A user of Cricket Genie
 */
public class User implements Serializable {

    /**
     * Sentinel for no user; TeamsRepository.getActiveUserTeams replaces it with the active
     * session's user id.
     */
    public static final int NO_USER_ID = -1;

    /**
     * Sentinel built by the no-argument constructor, so its id is 0 and its strings are null; it
     * is a single mutable instance, so setters called on it affect every holder.
     */
    public static final User NULL = new User();
    private static final String EMAIL = "email";
    private static final String FIRST_NAME = "first_name";
    private static final String FOLLOWERS = "followers_count";
    private static final String FOLLOWING = "following_count";
    private static final String GENDER = "gender";
    /**
     * Public column names; note that column id holds internalId while column external_id holds the
     * backend id field.
     */
    public static final String ID = "id";
    public static final String EXTERNAL_ID = "external_id";
    private static final String IM_FOLLOWING = "im_following";
    private static final String IS_PUBLIC = "is_public";
    private static final String LAST_NAME = "last_name";
    private static final String LAST_SYNCHRO_TIMESTAMP = "timestamp";
    private static final String PHOTO_FACEBOOK_URL = "photo_facebook_url";
    private static final String PHOTO_URL = "photo_url";
    private static final String WAITING_FOLLOWING_REQUEST = "waiting_following_request";
    /**
     * The backend id: JSON key id, but stored in column external_id rather than id.
     */
    @Expose
    @SerializedName(ID)
    @DatabaseField(columnName = EXTERNAL_ID)
    private int id;
    @Expose
    @SerializedName(FIRST_NAME)
    @DatabaseField(columnName = FIRST_NAME)
    private String name;
    /**
     * The JSON keys photo and photo_facebook differ from their column names photo_url and
     * photo_facebook_url.
     */
    @Expose
    @SerializedName("photo")
    @DatabaseField(columnName = PHOTO_URL)
    private String photoUrl;
    @Expose
    @SerializedName("photo_facebook")
    @DatabaseField(columnName = PHOTO_FACEBOOK_URL)
    private String photoFBUrl;
    @Expose
    @SerializedName(EMAIL)
    @DatabaseField(columnName = EMAIL)
    private String email;
    @Expose
    @SerializedName(GENDER)
    @DatabaseField(columnName = GENDER)
    private Gender gender;
    @Expose
    @SerializedName(IS_PUBLIC)
    @DatabaseField(columnName = IS_PUBLIC)
    private boolean isPublic;
    @Expose
    @SerializedName(FOLLOWERS)
    @DatabaseField(columnName = FOLLOWERS)
    private int followers;
    @Expose
    @SerializedName(FOLLOWING)
    @DatabaseField(columnName = FOLLOWING)
    private int followings;
    @Expose
    @SerializedName(LAST_NAME)
    private String lastName;
    @Expose
    @SerializedName(IM_FOLLOWING)
    private boolean imFollowing;
    @Expose
    @SerializedName(WAITING_FOLLOWING_REQUEST)
    private boolean waitingFollowingRequest;
    /**
     * Persisted only and never in JSON; holds the user's last synchronisation time in column
     * timestamp.
     */
    @DatabaseField(columnName = LAST_SYNCHRO_TIMESTAMP)
    private long lastTimestamp;

    /**
     * Local primary key in column id; ORMLite generates it unless a non-default value is supplied
     * on insert.
     */
    @DatabaseField(generatedId = true, allowGeneratedIdInsert = true, columnName = ID)
    private int internalId;

    /**
     * No-argument constructor, which ORMLite needs to build the objects for rows it reads.
     */
    public User() {}

    public User(int id) {
        this.id = id;
    }

    public User(int id, String name, String photoUrl) {
        this.id = id;
        this.name = name;
        this.photoUrl = photoUrl;
    }

    /**
     * Copies every builder field; lastTimestamp and internalId are not in the builder and stay 0.
     */
    private User(Builder builder) {
        id = builder.id;
        name = builder.name;
        photoUrl = builder.photoUrl;
        photoFBUrl = builder.photoFBUrl;
        email = builder.email;
        gender = builder.gender;
        isPublic = builder.isPublic;
        followers = builder.followers;
        followings = builder.followings;
        lastName = builder.lastName;
        imFollowing = builder.imFollowing;
        waitingFollowingRequest = builder.waitingFollowingRequest;
    }

    /**
     * isImFollowing and getImFollowing read the same field, as do isPublic and getIsPublic.
     */
    public boolean isImFollowing() {
        return imFollowing;
    }

    public boolean isWaitingFollowingRequest() {
        return waitingFollowingRequest;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPhotoFBUrl() {
        return photoFBUrl;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Gender getGender() {
        return gender;
    }

    public boolean getIsPublic() {
        return isPublic;
    }

    public int getFollowers() {
        return followers;
    }

    public int getFollowings() {
        return followings;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public boolean getImFollowing() {
        return imFollowing;
    }

    public void setImFollowing(boolean imFollowing) {
        this.imFollowing = imFollowing;
    }

    public boolean getWaitingFollowingRequest() {
        return waitingFollowingRequest;
    }

    public void setWaitingFollowingRequest(boolean waitingFollowingRequest) {
        this.waitingFollowingRequest = waitingFollowingRequest;
    }

    public long getLastTimestamp() {
        return lastTimestamp;
    }

    public void setLastTimestamp(long lastTimestamp) {
        this.lastTimestamp = lastTimestamp;
    }

    /**
     * Fluent builder; each setter returns the same builder, and unset fields keep Java defaults
     * (0, false, null).
     */
    public static class Builder {

        private String email;
        private int followers;
        private int followings;
        private Gender gender;
        private int id;
        private boolean imFollowing;
        private boolean isPublic;
        private String lastName;
        private String name;
        private String photoFBUrl;
        private String photoUrl;
        private boolean waitingFollowingRequest;

        public Builder() {}

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public Builder followers(int followers) {
            this.followers = followers;
            return this;
        }

        public Builder followings(int followings) {
            this.followings = followings;
            return this;
        }

        public Builder gender(Gender gender) {
            this.gender = gender;
            return this;
        }

        public Builder id(int id) {
            this.id = id;
            return this;
        }

        public Builder imFollowing(boolean imFollowing) {
            this.imFollowing = imFollowing;
            return this;
        }

        public Builder isPublic(boolean isPublic) {
            this.isPublic = isPublic;
            return this;
        }

        public Builder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder photoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
            return this;
        }

        public Builder photoFBUrl(String photoFBUrl) {
            this.photoFBUrl = photoFBUrl;
            return this;
        }

        public Builder waitingFollowingRequest(boolean waitingFollowingRequest) {
            this.waitingFollowingRequest = waitingFollowingRequest;
            return this;
        }

        /**
         * Copies the same twelve fields the private constructor reads, so a user rebuilt from a
         * prototype has lastTimestamp and internalId of 0.
         */
        public Builder fromPrototype(User userFromNetwork) {
            id = userFromNetwork.id;
            name = userFromNetwork.name;
            photoUrl = userFromNetwork.photoUrl;
            photoFBUrl = userFromNetwork.photoFBUrl;
            email = userFromNetwork.email;
            gender = userFromNetwork.gender;
            isPublic = userFromNetwork.isPublic;
            followers = userFromNetwork.followers;
            followings = userFromNetwork.followings;
            lastName = userFromNetwork.lastName;
            imFollowing = userFromNetwork.imFollowing;
            waitingFollowingRequest = userFromNetwork.waitingFollowingRequest;
            return this;
        }

        /**
         * Each call returns a new User from the builder's current values, so one builder can
         * produce several users.
         */
        public User build() {
            return new User(this);
        }
    }
}
