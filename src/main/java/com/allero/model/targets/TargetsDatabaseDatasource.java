/*
 * Local store contract for targets. It covers lookups by user, by external id and by inning kind
 * and format, plus inserts, updates, counts and listing of pending rows. It also hands out
 * external ids for targets that are not yet on the backend.
 */
package com.allero.model.targets;

import com.allero.common.database.DatabaseException;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;

import java.util.List;

public interface TargetsDatabaseDatasource {

    List<Target> getTargets(int userId) throws DatabaseException;

    Target findByExternalId(int externalId);

    Target create(Target target) throws DatabaseException;

    Target update(Target target) throws DatabaseException;

    /**
     * Result is stored as the external id of an offline-created target, and synchronizePending
     * only creates it on the backend if the value is negative.
     */
    int getNextLocalExternalId();

    Target getTargetByInningTypeAndFormat(InningKind inningKind, InningFormat inningFormat, int id);

    int getTotalTargets(int userId);

    List<Target> getPending(int userId);
}
