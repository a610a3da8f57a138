/*
 * Holds a scorecard as it appears in a feed, adding match result, score and social counters to the
 * common FeedItem fields. Gson fills an instance from JSON through the no-argument constructor,
 * with each exposed field mapped to one of the key constants. Code builds instances through the
 * nested Builder, whose private constructor hands the shared fields to FeedItem with the type
 * fixed to SCORECARD. fromPrototype copies an existing card into a builder, so a changed copy can
 * be made. Only the like state and like count can change after construction.
 */
package com.allero.model.innings.scorecards;

import com.allero.model.feeds.FeedItem;
import com.allero.model.feeds.FeedItemType;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.innings.InningPlace;
import com.allero.model.innings.InningResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A feed scorecard representation.
 */
public class FeedScorecard extends FeedItem {
    /**
     * The JSON key names below are also the values of the SerializedName annotations on the
     * fields, so changing one changes the wire format.
     */
    public static final String PLACE = "place";

    public static final String PHOTO = "photo";

    public static final String CONGRATS = "congrats";

    public static final String RESULT = "result";

    public static final String BY_RUNS = "by_runs";

    public static final String BY_WKTS = "by_wkts";

    public static final String RUNS = "runs";

    public static final String WICKETS = "wickets";

    public static final String LIKES = "likes";

    public static final String COMMENTS = "comments";

    /**
     * The key value is spelled exactly as the constant name, and the repostsAmount field is
     * serialized under it.
     */
    public static final String RESPOSTS = "resposts";

    public static final String LIKED = "liked";

    /**
     * Home or away is carried as InningPlace, which Gson reads from its numeric string code.
     */
    @Expose
    @SerializedName(PLACE)
    private InningPlace place;

    @Expose
    @SerializedName(PHOTO)
    private String inningPhotoUrl;

    /**
     * Flag sent by the feed source; this class does not derive it from any other field.
     */
    @Expose
    @SerializedName(CONGRATS)
    private boolean congrats;

    /**
     * Decoded from the numeric string code that InningResult declares for each constant.
     */
    @Expose
    @SerializedName(RESULT)
    private InningResult resultKind;

    /**
     * byRuns and byWkts are plain ints, so a value that is absent from the JSON reads as 0, not
     * null as in Scorecard.
     */
    @Expose
    @SerializedName(BY_RUNS)
    private int byRuns;

    @Expose
    @SerializedName(BY_WKTS)
    private int byWkts;

    @Expose
    @SerializedName(RUNS)
    private int runs;

    @Expose
    @SerializedName(WICKETS)
    private int wickets;

    /**
     * The like count is kept apart from the liked flag, so toggling a like means calling both
     * setters.
     */
    @Expose
    @SerializedName(LIKES)
    private int likesAmount;

    @Expose
    @SerializedName(COMMENTS)
    private int commentsAmount;

    @Expose
    @SerializedName(RESPOSTS)
    private int repostsAmount;

    @Expose
    @SerializedName(LIKED)
    private boolean liked;

    /**
     * Leaves every field at its Java default, so Gson can create the object and then set the
     * exposed fields from JSON.
     */
    public FeedScorecard() {
    }

