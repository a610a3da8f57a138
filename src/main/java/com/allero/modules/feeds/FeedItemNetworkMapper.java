/*
 * Converts a page of network feed entries into domain feed items, keeping their order. Scorecard
 * entries become FeedScorecard objects built field by field; action entries become LikeFeedItem or
 * FollowFeedItem through their positional constructors. FeedAlleRoApiDatasource calls it with the
 * active user's id, which only follow items receive. Any entry of another feed type stops the
 * whole conversion with an exception.
 */
package com.allero.modules.feeds;

import com.allero.model.feeds.FeedItem;
import com.allero.model.feeds.FeedItemNetwork;
import com.allero.model.feeds.FeedItemType;
import com.allero.model.feeds.FollowFeedItem;
import com.allero.model.feeds.LikeFeedItem;
import com.allero.model.feeds.SocialActionType;
import com.allero.model.innings.scorecards.FeedScorecard;

import java.util.ArrayList;
import java.util.List;

public class FeedItemNetworkMapper {

    /**
     * Returns a new list; the input must not be null, since the loop iterates it directly, and an
     * empty input gives an empty list.
     */
    public List<FeedItem> toDomain(List<FeedItemNetwork> feedNetwork, int activeUser){
        final List<FeedItem> feed = new ArrayList<>();

        for (FeedItemNetwork feedItemNetwork : feedNetwork) {
            final FeedItemType type = feedItemNetwork.getFeedItemType();
            FeedItem feedItem;

            // A null feed type throws NullPointerException from the enum switch before any later
            // entries are mapped.
            switch (type) {
                case SCORECARD:
                    // The network entry's id is stored as the external id and its scorecard id as
                    // the inning id, matching the fields the database mapper later copies into its
                    // row.
                    FeedScorecard scorecardFeedItem = new FeedScorecard.Builder()
                            .externalId(feedItemNetwork.getId())
                            .inningId(feedItemNetwork.getScoreCardId())
                            .inningKind(feedItemNetwork.getInningKind())
                            .date(feedItemNetwork.getDate())
                            .creationDate(feedItemNetwork.getCreationDate())
                            .ownerId(feedItemNetwork.getUserId())
                            .currentUserId(feedItemNetwork.getCurrentUserId())
                            .scoreCardUserName(feedItemNetwork.getUserName())
                            .userPhoto(feedItemNetwork.getUserPhotoUrl())
                            .team(feedItemNetwork.getTeam())
                            .opposition(feedItemNetwork.getOpposition())
                            .place(feedItemNetwork.getPlace())
                            .format(feedItemNetwork.getFormat())
                            .inningPhotoUrl(feedItemNetwork.getInningPhotoUrl())
                            .congrats(feedItemNetwork.isCongrats())
                            .runs(feedItemNetwork.getRuns())
                            .wickets(feedItemNetwork.getWickets())
                            .resultKind(feedItemNetwork.getResultKind())
                            .byRuns(feedItemNetwork.getByRuns())
                            .byWkts(feedItemNetwork.getByWkts())
                            .likesAmount(feedItemNetwork.getLikesAmount())
                            .liked(feedItemNetwork.isLiked())
                            .commentsAmount(feedItemNetwork.getCommentsAmount())
                            .repostsAmount(feedItemNetwork.getRepostsAmount())
                            .teamId(feedItemNetwork.getTeamId())
                            .build();

                    feedItem = scorecardFeedItem;

                    feed.add(feedItem);
                    break;
                case ACTION:
                    // Action entries whose action type is neither like nor follow fall through
                    // both branches and are left out of the result, so the returned list can be
                    // shorter than the input.
                    if(feedItemNetwork.getActionType() == SocialActionType.LIKE) {
                        // The constructor is positional, so argument order must match
                        // LikeFeedItem's parameter list; the first argument is passed as 0, and
                        // the network user id fills the slot that the follow branch fills with the
                        // follower id.
                        LikeFeedItem likeFeedItem = new LikeFeedItem(0,
                                feedItemNetwork.getId(),
                                feedItemNetwork.getFeedItemType(),
                                feedItemNetwork.getInningKind(),
                                feedItemNetwork.getDate(),
                                feedItemNetwork.getCreationDate(),
                                feedItemNetwork.getScoreCardId(),
                                feedItemNetwork.getUserId(),
                                feedItemNetwork.getCurrentUserId(),
                                feedItemNetwork.getScoreCardUserName(),
                                feedItemNetwork.getUserPhotoUrl(),
                                feedItemNetwork.getTeam(),
                                feedItemNetwork.getOpposition(),
                                feedItemNetwork.getUserName(),
                                feedItemNetwork.getActionType(),
                                feedItemNetwork.isFollowing());

                        feedItem = likeFeedItem;

                        feed.add(feedItem);
                    }
                    else if(feedItemNetwork.getActionType() == SocialActionType.FOLLOW) {
                        // Beyond the fields shared with likes, this adds the active user id and
                        // both parties' ids, names and photos, with the follower id passed twice:
                        // once in the shared slot and once among the follower fields.
                        FollowFeedItem follow = new FollowFeedItem(0,
                                feedItemNetwork.getId(),
                                feedItemNetwork.getFeedItemType(),
                                feedItemNetwork.getInningKind(),
                                feedItemNetwork.getDate(),
                                feedItemNetwork.getCreationDate(),
                                feedItemNetwork.getScoreCardId(),
                                feedItemNetwork.getFollowerId(),
                                feedItemNetwork.getCurrentUserId(),
                                feedItemNetwork.getScoreCardUserName(),
                                feedItemNetwork.getUserPhotoUrl(),
                                feedItemNetwork.getTeam(),
                                feedItemNetwork.getOpposition(),
                                feedItemNetwork.getUserName(),
                                feedItemNetwork.getActionType(),
                                feedItemNetwork.isFollowing(),
                                activeUser,
                                feedItemNetwork.getFollowedId(),
                                feedItemNetwork.getFollowedName(),
                                feedItemNetwork.getFollowerId(),
                                feedItemNetwork.getFollowerName(),
                                feedItemNetwork.getFollowerPhoto(),
                                feedItemNetwork.getFollowedPhoto());

                        feedItem = follow;

                        feed.add(feedItem);
                    }


                    break;
                default:
                    // An unknown type aborts mapping of the whole page; items already converted
                    // are discarded because the list is never returned.
                    throw new IllegalStateException("Invalid type: " + type);
            }
        }
        return feed;
    }
}
