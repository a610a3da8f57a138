/*
 * Abstract base for feed entries that holds identity, ownership, team, date and inning metadata.
 * Its public key constants are the same strings used as the serialized names of the fields, so
 * other code can refer to a field by its key. Fields are filled either through the full
 * constructor or by Gson through the SerializedName and Expose annotations. After an item is
 * built, only the local id and the team id can change, through their two setters.
 */
package com.allero.model.feeds;

import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class FeedItem {

    /**
     * Each constant is the JSON key bound to one field below, so editing a value renames that
     * field in serialized form.
     */
    public static final String INTERNAL_ID = "internal_id";
    public static final String OWNER_ID = "owner_id";
    public static final String CURRENT_USER_ID = "current_user_id";
    /**
     * The mapping is crossed on purpose in the names: externalId serializes as "id", while the
     * field called id serializes as "internal_id".
     */
    public static final String EXTERNAL_ID = "id";
    public static final String SCORECARD_ID = "scorecard_id";
    public static final String USER_PHOTO = "user_photo";
    public static final String TEAM = "team";
    public static final String OPPOSITION = "opposition";
    public static final String DATE = "date";
    public static final String CREATION_DATE = "creation_date";
    public static final String KIND = "kind";
    public static final String TYPE = "type";
    /**
     * This key is camelCase, unlike the snake_case keys around it.
     */
    public static final String INNING_FORMAT = "inningFormat";
    public static final String TEAM_ID = "team_id";
    public static final String USER_NAME = "user_name";
    public static final String SCORECARD_USER_NAME = "scorecard_user_name";

    /**
     * Local identifier, one of only two fields with a setter, so it can be assigned after
     * construction.
     */
    @SerializedName(INTERNAL_ID)
    @Expose
    private int id;

    @SerializedName(EXTERNAL_ID)
    @Expose
    private int externalId;

    /**
     * Holds what is serialized as scorecard_id, even though the field and its getter are named for
     * the inning.
     */
    @SerializedName(SCORECARD_ID)
    @Expose
    private int inningId;

    @SerializedName(OWNER_ID)
    @Expose
    private int ownerId;

    @SerializedName(CURRENT_USER_ID)
    @Expose
    private int currentUserId;

    @SerializedName(USER_PHOTO)
    @Expose
    private String userPhoto;

    @SerializedName(USER_NAME)
    @Expose
    private String userName;

    @SerializedName(SCORECARD_USER_NAME)
    @Expose
    private String scoreCardUserName;

    @SerializedName(TEAM)
    @Expose
    private String team;

    @SerializedName(OPPOSITION)
    @Expose
    private String opposition;

    @SerializedName(DATE)
    @Expose
    private long date;

    @SerializedName(CREATION_DATE)
    @Expose
    private long creationDate;

    @SerializedName(KIND)
    @Expose
    private InningKind inningKind;

    @SerializedName(TYPE)
    @Expose
    private FeedItemType type;

    @SerializedName(INNING_FORMAT)
    @Expose
    private InningFormat inningFormat;

    @SerializedName(TEAM_ID)
    @Expose
    private int teamId;

    /**
     * Leaves every field at its default: ints and longs are 0, while strings and enums are null.
     */
    public FeedItem() {
    }

    /**
     * Parameter order does not follow field order; for example, userName comes last, after
     * inningFormat. Positional callers must match this signature exactly or values land in the
     * wrong fields.
     */
    public FeedItem(int id, int externalId, FeedItemType type, InningKind inningKind, long date,
            long creationDate, int inningId, int ownerId, int currentUserId, String scoreCardUserName,
            String userPhoto, String team, String opposition, int teamId, InningFormat inningFormat,
            String userName) {
        this.id = id;
        this.externalId = externalId;
        this.type = type;
        this.inningKind = inningKind;
        this.date = date;
        this.creationDate = creationDate;
        this.inningId = inningId;
        this.ownerId = ownerId;
        this.currentUserId = currentUserId;
        this.userName = userName;
        this.scoreCardUserName = scoreCardUserName;
        this.userPhoto = userPhoto;
        this.team = team;
        this.opposition = opposition;
        this.teamId = teamId;
        this.inningFormat = inningFormat;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getExternalId() {
        return externalId;
    }

    public FeedItemType getType() {
        return type;
    }

    public long getDate() {
        return date;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public int getInningId() {
        return inningId;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public int getCurrentUserId() {
        return currentUserId;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getUserName() {
        return userName;
    }

    public String getScoreCardUserName() {
        return scoreCardUserName;
    }

    /**
     * Returns the field serialized under the key "team".
     */
    public String getTeamName() {
        return team;
    }

    public String getOpposition() {
        return opposition;
    }

    public InningKind getInningKind() {
        return inningKind;
    }

    public InningFormat getInningFormat() {
        return inningFormat;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }
}