    /**
     * Private, so the Builder is the only way code outside Gson builds a card; the fixed SCORECARD
     * type means a card built here can never claim another feed type.
     */
    private FeedScorecard(final Builder builder) {
        // The FeedItem constructor takes these values by position: scoreCardUserName and userName
        // are both Strings and sit far apart, so swapping them would still compile.
        super(builder.id, builder.externalId, FeedItemType.SCORECARD, builder.inningKind, builder.date,
                builder.creationDate, builder.inningId, builder.ownerId, builder.currentUserId,
                builder.scoreCardUserName, builder.userPhoto, builder.team, builder.opposition, builder.teamId,
                builder.format, builder.userName);
        this.place = builder.place;
        this.inningPhotoUrl = builder.inningPhotoUrl;
        this.congrats = builder.congrats;
        this.resultKind = builder.resultKind;
        this.byRuns = builder.byRuns;
        this.byWkts = builder.byWkts;
        this.runs = builder.runs;
        this.wickets = builder.wickets;
        this.likesAmount = builder.likesAmount;
        this.commentsAmount = builder.commentsAmount;
        this.repostsAmount = builder.repostsAmount;
        this.liked = builder.liked;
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

    /**
     * Apart from setLikesAmount, the only mutator; it lets a like action update a card that is
     * already on screen without rebuilding it.
     */
    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    /**
     * Does not touch liked; the caller keeps the count and the flag in step.
     */
    public void setLikesAmount(int likesAmount) {
        this.likesAmount = likesAmount;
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

    /**
     * Fluent builder: each setter stores one value and returns the same builder. Any value never
     * set stays at 0, false or null, and build() does not check for missing values.
     */
    public static class Builder {
        private int id;

        private int externalId;

        private InningKind inningKind;

        private long date;

        private long creationDate;

        private int ownerId;

        private int currentUserId;

        private String scoreCardUserName;

        private String userPhoto;

        private String team;

        private String opposition;

        private int inningId;

        private InningFormat format;

        private int teamId;

        private String userName;

        private InningPlace place;

        private String inningPhotoUrl;

        private boolean congrats;

        private InningResult resultKind;

        private int byRuns;

        private int byWkts;

        private int runs;

        private int wickets;

        private int likesAmount;

        private int commentsAmount;

        private int repostsAmount;

        private boolean liked;

        /**
         * An empty builder; fill it through the setters or through fromPrototype.
         */
        public Builder() {
        }

        public Builder id(int id) {
            this.id = id;
            return this;
        }

        public Builder externalId(int externalId) {
            this.externalId = externalId;
            return this;
        }

        public Builder inningKind(InningKind inningKind) {
            this.inningKind = inningKind;
            return this;
        }

        public Builder date(long date) {
            this.date = date;
            return this;
        }

        public Builder creationDate(long creationDate) {
            this.creationDate = creationDate;
            return this;
        }

        public Builder ownerId(int ownerId) {
            this.ownerId = ownerId;
            return this;
        }

        public Builder currentUserId(int currentUserId) {
            this.currentUserId = currentUserId;
            return this;
        }

        /**
         * scoreCardUserName and userName are separate values, each passed to its own slot in
         * FeedItem.
         */
        public Builder scoreCardUserName(String scoreCardUserName) {
            this.scoreCardUserName = scoreCardUserName;
            return this;
        }

        public Builder userName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder userPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
            return this;
        }

        /**
         * Stored as team here but read back in fromPrototype from getTeamName, so it round-trips
         * as the team's name.
         */
        public Builder team(String team) {
            this.team = team;
            return this;
        }

        public Builder opposition(String opposition) {
            this.opposition = opposition;
            return this;
        }

        public Builder inningId(int inningId) {
            this.inningId = inningId;
            return this;
        }

        public Builder format(InningFormat format) {
            this.format = format;
            return this;
        }

        public Builder teamId(int teamId) {
            this.teamId = teamId;
            return this;
        }

        public Builder place(InningPlace place) {
            this.place = place;
            return this;
        }

        public Builder inningPhotoUrl(String inningPhotoUrl) {
            this.inningPhotoUrl = inningPhotoUrl;
            return this;
        }

        public Builder congrats(boolean congrats) {
            this.congrats = congrats;
            return this;
        }

        public Builder resultKind(InningResult resultKind) {
            this.resultKind = resultKind;
            return this;
        }

        public Builder byRuns(int byRuns) {
            this.byRuns = byRuns;
            return this;
        }

        public Builder byWkts(int byWkts) {
            this.byWkts = byWkts;
            return this;
        }

        public Builder runs(int runs) {
            this.runs = runs;
            return this;
        }

        public Builder wickets(int wickets) {
            this.wickets = wickets;
            return this;
        }

        public Builder likesAmount(int likesAmount) {
            this.likesAmount = likesAmount;
            return this;
        }

        public Builder commentsAmount(int commentsAmount) {
            this.commentsAmount = commentsAmount;
            return this;
        }

        public Builder repostsAmount(int repostsAmount) {
            this.repostsAmount = repostsAmount;
            return this;
        }

        public Builder liked(boolean liked) {
            this.liked = liked;
            return this;
        }

        /**
         * Copies every value from an existing card, base fields through FeedItem getters and this
         * class's fields directly, so that a caller can change a few values, such as liked and
         * likesAmount, and build a new card while the prototype stays as it was.
         */
        public Builder fromPrototype(final FeedScorecard prototype) {
            this.id = prototype.getId();
            this.externalId = prototype.getExternalId();
            this.inningKind = prototype.getInningKind();
            this.date = prototype.getDate();
            this.creationDate = prototype.getCreationDate();
            this.ownerId = prototype.getOwnerId();
            // The current user id comes from the prototype too, so a copy keeps the viewer it was
            // built for unless currentUserId is called afterwards.
            this.currentUserId =  prototype.getCurrentUserId();
            this.scoreCardUserName = prototype.getScoreCardUserName();
            this.userPhoto = prototype.getUserPhoto();
            this.team = prototype.getTeamName();
            this.opposition = prototype.getOpposition();
            this.inningId = prototype.getInningId();
            this.format = prototype.getInningFormat();
            this.teamId = prototype.getTeamId();
            this.userName = prototype.getUserName();
            this.place = prototype.place;
            this.inningPhotoUrl = prototype.inningPhotoUrl;
            this.congrats = prototype.congrats;
            this.resultKind = prototype.resultKind;
            this.byRuns = prototype.byRuns;
            this.byWkts = prototype.byWkts;
            this.runs = prototype.runs;
            this.wickets = prototype.wickets;
            this.likesAmount = prototype.likesAmount;
            this.commentsAmount = prototype.commentsAmount;
            this.repostsAmount = prototype.repostsAmount;
            this.liked = prototype.liked;

            return this;
        }

        /**
         * Each call creates a new card from the builder's current values, so one builder can
         * produce several cards.
         */
        public FeedScorecard build() {
            return new FeedScorecard(this);
        }
    }


}
