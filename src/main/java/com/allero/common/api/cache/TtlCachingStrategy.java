/*
 * Treats a timestamp as valid while now is at most creation plus the TTL in milliseconds; for
 * example, 5 minutes gives 300,000.
 */
package com.allero.common.api.cache;

import java.util.concurrent.TimeUnit;

public class TtlCachingStrategy {

    private final long ttlMillis;

    public TtlCachingStrategy(int ttl, TimeUnit timeUnit) {
        this.ttlMillis = timeUnit.toMillis(ttl);
    }

    public boolean isValid(float creationTimestamp) {
        return ttlMillis + creationTimestamp >= System.currentTimeMillis();
    }
}
