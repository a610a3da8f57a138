/*
 * Remote datasource for targets that forwards each operation to the API service. Every
 * ApiNetworkError is converted into an ApiException carrying the matching app error. getTargets
 * collects a user's targets page by page. create and update send a single target and return the
 * target the service gives back.
 */
package com.allero.modules.targets;

import com.allero.common.api.ApiException;
import com.allero.common.api.ApiNetworkError;
import com.allero.common.api.AlleRoApiService;
import com.allero.common.api.cache.ApiNetworkResponse;
import com.allero.common.api.cache.DiskHttpCache;
import com.allero.common.api.cache.InMemoryHttpCache;
import com.allero.model.targets.Target;
import com.allero.model.targets.TargetsApiDatasource;

import java.util.ArrayList;
import java.util.List;

public class TargetsAlleRoApiDatasource implements TargetsApiDatasource {
    private static final String TAG = TargetsAlleRoApiDatasource.class.getSimpleName();
    private final AlleRoApiService api;
    private final InMemoryHttpCache inMemoryHttpCache;
    private final DiskHttpCache diskHttpCache;

    public TargetsAlleRoApiDatasource(AlleRoApiService api,
                                            InMemoryHttpCache inMemoryHttpCache, DiskHttpCache diskHttpCache) {
        this.api = api;
        this.inMemoryHttpCache = inMemoryHttpCache;
        this.diskHttpCache = diskHttpCache;
    }

    /**
     * The service is asked for pages of 20, starting at page 1, and the results are appended in
     * page order. If any page fails, the targets already collected are dropped and only the
     * exception reaches the caller.
     */
    @Override
    public List<Target> getTargets(int userId, long lastSyncTimestamp) {
        try {
            List<Target> targets = new ArrayList<>();

            int pageNumber = 1;
            boolean hasMorePages = true;

            // Runs at least once. For example, 45 targets would take pages 1, 2 and 3 with 20, 20
            // and 5 results, and the loop stops once a response reports no more pages.
            while(hasMorePages){
                ApiNetworkResponse<List<Target>> targetNetworkResponse = api.getTargets(pageNumber, 20, lastSyncTimestamp, userId);
                for (Target target : targetNetworkResponse.getResults()) {
                    targets.add(target);
                }
                // The page number must advance before the next request, or the same page would be
                // fetched again for as long as the server reports more pages.
                pageNumber++;
                hasMorePages = targetNetworkResponse.hasMorePages();
            }

            return targets;
        } catch (ApiNetworkError apiNetworkError) {
            throw new ApiException(apiNetworkError.toAppError());
        }
    }

    @Override
    public Target create(Target target) throws ApiException {
        try {
            return api.createTarget(target);
        } catch (ApiNetworkError apiNetworkError) {
            throw new ApiException(apiNetworkError.toAppError());
        }
    }

    @Override
    public Target update(Target target) throws ApiException {
        try {
            // The service addresses the target by its external id, so that id must already be set
            // on the target passed in.
            return api.updateTarget(target.getExternalId(), target);
        } catch (ApiNetworkError apiNetworkError) {
            throw new ApiException(apiNetworkError.toAppError());
        }
    }
}
