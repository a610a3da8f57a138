package com.allero.app.modules.feeds;

import android.content.res.Resources;

import com.allero.R;
import com.allero.model.feeds.FollowFeedItem;
import com.allero.model.feeds.SocialFeedItem;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.innings.InningPlace;
import com.allero.model.innings.InningResult;
import com.allero.model.users.UserMessagesRetriever;

/**
 * Builds the texts shown for innings and social actions in the feed, the scorecards and the
 * inning details.
 */
public class DisplayFeedTextUtils {
    private final Resources resources;
    private final UserMessagesRetriever userMessagesRetriever;

    public DisplayFeedTextUtils(Resources resources, UserMessagesRetriever userMessagesRetriever) {
        this.resources = resources;
        this.userMessagesRetriever = userMessagesRetriever;
    }

    /**
     * The player with what they did in the inning, e.g. "Ann batted". A player without a name
     * shows the default user name.
     */
    public String getUserName(String userName, InningKind inningKind) {
        int textId;
        switch (inningKind) {
            case BATTING:
                textId = R.string.feed_user_batted;
                break;
            case BOWLING:
                textId = R.string.feed_user_bowled;
                break;
            case FIELDING:
                textId = R.string.feed_user_fielded;
                break;
            default:
                textId = R.string.feed_user_kept_wicket;
                break;
        }
        return resources.getString(textId, nameOrDefault(userName));
    }

    /**
     * A win or a loss names its margin, in runs when there is one, else in wickets, e.g. "Won by
     * 20 runs". Any other result, or one with no margin, is the result's name alone.
     */
    public String getInningResultText(InningResult result, int byRuns, int byWkts) {
        if (result == InningResult.WON || result == InningResult.LOSS) {
            boolean won = result == InningResult.WON;
            if (byRuns > 0) {
                return resources.getQuantityString(won ? R.plurals.feed_won_by_runs
                        : R.plurals.feed_lost_by_runs, byRuns, byRuns);
            }
            if (byWkts > 0) {
                return resources.getQuantityString(won ? R.plurals.feed_won_by_wickets
                        : R.plurals.feed_lost_by_wickets, byWkts, byWkts);
            }
        }
        return resources.getStringArray(R.array.inning_results)[result.getKind()];
    }

    /**
     * What the player achieved in the inning: runs for batting, wickets for bowling, dismissals
     * for fielding and wicket keeping.
     */
    public String getGoalsText(InningKind inningKind, int runs, int wickets) {
        switch (inningKind) {
            case BATTING:
                return resources.getQuantityString(R.plurals.feed_goals_runs, runs, runs);
            case BOWLING:
                return resources.getQuantityString(R.plurals.feed_goals_wickets, wickets, wickets);
            default:
                return resources.getQuantityString(R.plurals.feed_goals_dismissals, wickets, wickets);
        }
    }

    public String getFacedTeams(String team, String opposition) {
        return resources.getString(R.string.feed_faced_teams, team, opposition);
    }

    public String getInningFormatText(InningFormat format) {
        // The filter list holds "All formats" first, so kind k sits at k + 1.
        return resources.getStringArray(R.array.inning_formats_for_filters)[format.getKind() + 1];
    }

    public String getInningPlaceText(InningPlace place) {
        return resources.getString(place == InningPlace.HOME ? R.string.feed_place_home
                : R.string.feed_place_away);
    }

    /**
     * Who did what: "Ann liked Bob's inning", "Ann started following you". An actor without a name
     * shows the default user name.
     */
    public String getActionFeedText(SocialFeedItem item) {
        String actor = nameOrDefault(item.getActionUserName());
        switch (item.getActionType()) {
            case FOLLOW:
                FollowFeedItem follow = (FollowFeedItem) item;
                if (follow.followedIsActiveUser()) {
                    return resources.getString(R.string.feed_action_follow_you, actor);
                }
                return resources.getString(R.string.feed_action_follow, actor,
                        nameOrDefault(follow.getFollowedName()));
            case LIKE:
                if (item.getOwnerId() == item.getCurrentUserId()) {
                    return resources.getString(R.string.feed_action_like_yours, actor);
                }
                return resources.getString(R.string.feed_action_like, actor,
                        nameOrDefault(item.getScoreCardUserName()));
            default:
                if (item.getOwnerId() == item.getCurrentUserId()) {
                    return resources.getString(R.string.feed_action_comment_yours, actor);
                }
                return resources.getString(R.string.feed_action_comment, actor,
                        nameOrDefault(item.getScoreCardUserName()));
        }
    }

    private String nameOrDefault(String name) {
        if (name == null || name.trim().isEmpty()) {
            return userMessagesRetriever.getDefaultNormalUsername();
        }
        return name;
    }
}
