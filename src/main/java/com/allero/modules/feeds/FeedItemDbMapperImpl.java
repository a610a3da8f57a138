package com.allero.modules.feeds;

import com.allero.common.util.JsonParser;
import com.allero.model.feeds.FeedItem;
import com.allero.model.feeds.FeedItemDb;
import com.allero.model.feeds.FeedItemDbMapper;
import com.allero.model.feeds.FeedItemType;
import com.allero.model.feeds.FollowFeedItem;
import com.allero.model.feeds.LikeFeedItem;
import com.allero.model.feeds.SocialActionType;
import com.allero.model.feeds.SocialFeedItem;
import com.allero.model.innings.scorecards.FeedScorecard;
import com.allero.model.teams.Team;

public final class FeedItemDbMapperImpl implements FeedItemDbMapper {

    private final JsonParser jsonParser;

    public FeedItemDbMapperImpl(JsonParser jsonParser) {
        this.jsonParser = jsonParser;
    }

    @Override
    public FeedItemDb toDbModel(FeedItem feedItem, int userId, Team team) {
        String json;

        final FeedItemType type = feedItem.getType();
        // Each cast relies on the item's type matching its class; a SCORECARD type on an object
        // that is not a FeedScorecard fails with ClassCastException.
        switch (type) {
            case SCORECARD:
                FeedScorecard scorecardFeedItem = (FeedScorecard) feedItem;
                json = jsonParser.toJson(scorecardFeedItem);
                break;
            case ACTION:
                SocialFeedItem socialFeedItem = (SocialFeedItem) feedItem;

                if (socialFeedItem.getActionType() == SocialActionType.LIKE) {
                    LikeFeedItem likeFeedItem = (LikeFeedItem) socialFeedItem;
                    json = jsonParser.toJson(likeFeedItem);
                }
                else if (socialFeedItem.getActionType() == SocialActionType.FOLLOW) {
                    FollowFeedItem followFeedItem = (FollowFeedItem) socialFeedItem;
                    json = jsonParser.toJson(followFeedItem);
                } else {
                    // Action types other than like and follow are serialized as the base social
                    // item.
                    json = jsonParser.toJson(socialFeedItem);
                }
                break;
            default:
                throw new UnsupportedOperationException("Invalid feed item type: " + type);
        }

        // The row copies the item's ids, team, inning kind and format, dates and owner alongside
        // the JSON payload.
        FeedItemDb feedItemDb = new FeedItemDb.Builder()
                .id(feedItem.getId())
                .externalId(feedItem.getExternalId())
                .scorecardId(feedItem.getInningId())
                .type(type)
                .team(team)
                .inningKind(feedItem.getInningKind())
                .inningFormat(feedItem.getInningFormat())
                .date(feedItem.getDate())
                .creationDate(feedItem.getCreationDate())
                .ownerId(feedItem.getOwnerId())
                .currentUserId(feedItem.getCurrentUserId())
                .currentUserId(userId)
                .json(json)
                .build();

        if(feedItem instanceof SocialFeedItem) {
            final SocialActionType actionType = ((SocialFeedItem)feedItem).getActionType();
            feedItemDb.setActionType(actionType);
        }

        return feedItemDb;
    }

    @Override
    public FeedItem toDomainModel(FeedItemDb feedItemdb) {
        // A null stored type makes the enum switch throw NullPointerException; any type other than
        // SCORECARD or ACTION reaches the IllegalStateException.
        final FeedItemType type = feedItemdb.getType();
        FeedItem feedItem;

        switch (type) {
            case SCORECARD:
                feedItem =
                        jsonParser.parse(feedItemdb.getJson(), FeedScorecard.class);

                break;
            case ACTION:
                final SocialActionType actionType = feedItemdb.getActionType();

                if (actionType == SocialActionType.LIKE) {
                    feedItem = jsonParser.parse(feedItemdb.getJson(), LikeFeedItem.class);
                } else if (actionType == SocialActionType.FOLLOW) {
                    feedItem =
                            jsonParser.parse(feedItemdb.getJson(), FollowFeedItem.class);
                } else {
                    // Other action types are read as scorecards
                    feedItem = jsonParser.parse(feedItemdb.getJson(), FeedScorecard.class);
                }

                break;
            default:
                throw new IllegalStateException("Invalid type: " + type);
        }

        return feedItem;
    }
}
