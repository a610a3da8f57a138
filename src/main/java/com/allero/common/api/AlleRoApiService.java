/*
 * Declares the app's REST calls as a Retrofit 1 interface. On each method, the annotations give
 * the HTTP verb and a path built from the version prefix and resource constants. The parameters
 * fill path segments, query strings, form fields, multipart parts or a JSON body. Retrofit
 * generates the implementation, so each call runs synchronously on the calling thread and the
 * reply is converted into the declared return type, with Void where the reply body is not used.
 * Several stats calls share one endpoint and differ only in the parameters sent and the type the
 * reply is parsed into.
 */
package com.allero.common.api;

import com.allero.common.api.cache.ApiNetworkResponse;
import com.allero.model.feeds.FeedItemNetwork;
import com.allero.model.innings.BaseInningNetwork;
import com.allero.model.innings.BattingNetwork;
import com.allero.model.innings.BowlingNetwork;
import com.allero.model.innings.FullInningNetwork;
import com.allero.model.stats.BattingStatModesOfDismissal;
import com.allero.model.stats.ChartPoint;
import com.allero.model.stats.StatInningsResult;
import com.allero.model.stats.batting.BattingStat;
import com.allero.model.stats.bowling.BowlingStat;
import com.allero.model.stats.bowling.BowlingStatModesOfDismissal;
import com.allero.model.targets.Target;
import com.allero.model.teams.Team;
import com.allero.model.users.User;
import com.allero.modules.session.LoginNetworkResponse;
import com.allero.modules.session.TokenAuthRequest;
import com.allero.modules.stats.formats.InningsByFormatNetwork;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.PATCH;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

public interface AlleRoApiService {

    /**
     * Interface fields are implicitly static final, so sums such as API_VERSION + USERS_URL are
     * compile-time constants that may appear inside annotations. A few paths below spell out
     * /api/v1 as literal text, so changing this constant does not move them.
     */
    String API_VERSION = "/api/v1";

    String API_AUTH = "/api-auth";

    String USERS_URL = "/users";

    String TEAMS_URL = "/teams";

    String SCORECARDS_URL = "/scorecards";

    String INNINGS_URL = "/innings";

    String SIGN_IN_URL = "/sign-in";

    String SIGN_UP_URL = "/sign-up";

    String FOLLOWING_FEED_URL = "/following_feed";

    String STATS_URL = "/stats";

    String FEEDBACK_URL = "/feedback";

    String SEARCH_URL = "/search";

    String FOLLOWERS_URL = "/followers";

    String FOLLOWINGS_URL = "/following";

    String FORGOT_PASSWORD = "/forgot_password";

    String TARGETS_URL = "/targets";

    // Users

    @GET(API_VERSION + USERS_URL + "/{id}")
    User getUser(@Path("id") int userId);

    /**
     * PUT to the same user resource but with a trailing slash, sending the whole User as the body
     * and returning the User parsed from the reply.
     */
    @PUT(API_VERSION + USERS_URL + "/{id}/")
    User updateUser(@Path("id") int userId, @Body User user);

    /**
     * Multipart PATCH whose only part is the file named photo, so no other User fields are sent.
     */
    @Multipart
    @PATCH(API_VERSION + USERS_URL + "/{id}/")
    User uploadUserProfileImage(@Path("id") int userId, @Part("photo") TypedFile userProfileImage);

