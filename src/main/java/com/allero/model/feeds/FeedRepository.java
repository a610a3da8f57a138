/*
 * Keeps a local feed store in step with the remote feed API and serves feed and scorecard pages
 * from it. Public reads take the user from the active session. Trial sessions read only the local
 * database. Other sessions fetch from the API, upsert each returned item locally, and then usually
 * re-read the page from the database so callers see the stored rows. API failures other than
 * invalid-network errors (and, for scorecards, not-found errors) fall back to the database, and
 * database read errors yield an empty page. Scorecard items are also created and updated directly
 * from innings, keyed by the inning's id.
 */
package com.allero.model.feeds;

import com.allero.actions.users.GetUserProfileResponse;
import com.allero.common.DataResponse;
import com.allero.common.api.ApiException;
import com.allero.common.database.DatabaseException;
import com.allero.common.util.Logger;
import com.allero.common.util.StringUtil;
import com.allero.model.innings.Batting;
import com.allero.model.innings.Bowling;
import com.allero.model.innings.Inning;
import com.allero.model.innings.InningKind;
import com.allero.model.innings.scorecards.FeedScorecard;
import com.allero.model.innings.scorecards.GetScorecardsListResponse;
import com.allero.model.session.SessionRepository;
import com.allero.model.session.UserSession;
import com.allero.model.stats.StatsFilter;
import com.allero.model.users.User;
import com.allero.model.users.UserMessagesRetriever;
import com.allero.model.users.UserRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FeedRepository {
	private final SessionRepository sessionRepository;
	private final UserRepository userRepository;
	/**
	 * Remote source, called only for non-trial sessions.
	 */
	private final FeedApiDatasource feedApiDatasource;
	/**
	 * Local store, looked up both by external id and by inning (scorecard) id.
	 */
	private final FeedDatabaseDatasource feedDatabaseDatasource;
	private final UserMessagesRetriever userMessagesRetriever;
	private final Logger logger;

	public FeedRepository(SessionRepository sessionRepository,
						  UserRepository userRepository,
						  FeedApiDatasource feedApiDatasource,
						  FeedDatabaseDatasource feedDatabaseDatasource,
						  UserMessagesRetriever userMessagesRetriever,
						  Logger logger) {
		this.sessionRepository = sessionRepository;
		this.userRepository = userRepository;
		this.feedApiDatasource = feedApiDatasource;
		this.feedDatabaseDatasource = feedDatabaseDatasource;
		this.userMessagesRetriever = userMessagesRetriever;
		this.logger = logger;
	}

	/**
	 * Reads a following-feed page from the database only, with no API call and no trial check; a
	 * database error yields an empty list rather than an exception.
	 */
	public List<FeedItem> getOldFeedsList(int pageNumber, int pageSize){
		final DataResponse<UserSession> sessionResponse = sessionRepository.getActiveSession();
		final int userId = sessionResponse.getData().getUserId();

		DataResponse<GetFeedItemsListResponse> feedResponse = loadFollowingFeedFromDb(pageNumber, pageSize, userId);
		return feedResponse.getData().getFeedItemList();
	}

	public DataResponse<GetFeedItemsListResponse> getFollowingFeed(int pageNumber, int pageSize) {
		final DataResponse<UserSession> sessionResponse = sessionRepository.getActiveSession();
		final int userId = sessionResponse.getData().getUserId();
		DataResponse<GetFeedItemsListResponse> response;

		UserSession activeSession = sessionResponse.getData();
		// Trial sessions never reach the API; the page comes straight from the database.
		if (activeSession.isTrial()) {
			response = loadFollowingFeedFromDb(pageNumber, pageSize, userId);
		}else {
			try{
				GetFeedItemsListResponse followingFeed
						= feedApiDatasource.getFollowingFeed(pageNumber, pageSize, userId);
				List<FeedItem> feedItemList = followingFeed.getFeedItemList();
				for (FeedItem item: feedItemList) {
					int teamId = item.getTeamId();

					// The external-id lookup decides between update and insert. Unmatched
					// scorecards go through createOrUpdateByScorecardId, so a stored row for the
					// same inning under another external id, such as one made by
					// createFeedItemForInning, is updated instead of duplicated.
					FeedItem dbFeedItem = feedDatabaseDatasource.findByExternalId(item.getExternalId());
					if (dbFeedItem == null) {
						// New items of types other than SCORECARD and ACTION are not stored, since
						// the switch has no default branch.
						switch (item.getType()){
							case SCORECARD: {
								createOrUpdateByScorecardId(userId, item, teamId);
								break;
							}
							case ACTION:{
								feedDatabaseDatasource.createFeedItem(item, userId, teamId);
								break;
							}
						}
					} else {
						feedDatabaseDatasource.updateFeedItemByExternalId(item, userId, teamId);
					}
				}

				// Purging must come after the upserts and before the reload, so stale scorecards
				// in this page's date range are gone from the page that is read back.
				purge(feedItemList, userId);
				DataResponse<GetFeedItemsListResponse> getFeedItemsListResponseDataResponse
						= loadFollowingFeedFromDb(pageNumber, pageSize, userId);
				// The item list comes from the database but the more-pages flag comes from the
				// API, so paging follows the remote feed; the three other flags are always false
				// here.
				boolean apiHasMorePages = followingFeed.hasMorePages();
				response = new DataResponse<GetFeedItemsListResponse>(new GetFeedItemsListResponse(
						getFeedItemsListResponseDataResponse.getData().getFeedItemList(), apiHasMorePages, false, false, false
				));
			}catch (ApiException e){
                // An invalid-network error goes back to the caller as an app error; any other API
                // failure serves the stored page instead.
                if (e.isInvalidNetworkError()) {
                    response = new DataResponse<>(e.getAppError());
                }else{
                    response = loadFollowingFeedFromDb(pageNumber, pageSize, userId);
                }
			}
		}

		return response;
	}

	public DataResponse<GetScorecardsListResponse> getUserScorecards(StatsFilter statsFilter, int pageNumber, int pageSize) {
		final DataResponse<UserSession> sessionResponse = sessionRepository.getActiveSession();
		DataResponse<GetScorecardsListResponse> response;

		UserSession activeSession = sessionResponse.getData();

		// A filter carrying User.NO_USER_ID is pointed at the active user, which changes the
		// caller's StatsFilter object as well.
		if(statsFilter.getUserId() == User.NO_USER_ID){
			statsFilter.setUserId(activeSession.getUserId());
		}

		if (activeSession.isTrial()) {
			response = loadUserScorecardsFromDb(statsFilter, pageNumber, pageSize);
		}else {
			try{
				GetFeedItemsListResponse scorecardsList
						= feedApiDatasource.getScorecards(statsFilter, pageNumber, pageSize);

				// Only the active user's own scorecards are stored locally. The page is then
				// re-read from the database, so both the list and the more-pages flag come from
				// it.
				if(statsFilter.getUserId() == activeSession.getUserId()){
					List<FeedItem> feedItemList = scorecardsList.getFeedItemList();
					for (FeedItem item: feedItemList) {
						int teamId = item.getTeamId();
						createOrUpdateByScorecardId(statsFilter.getUserId(), item, teamId);
					}

					response = loadUserScorecardsFromDb(statsFilter, pageNumber, pageSize);
				}else{

					// Another user's scorecards are returned straight from the API without being
					// stored; each item must be a FeedScorecard or the cast throws
					// ClassCastException.
					List<FeedScorecard> resultList = new ArrayList<FeedScorecard>();

					for(FeedItem feedItem: scorecardsList.getFeedItemList()){
						FeedScorecard feedScorecard = (FeedScorecard)feedItem;
						resultList.add(feedScorecard);
					}

					response = new DataResponse<GetScorecardsListResponse>(
							new GetScorecardsListResponse(resultList, scorecardsList.hasMorePages()));
				}
			}catch (ApiException e){
				// Unlike the following feed, a not-found error also goes back to the caller as an
				// error instead of falling back to the database.
				if (e.isInvalidNetworkError() || e.isNotFoundNetworkError()) {
					response = new DataResponse<>(e.getAppError());
				}else{
					response = loadUserScorecardsFromDb(statsFilter, pageNumber, pageSize);
				}
			}
		}

		return response;
	}

	/**
	 * Upserts keyed on the item's inning id: it inserts when no row holds that scorecard,
	 * otherwise it updates that row.
	 */
	private void createOrUpdateByScorecardId(int userId, FeedItem item, int teamId) {
		FeedItem byScorecardId = feedDatabaseDatasource.findByScorecardId(item.getInningId());
		if (byScorecardId == null) {
			feedDatabaseDatasource.createFeedItem(item, userId, teamId);
		} else {
			feedDatabaseDatasource.updateFeedItemByScorecardId(item, userId, teamId);
		}
	}

	private DataResponse<GetFeedItemsListResponse> loadFollowingFeedFromDb(int pageNumber, int pageSize, int userId) {
		DataResponse<GetFeedItemsListResponse> feedsList;

		try {
			feedsList = feedDatabaseDatasource.getFeedsList(pageNumber, pageSize, userId);
		} catch (DatabaseException e) {
			logger.warning("Error loading items", e);
			// The fallback page is empty with every flag false, so a database failure looks like
			// an empty feed with no further pages.
			feedsList = new DataResponse<>(new GetFeedItemsListResponse(new ArrayList<FeedItem>(), false, false, false, false));
		}

		return feedsList;
	}

	private DataResponse<GetScorecardsListResponse> loadUserScorecardsFromDb(StatsFilter statsFilter, int pageNumber, int pageSize) {
		DataResponse<GetScorecardsListResponse> scorecardList;

		try {
			scorecardList = feedDatabaseDatasource.getScorecardList(statsFilter, pageNumber, pageSize);
		} catch (DatabaseException e) {
			logger.warning("Error loading items", e);
			// Same fallback for scorecards: an empty list and no more pages.
			scorecardList = new DataResponse<>(new GetScorecardsListResponse(new ArrayList<FeedScorecard>(), false));
		}

		return scorecardList;
	}

	// Deletes stored scorecards inside the fetched page's date range that the API no longer returns.
	private List<FeedItem> purge(List<FeedItem> feedItemList, int userId) {
		// An empty API page purges nothing. The first item is taken as the newest and the last as
		// the oldest, so the list is expected newest first. For example, a page with creation
		// dates 900 down to 300 makes every stored scorecard of this user created between 300 and
		// 900 inclusive a candidate.
		if (!feedItemList.isEmpty()) {
			long maxCreationDate = feedItemList.get(0).getCreationDate();
			long minCreationDate = feedItemList.get(feedItemList.size() - 1).getCreationDate();

			try {
				List<FeedItem> all = feedDatabaseDatasource.getAllByUserId(userId);
				for (FeedItem dbItem : all) {
					// Only SCORECARD rows can be purged. A row survives when its external id
					// appears in the page; otherwise it is deleted by its inning id.
					switch (dbItem.getType()) {
						case SCORECARD: {
							long creationDate = dbItem.getCreationDate();
							if (minCreationDate <= creationDate && creationDate <= maxCreationDate) {
								int dbExternalId = dbItem.getExternalId();
								if (!containsExternalId(feedItemList, dbExternalId)) {
									feedDatabaseDatasource.deleteByScorecardId(dbItem.getInningId());
								}
							}
							break;
						}
						default:
							break;
					}
				}
			} catch (DatabaseException e) {
				// A database error stops the purge part-way and is logged and swallowed, so the
				// caller still goes on to load the page.
				logger.warning("Error purging items", e);
			}
		}

		return feedItemList;
	}

	/**
	 * Linear scan, so a purge costs page size times the number of stored rows.
	 */
	private boolean containsExternalId(List<FeedItem> feedItemList, int dbExternalId) {
		for (FeedItem feed: feedItemList) {
			if (feed.getExternalId() == dbExternalId) {
				return true;
			}
		}

		return false;
	}

    /**
     * Builds a scorecard feed item for a locally saved inning, stores it for the session user, and
     * returns it wrapped in a response.
     */
    public DataResponse<FeedItem> createFeedItemForInning(Inning inning) {
        DataResponse<UserSession> sessionResponse = sessionRepository.getActiveSession();

		UserSession userSession = sessionResponse.getData();
		int userId = userSession.getUserId();
        DataResponse<GetUserProfileResponse> userInfoResponse = userRepository.getUserInfo(userId);

        User userInfo = userInfoResponse.getData().getUser();
		String scoreCardUserName;
		// The default display name depends on trial status and is replaced whenever profile data
		// exists.
		if(userSession.isTrial()){
			scoreCardUserName = userMessagesRetriever.getDefaultTrialUsername();
		}else{
			scoreCardUserName = userMessagesRetriever.getDefaultNormalUsername();
		}

        String userPhotoUri = "";

        if (userInfo != null) {
			String userName = userInfo.getName();
			String userLastName = userInfo.getLastName();

			if (StringUtil.isEmpty(userName)) {
				userName = "";
			}

			if (StringUtil.isEmpty(userLastName)) {
				userLastName = "";
			}

			// Null or empty name parts have become empty strings by now. A missing last name gives
			// just the first name, so "Ann" with a null last name gives "Ann", while "Ann" and
			// "Lee" give "Ann Lee". With both parts missing the name is empty, not the default.
			if(StringUtil.isEmpty(userLastName)) {
				scoreCardUserName = userName;
			} else{
				scoreCardUserName = String.format("%s %s", userName, userLastName);
			}

			userPhotoUri = userInfo.getPhotoUrl();
        }

		// The item's own external id is allocated locally, while inningId takes the inning's
		// external id, which later lookups by scorecard id rely on.
		int externalId = feedDatabaseDatasource.getNextLocalExternalId();
		Integer inningByRuns = inning.getByRuns();
		// Null winning margins are stored as 0.
		if (inningByRuns == null) inningByRuns = 0;
		Integer inningByWkts = inning.getByWkts();
		if (inningByWkts == null) inningByWkts = 0;
		FeedScorecard feedItem = new FeedScorecard.Builder()
				.resultKind(inning.getResultKind())
				.externalId(externalId)
				.inningId(inning.getExternalId())
				.date(inning.getDate())
				.creationDate(new Date().getTime())
				.ownerId(inning.getUserId())
				.userPhoto(userPhotoUri)
				.scoreCardUserName(scoreCardUserName)
				.place(inning.getPlace())
				.format(inning.getFormat())
				.congrats(inning.hasCongrats())
				.inningKind(inning.getInningKind())
				.inningPhotoUrl(inning.getPhotoUri())
				.teamId(inning.getTeam().getExternalId())
				.team(inning.getTeam().getName())
				.opposition(inning.getOpposition())
				.byRuns(inningByRuns)
				.byWkts(inningByWkts)
				.runs(getDisplayRuns(inning))
				.wickets(getDisplayWkts(inning))
				.likesAmount(inning.getLikes())
				.commentsAmount(inning.getComments())
				.repostsAmount(inning.getReposts())
				.liked(inning.isLiked())
				.build();

		// Stored under the session user and the inning team's external id.
		feedDatabaseDatasource.createFeedItem(feedItem, userId, feedItem.getTeamId());
        return new DataResponse<FeedItem>(feedItem);
    }

    public void deleteByOwnerId(int ownerId) {
        feedDatabaseDatasource.deleteByOwnerId(ownerId);
    }

    public void deleteTrial() {
        feedDatabaseDatasource.deleteTrial();
    }

    /**
     * Precondition: a feed item for this inning must already be stored, because the found item is
     * cast and its user and team ids are read. The copy keeps every other field of the stored item
     * and overwrites only those taken from the inning.
     */
    public void updateFeedItemForInning(Inning inning) {
        FeedItem feedItem = feedDatabaseDatasource.findByScorecardId(inning.getExternalId());
        FeedScorecard feedScorecard = (FeedScorecard) feedItem;
		Integer rawByRuns = inning.getByRuns();

		if (rawByRuns == null) { rawByRuns = 0; }

		Integer rawByWkts = inning.getByWkts();

		if (rawByWkts == null) { rawByWkts = 0; }

		FeedScorecard updatedFeedScorecard = new FeedScorecard.Builder().fromPrototype(feedScorecard)
                .format(inning.getFormat())
                .date(inning.getDate())
                .place(inning.getPlace())
                .inningPhotoUrl(inning.getPhotoUri())
                .congrats(inning.hasCongrats())
                .resultKind(inning.getResultKind())
                .byRuns(rawByRuns)
                .byWkts(rawByWkts)
                .runs(getDisplayRuns(inning))
				.wickets(getDisplayWkts(inning))
                .likesAmount(inning.getLikes())
                .commentsAmount(inning.getComments())
                .repostsAmount(inning.getReposts())
                .opposition(inning.getOpposition())
                .liked(inning.isLiked())
                .build();

        // Written back by the stored item's external id, keeping its current user id and team id.
        feedDatabaseDatasource.updateFeedItemByExternalId(updatedFeedScorecard, feedItem.getCurrentUserId(), feedItem.getTeamId());
    }

	/**
	 * Wickets are shown only for bowling innings, read from the Bowling subclass; every other kind
	 * shows 0.
	 */
	private int getDisplayWkts(Inning inning) {
		int wkts = 0;
		InningKind inningKind = inning.getInningKind();
		switch (inningKind){
            case BOWLING:
                Bowling bowling = (Bowling) inning;
                wkts = bowling.getWickets();
                break;
		}
		return wkts;
	}

    /**
     * Runs are shown only for batting innings and any other kind shows 0, so a scorecard shows
     * runs or wickets, never both.
     */
    private int getDisplayRuns(Inning inning) {
		int runs = 0;
		InningKind inningKind = inning.getInningKind();
		switch (inningKind){
			case BATTING:
				Batting batting = (Batting) inning;
				runs = batting.getRuns();
				break;
		}
		return runs;
	}
}
