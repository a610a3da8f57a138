/*
 * Mirrors an inning as exchanged with the server in JSON, with Gson mapping each field to the wire
 * name given in @SerializedName. Unlike BaseInning it carries the team and congratulation message
 * as plain integer ids, and its id is the server-side external id. The no-argument constructor
 * serves Gson deserialization, while the protected all-fields constructor lets subclasses or
 * same-package code fill an instance before it is sent.
 */
package com.allero.model.innings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseInningNetwork {
  /**
   * The server's "id" is the local externalId, not the database row id of BaseInning.
   */
  @SerializedName( "id" ) @Expose private int externalId;
  @SerializedName( "user" ) @Expose private int userId;
  @SerializedName( "team" ) @Expose private int teamId;
  @SerializedName( "type" ) @Expose private InningKind inningKind;
  @SerializedName( "photo" ) @Expose( deserialize = true,
                                      serialize = false
  ) private String photoUrl;
  /**
   * Integer id of the congratulation message, as opposed to the full object stored locally.
   */
  @SerializedName( "congratulations" ) @Expose private int congratsMsg;
  @SerializedName( "date" ) @Expose private long date;
  @SerializedName( "opposition" ) @Expose private String opposition;
  @SerializedName( "home_away" ) @Expose private InningPlace place;
  @SerializedName( "version" ) @Expose private int version;
  /**
   * Like the photo URL, liked is accepted from the server but omitted when serializing, since it
   * is per-viewer state.
   */
  @SerializedName( "liked" ) @Expose( deserialize = true,
                                      serialize = false
  ) private boolean liked;
  @SerializedName( "likes" ) @Expose private int likes;
  @SerializedName( "comments" ) @Expose private int comments;
  @SerializedName( "reposts" ) @Expose private int reposts;
  @SerializedName( "is_repost" ) @Expose private boolean repost;

  public BaseInningNetwork() {
  }

  /**
   * Takes every wire field in declaration order; mixing up adjacent int parameters such as likes,
   * comments and reposts compiles silently, so keep argument order in step.
   */
  protected BaseInningNetwork( int externalId,
                               int userId,
                               int teamId,
                               InningKind inningKind,
                               String photoUrl,
                               int congratsMsg,
                               long date,
                               String opposition,
                               InningPlace place,
                               int version,
                               boolean liked,
                               int likes,
                               int comments,
                               int reposts,
                               boolean repost
                             ) {
    this.externalId = externalId;
    this.userId = userId;
    this.teamId = teamId;
    this.inningKind = inningKind;
    this.photoUrl = photoUrl;
    this.congratsMsg = congratsMsg;
    this.date = date;
    this.opposition = opposition;
    this.place = place;
    this.version = version;
    this.liked = liked;
    this.likes = likes;
    this.comments = comments;
    this.reposts = reposts;
    this.repost = repost;
  }

  public int getExternalId() {
    return externalId;
  }

  public int getUserId() {
    return userId;
  }

  public int getTeamId() {
    return teamId;
  }

  public InningKind getInningKind() {
    return inningKind;
  }

  public String getPhotoUrl() {
    return photoUrl;
  }

  public int getCongratsMsg() {
    return congratsMsg;
  }

  public long getDate() {
    return date;
  }

  public String getOpposition() {
    return opposition;
  }

  public InningPlace getPlace() {
    return place;
  }

  public int getVersion() {
    return version;
  }

  public boolean isLiked() {
    return liked;
  }

  public int getLikes() {
    return likes;
  }

  public int getComments() {
    return comments;
  }

  public int getReposts() {
    return reposts;
  }

  public boolean isRepost() {
    return repost;
  }
}
