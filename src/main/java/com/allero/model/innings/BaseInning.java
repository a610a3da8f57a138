/*
 * Persists one inning as an ORMLite row in base_inning and exposes it read-only through the Inning
 * interface. New instances come from either the no-argument constructor, which ORMLite uses when
 * loading rows, or the nested Builder, which copies every field in one step. Builder.fromPrototype
 * seeds a builder from an existing inning so a changed copy can be built from it. Result details
 * (amount, runs, wickets) have fixed defaults here and are left to other Inning types.
 */
package com.allero.model.innings;

import com.allero.model.teams.Team;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(
  tableName = "base_inning"
)
public class BaseInning implements Inning {
  /**
   * Column names, shared by the field annotations below so that queries can refer to the same
   * strings.
   */
  public static final String VERSION = "version";
  public static final String STATE = "state";
  public static final String ID = "id";
  public static final String EXTERNAL_ID = "external_id";
  public static final String USER_ID = "user_id";
  public static final String TEAM = "team";
  public static final String INNING_TYPE = "inning_type";
  public static final String PHOTO_URI = "photo_uri";
  public static final String CONGRATS_MSG = "congrats_msg";
  public static final String DATE = "date";
  public static final String OPPOSITION = "opposition";
  public static final String PLACE = "place";
  public static final String FORMAT = "format";
  public static final String RESULT_KIND = "result_kind";
  public static final String COMMENTS = "comments";
  public static final String LIKES = "likes";
  public static final String REPOST = "repost";
  public static final String REPOSTS = "reposts";
  public static final String LIKED = "liked";

  @DatabaseField( columnName = VERSION )
  private int version = 1;

  /**
   * Stored as the enum's integer ordinal, so reordering InningState constants changes the meaning
   * of rows already saved.
   */
  @DatabaseField( columnName = STATE, dataType = DataType.ENUM_INTEGER )
  private InningState state = InningState.SYNCHRONIZED;

  /**
   * Generated by the database on insert, but allowGeneratedIdInsert lets a caller-supplied
   * non-zero id be written as is.
   */
  @DatabaseField( allowGeneratedIdInsert = true, columnName = ID, generatedId = true
  ) private int id;

  @DatabaseField( columnName = EXTERNAL_ID ) private int externalId;

  @DatabaseField( columnName = USER_ID ) private int userId;

  /**
   * Only the team's key is stored in this row; foreignAutoRefresh makes ORMLite load the full Team
   * whenever an inning is read.
   */
  @DatabaseField( foreign = true,
    columnName = TEAM,
    foreignAutoRefresh = true
  ) private Team team;
  @DatabaseField( columnName = INNING_TYPE ) private InningKind inningKind;

  @DatabaseField( columnName = PHOTO_URI ) private String photoUri;

  /**
   * Written as a serialized Java object blob, so CongratulationMessage must stay Serializable and
   * keep a compatible layout.
   */
  @DatabaseField( columnName = CONGRATS_MSG,
    dataType = DataType.SERIALIZABLE
  ) private CongratulationMessage congratsMsg;
  @DatabaseField( columnName = DATE ) private long date;

  @DatabaseField( columnName = OPPOSITION ) private String opposition;

  @DatabaseField( columnName = PLACE ) private InningPlace place;

  @DatabaseField( columnName = FORMAT ) private InningFormat format;

  @DatabaseField( columnName = RESULT_KIND ) private InningResult resultKind;

  @DatabaseField( columnName = LIKED ) private boolean liked;

  @DatabaseField( columnName = LIKES ) private int likes;

  @DatabaseField( columnName = COMMENTS ) private int comments;

  @DatabaseField( columnName = REPOSTS ) private int reposts;

  @DatabaseField( columnName = REPOST ) private boolean repost;

  /**
   * Required by ORMLite, which creates the object and then fills the annotated fields by
   * reflection.
   */
  public BaseInning() {
  }

  /**
   * Every field, version and state included, is taken from the builder, so a Builder that never
   * set them yields version 0 and a null state instead of the initializers' 1 and SYNCHRONIZED.
   */
  private BaseInning( Builder builder ) {
    id = builder.id;
    externalId = builder.externalId;
    userId = builder.userId;
    team = builder.team;
    inningKind = builder.inningKind;
    photoUri = builder.photoUri;
    congratsMsg = builder.congratsMsg;
    date = builder.date;
    opposition = builder.opposition;
    place = builder.place;
    format = builder.format;
    resultKind = builder.resultKind;
    version = builder.version;
    liked = builder.liked;
    likes = builder.likes;
    comments = builder.comments;
    reposts = builder.reposts;
    repost = builder.repost;
    state = builder.state;
  }

  @Override
  public int getId() {
    return id;
  }

  /**
   * Returns the same local id as getId for a plain base inning.
   */
  @Override
  public int getBaseInningId() {
    return id;
  }

  @Override
  public int getExternalId() {
    return externalId;
  }

  @Override
  public int getUserId() {
    return userId;
  }

  @Override
  public Team getTeam() {
    return team;
  }

  @Override
  public InningKind getInningKind() {
    return inningKind;
  }

  @Override
  public String getPhotoUri() {
    return photoUri;
  }

