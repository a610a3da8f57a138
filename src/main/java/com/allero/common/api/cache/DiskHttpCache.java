/*
 * Ties an OkHttp disk cache to an age kept in preferences. isValid checks the stored creation time
 * against the TTL strategy, and invalidate empties the cache and restarts that clock.
 */
package com.allero.common.api.cache;

import android.util.Log;

import com.allero.common.preferences.PreferencesDatasource;
import com.squareup.okhttp.Cache;

import java.io.IOException;

public class DiskHttpCache {

    private static final String LOG_TAG = DiskHttpCache.class.getSimpleName();

    private final TtlCachingStrategy ttlCachingStrategy;
    private final PreferencesDatasource preferencesDatasource;
    private final Cache cache;

    public DiskHttpCache(TtlCachingStrategy ttlCachingStrategy, PreferencesDatasource preferencesDatasource, Cache cache) {
        this.ttlCachingStrategy = ttlCachingStrategy;
        this.preferencesDatasource = preferencesDatasource;
        this.cache = cache;
    }

    public boolean isValid() {
        final long creationTimestamp = preferencesDatasource.getDiskCacheCreationTimestamp();
        return ttlCachingStrategy.isValid(creationTimestamp);
    }

    public void invalidate() {
        try {
            Log.i(LOG_TAG, "Invalidating cache");
            cache.evictAll();
            preferencesDatasource.saveDiskCacheCreationTimestamp(System.currentTimeMillis());
        } catch (IOException e) {
            Log.d(LOG_TAG, "Error invalidating cache", e);
        }
    }
}
