package com.allero.model.feeds;

import com.allero.model.teams.Team;

public interface FeedItemDbMapper {

    FeedItem toDomainModel(FeedItemDb itemDb);

    /**
     * Takes filter and team explicitly because FeedItem holds neither a filter nor a Team object.
     */
    FeedItemDb toDbModel(FeedItem feedItem, int filter, Team team);
}
