/*
 * Backend operations the repository uses to fetch a user's targets from a timestamp and to create
 * or update one target.
 */
package com.allero.model.targets;

import com.allero.common.api.ApiException;

import java.util.List;

public interface TargetsApiDatasource {

    List<Target> getTargets(int userId, long timestampMillis);
    Target create(Target target) throws ApiException;
    Target update(Target target) throws ApiException;
}
