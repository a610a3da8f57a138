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
        long sizeOfHashMapInBytes = 0;
        for (String val : entries.values()) {
            sizeOfHashMapInBytes += val.getBytes().length;
        }

        if (sizeOfHashMapInBytes > sizeLimitInBytes) {
            return null;
        }

        return entries.get(cacheKey);
    }

    public void put(int cacheKey, String entry) {
        long sizeOfHashMapInBytes = entry.getBytes().length;
        for (Map.Entry<Integer, String> existing : entries.entrySet()) {
            if (existing.getKey() != cacheKey) {
                sizeOfHashMapInBytes += existing.getValue().getBytes().length;
            }
        }

        if (sizeOfHashMapInBytes > sizeLimitInBytes) {
            entries.remove(cacheKey);
            return;
        }

        entries.put(cacheKey, entry);
    }
}
