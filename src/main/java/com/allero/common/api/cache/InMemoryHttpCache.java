package com.allero.common.api.cache;

import java.util.HashMap;
import java.util.Map;

public class InMemoryHttpCache {

    private final Map<Integer, String> entries = new HashMap<>();
    private final long sizeLimitInBytes;

    public InMemoryHttpCache(long sizeLimitInBytes) {
        this.sizeLimitInBytes = sizeLimitInBytes;
    }

    /**
     * Size is recomputed on every lookup as the total bytes of all values in the default charset.
     * Once over the limit, every lookup misses; put does not store an entry that would exceed it.
     */
    public String get(int cacheKey) {
        if (sizeOfHashMapInBytes() > sizeLimitInBytes) {
            return null;
        }

        return entries.get(cacheKey);
    }

    public void put(int cacheKey, String entry) {
        entries.put(cacheKey, entry);
        if (sizeOfHashMapInBytes() > sizeLimitInBytes) {
            entries.remove(cacheKey);
        }
    }

    private long sizeOfHashMapInBytes() {
        long sizeOfHashMapInBytes = 0;
        for (String val : entries.values()) {
            sizeOfHashMapInBytes += val.getBytes().length;
        }
        return sizeOfHashMapInBytes;
    }
}
