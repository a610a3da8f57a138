package com.allero.app.modules.feeds;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * A qualifier identifying the date format of feed items and scorecards.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface FeedDateFormat {
}