  @Override
  public CongratulationMessage getCongratsMsg() {
    return congratsMsg;
  }

  /**
   * Protected so that subclasses can attach a message after construction.
   */
  protected void setCongratsMsg( CongratulationMessage congratsMsg ) {
    this.congratsMsg = congratsMsg;
  }

  @Override
  public long getDate() {
    return date;
  }

  @Override
  public String getOpposition() {
    return opposition;
  }

  @Override
  public InningPlace getPlace() {
    return place;
  }

  @Override
  public InningFormat getFormat() {
    return format;
  }

  @Override
  public InningResult getResultKind() {
    return resultKind;
  }

  /**
   * A base inning carries no result figures: the amount is 0 and the by-runs and by-wickets values
   * are null.
   */
  @Override
  public int getResultAmount() {
    return 0;
  }

  @Override
  public Integer getByRuns() {
    return null;
  }

  @Override
  public Integer getByWkts() {
    return null;
  }

  @Override
  public int getVersion() {
    return version;
  }

  @Override
  public boolean isLiked() {
    return liked;
  }

  @Override
  public int getLikes() {
    return likes;
  }

  @Override
  public int getComments() {
    return comments;
  }

  @Override
  public int getReposts() {
    return reposts;
  }

  @Override
  public boolean isRepost() {
    return repost;
  }

  @Override
  public InningState getState() {
    return state;
  }

  @Override
  public void generateCongratulationsMessage() {

  }

  /**
   * A negative external id marks an inning not yet known to the server: -1 is local, while 0 or
   * any positive id is not.
   */
  @Override
  public boolean isLocal() {
    return externalId < 0;
  }

  /**
   * Needs a non-null congratsMsg, since it reads its id directly; a message whose id is -1 counts
   * as no congratulations.
   */
  @Override
  public boolean hasCongrats() {
    return !( -1 == getCongratsMsg().getId() );
  }

  /**
   * Mutable staging area for a BaseInning; each setter returns the builder so calls chain, and
   * build() may be called repeatedly to make separate instances.
   */
  public static class Builder {
    private int version;
    private InningState state;
    private int id;
    private int externalId;
    private int userId;
    private Team team;
    private InningKind inningKind;
    private String photoUri;
    private CongratulationMessage congratsMsg;
    private long date;
    private String opposition;
    private InningPlace place;
    private InningFormat format;
    private InningResult resultKind;
    private boolean liked;
    private int likes;
    private int comments;
    private int reposts;
    private boolean repost;

    public Builder() {
    }

    public Builder id( int id ) {
      this.id = id;
      return this;
    }

    public Builder externalId( int externalId ) {
      this.externalId = externalId;
      return this;
    }

    public Builder userId( int userId ) {
      this.userId = userId;
      return this;
    }

    public Builder team( Team team ) {
      this.team = team;
      return this;
    }

    public Builder inningKind( InningKind inningKind ) {
      this.inningKind = inningKind;
      return this;
    }

    public Builder photoUri( String photoUri ) {
      this.photoUri = photoUri;
      return this;
    }

    public Builder congratsMsg( CongratulationMessage congratsMsg ) {
      this.congratsMsg = congratsMsg;
      return this;
    }

    public Builder date( long date ) {
      this.date = date;
      return this;
    }

    public Builder opposition( String opposition ) {
      this.opposition = opposition;
      return this;
    }

    public Builder place( InningPlace place ) {
      this.place = place;
      return this;
    }

    public Builder format( InningFormat format ) {
      this.format = format;
      return this;
    }

    public Builder resultKind( InningResult resultKind ) {
      this.resultKind = resultKind;
      return this;
    }

    public Builder version( int version ) {
      this.version = version;
      return this;
    }

    public Builder liked( boolean liked ) {
      this.liked = liked;
      return this;
    }

    public Builder likes( int likes ) {
      this.likes = likes;
      return this;
    }

    public Builder comments( int comments ) {
      this.comments = comments;
      return this;
    }

    public Builder reposts( int reposts ) {
      this.reposts = reposts;
      return this;
    }

    public Builder repost( boolean repost ) {
      this.repost = repost;
      return this;
    }

    public Builder state( InningState state ) {
      this.state = state;
      return this;
    }

    /**
     * Reads the prototype's private fields directly and overwrites everything set so far, so call
     * it before the individual setters meant to override it. Team and congratsMsg references are
     * shared with the prototype, not copied.
     */
    public Builder fromPrototype( BaseInning prototype ) {
      id = prototype.id;
      externalId = prototype.externalId;
      userId = prototype.userId;
      team = prototype.team;
      inningKind = prototype.inningKind;
      photoUri = prototype.photoUri;
      congratsMsg = prototype.congratsMsg;
      date = prototype.date;
      opposition = prototype.opposition;
      place = prototype.place;
      format = prototype.format;
      resultKind = prototype.resultKind;
      version = prototype.version;
      liked = prototype.liked;
      likes = prototype.likes;
      comments = prototype.comments;
      reposts = prototype.reposts;
      repost = prototype.repost;
      state = prototype.state;
      return this;
    }

    /**
     * Each call creates a new inning from the builder's current values; later builder changes do
     * not affect instances already built.
     */
    public BaseInning build() {
      return new BaseInning( this );
    }
  }
}