    /**
     * The path is a literal rather than built from SIGN_UP_URL, so it does not follow changes to
     * those constants.
     */
    @FormUrlEncoded
    @POST("/api/v1/sign-up/")
    SignUpNetworkResponse signUp(@Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("/api/v1/sign-in/")
    LoginNetworkResponse login(@Field("email") String email, @Field("password") String password);

    /**
     * Shares login's path and reply type; the request differs only in sending facebook_id and
     * facebook_token instead of email and password.
     */
    @FormUrlEncoded
    @POST("/api/v1/sign-in/")
    LoginNetworkResponse loginWithFacebook(@Field("facebook_id") String facebookId, @Field("facebook_token") String facebookToken);

    @GET(API_VERSION + USERS_URL + "/{id}/teams")
    List<Team> getTeams(@Path("id") int userId);

    @GET(API_VERSION + TEAMS_URL + "/{id}")
    Team getTeam(@Path("id") int teamId);

    /**
     * Annotation order does not matter; this is the same single-photo multipart PATCH as for
     * users, aimed at a team.
     */
    @PATCH(API_VERSION + TEAMS_URL + "/{id}/")
    @Multipart
    Team uploadTeamImage(@Path("id") int teamId, @Part("photo") TypedFile file);

    @PUT(API_VERSION + TEAMS_URL + "/{id}/")
    Team updateTeam(@Path("id") int teamId, @Body Team team);

    /**
     * POST to the collection path with no id, since the team does not exist yet; updateTeam and
     * deleteTeam address it by id afterwards.
     */
    @POST(API_VERSION + TEAMS_URL + "/")
    Team createTeam(@Body Team team);

    /**
     * The reply body is ignored, so finishing without a Retrofit exception is the only sign of
     * success.
     */
    @DELETE(API_VERSION + TEAMS_URL + "/{id}/")
    Void deleteTeam(@Path("id") int id);

    // Innings

    @POST(value = API_VERSION + INNINGS_URL + "/")
    BowlingNetwork createBowling(@Body BowlingNetwork bowling);

    /**
     * Same path as createBowling; only the serialized body type differs between the two.
     */
    @POST(value = API_VERSION + INNINGS_URL + "/")
    BattingNetwork createBatting(@Body BattingNetwork batting);

    @PUT(API_VERSION + INNINGS_URL + "/{id}/")
    BowlingNetwork updateBowling(@Path("id") int id, @Body BowlingNetwork inning);

    @PUT(API_VERSION + INNINGS_URL + "/{id}/")
    BattingNetwork updateBatting(@Path("id") int id, @Body BattingNetwork inning);

    @GET(API_VERSION + INNINGS_URL + "/{id}/")
    FullInningNetwork getInning(@Path("id") int inningId);

    @Multipart
    @PATCH(API_VERSION + INNINGS_URL + "/{pk}/")
    BaseInningNetwork uploadInningImage(@Part("photo") TypedFile file, @Path("pk") int inningId);

    /**
     * Deletes at the innings path, the same resource getInning reads.
     */
    @DELETE(API_VERSION + INNINGS_URL + "/{id}/")
    Void deleteScorecard(@Path("id") int id);

    /**
     * PATCH to the inning's like sub-path with a String body that the caller builds.
     */
    @PATCH(API_VERSION + INNINGS_URL + "/{id}/like/")
    Void likeScorecard(@Path("id") int scoredcard, @Body String body);

    // General

    @GET(API_VERSION + FOLLOWING_FEED_URL + "/")
    ApiNetworkResponse<List<FeedItemNetwork>> getFollowingFeed(@Query("page") int currentPage, @Query("page_size") int pageSize);

    /**
     * No page_size is sent here, unlike the other paged calls, and from_date filters the user's
     * innings.
     */
    @GET(API_VERSION + USERS_URL + "/{id}" + INNINGS_URL + "/")
    ApiNetworkResponse<List<FullInningNetwork>> getInningsFromDate(@Path("id") int userId, @Query("from_date") long minDate, @Query("page") int currentPage);

    /**
     * userId is last in the signature but fills {id}; Retrofit matches parameters by annotation,
     * not by position.
     */
    @GET(API_VERSION + USERS_URL + "/{id}" + TARGETS_URL + "/")
    ApiNetworkResponse<List<Target>> getTargets(@Query("page") int currentPage, @Query("page_size") int pageSize, @Query("from_date") long minDate, @Path("id") int userId);

    /**
     * Same path as getTeams plus a trailing slash and a from_date filter, returning a plain list
     * with no paging wrapper.
     */
    @GET(API_VERSION + USERS_URL + "/{id}/teams/")
    List<Team> getTeamsFromDate(@Path("id") int userId, @Query("from_date") long minDate);

    /**
     * facebookFriends is a primitive, so facebook_friends is sent on every call as true or false.
     */
    @GET(API_VERSION + SEARCH_URL + "/")
    ApiNetworkResponse<List<User>> searchPeople(@Query("page") int currentPage, @Query("page_size") int pageSize, @Query("facebook_friends") boolean facebookFriends, @Query("q") String query);

    /**
     * Unlike unfollowUser, this parses its reply into ApiResultNetworkResponse; both put the
     * target id in the path and take a String body.
     */
    @PATCH(API_VERSION + USERS_URL + "/{id}/follow/")
    ApiResultNetworkResponse followUser(@Path("id") int followingId, @Body String params);

    @PATCH(API_VERSION + USERS_URL + "/{id}/unfollow/")
    Void unfollowUser(@Path("id") int getFollowingFacebookId, @Body String params);

    /**
     * Lists the followers of the user in {id}, paged by page and page_size.
     */
    @GET(API_VERSION + USERS_URL + "/{id}" + FOLLOWERS_URL)
    ApiNetworkResponse<List<User>> getFollowers(@Path("id") int id, @Query("page") int currentPage, @Query("page_size") int pageSize);

    @GET(API_VERSION + USERS_URL + "/{id}" + FOLLOWINGS_URL)
    ApiNetworkResponse<List<User>> getFollowings(@Path("id") int id, @Query("page") int currentPage, @Query("page_size") int pageSize);

    // Stats

    @GET(API_VERSION + STATS_URL + "/")
    BattingStat getBattingStats(@Query("user_id") int userId, @Query("from_date") long fromDate, @Query("to_date") long toDate, @Query("inning_type") int inningKind,
                         @Query("inning_format") int inningFormat, @Query("teams") String teams);

    /**
     * Same endpoint and parameters as getBattingStats, but the reply is parsed into BowlingStat,
     * so callers must pick the method that matches what they ask the server for.
     */
    @GET(API_VERSION + STATS_URL + "/")
    BowlingStat getBowlingStats(@Query("user_id") int userId, @Query("from_date") long fromDate, @Query("to_date") long toDate, @Query("inning_type") int inningKind,
                              @Query("inning_format") int inningFormat, @Query("teams") String teams);

    /**
     * Adds stats_type to the shared filters; getStatsInningResults and both modes-of-dismissal
     * calls send the same set and parse the reply into their own types.
     */
    @GET(API_VERSION + STATS_URL + "/")
    ApiChartPointsNetworkResponse<List<ChartPoint>> getFloatChartPoints(@Query("user_id") int userId, @Query("from_date") long fromDate, @Query("to_date") long toDate, @Query("inning_type") int inningKind,
                              @Query("inning_format") int inningFormat, @Query("teams") String teams, @Query("stats_type") int section);

    @GET(API_VERSION + STATS_URL + "/")
    StatInningsResult getStatsInningResults(@Query("user_id") int userId, @Query("from_date") long fromDate, @Query("to_date") long toDate, @Query("inning_type") int inningKind,
                                            @Query("inning_format") int inningFormat, @Query("teams") String teams, @Query("stats_type") int section);

    /**
     * Own sub-path, and the only stats call here that sends no inning_format.
     */
    @GET(API_VERSION + STATS_URL + "/inning_formats/")
    List<InningsByFormatNetwork> getInningsAmmountByFormats(@Query("user_id") int userId, @Query("from_date") long fromDate, @Query("to_date") long toDate, @Query("inning_type") int inningKind,
                                                            @Query("teams") String teams);

    @GET(API_VERSION + STATS_URL + "/")
    BattingStatModesOfDismissal getBattingStatsModesOfDismissal(@Query("user_id") int userId, @Query("from_date") long fromDate, @Query("to_date") long toDate, @Query("inning_type") int inningKind,
                              @Query("inning_format") int inningFormat, @Query("teams") String teams, @Query("stats_type") int section);

    @GET(API_VERSION + STATS_URL + "/")
    BowlingStatModesOfDismissal getBowlingStatsModesOfDismissal(@Query("user_id") int userId, @Query("from_date") long fromDate, @Query("to_date") long toDate, @Query("inning_type") int inningKind,
                                              @Query("inning_format") int inningFormat, @Query("teams") String teams, @Query("stats_type") int section);

    /**
     * Same filters as the stats calls plus paging, on the scorecards path, returning feed items.
     */
    @GET(API_VERSION + SCORECARDS_URL + "/")
    ApiNetworkResponse<List<FeedItemNetwork>> getScorecards(@Query("user_id") int userId, @Query("from_date") long fromDate, @Query("to_date") long toDate, @Query("inning_type") int inningKind,
                                                            @Query("inning_format") int inningFormat, @Query("teams") String teams, @Query("page") int currentPage, @Query("page_size") int pageSize);

    /**
     * Literal path; the image arrives as the image_base64 string inside ShareImageResponse.
     */
    @GET("/api/v1/stats/shared_image/")
    ShareImageResponse getStatsProfileImageBinary(@Query("user_id") int userId, @Query("from_date") long fromDate, @Query("to_date") long toDate,
                                                  @Query("inning_type") int kind, @Query("inning_format") int format, @Query("teams") String teams);

    /**
     * Per-inning counterpart of getStatsProfileImageBinary, needing only the inning id.
     */
    @GET(API_VERSION + INNINGS_URL + "/{id}" + "/shared_image/")
    ShareImageResponse getShareImageBinary(@Path("id") int inningId);

    /**
     * Targets are created and updated at the top-level targets path, while getTargets lists them
     * under a user's path.
     */
    @PUT(API_VERSION + TARGETS_URL + "/{id}/")
    Target updateTarget(@Path("id") int targetId, @Body Target target);

    @POST(API_VERSION + TARGETS_URL + "/")
    Target createTarget(@Body Target target);

    // Others

    @GET("/api/v1/logout/")
    Void logOut();

    /**
     * The versionName argument is sent as cricket_version and buildNumber as compilation_number.
     */
    @FormUrlEncoded
    @POST(API_VERSION + FEEDBACK_URL + "/")
    Void sendFeedback(@Field("type") int type, @Field("comment") String comment, @Field("device_model") String deviceModel,
                      @Field("os_version") String osVersion, @Field("cricket_version") String versionName, @Field("compilation_number") String buildNumber);

    /**
     * JSON body from SendGcmTokenRequest, whose one field is written under gcm_token.
     */
    @POST("/api/v1/gcm/")
    Void sendGcmToken(@Body SendGcmTokenRequest gcmTokenRequest);

    /**
     * Only the email is sent, form-encoded; success is known only by the call not throwing.
     */
    @FormUrlEncoded
    @POST(API_VERSION + FORGOT_PASSWORD + "/")
    Void recoverPassword(@Field("email") String email);

    // Auth

    @POST(value = API_VERSION + API_AUTH + "/")
    ApiTokenNetworkResponse tokenAuth(@Body TokenAuthRequest body);

}
