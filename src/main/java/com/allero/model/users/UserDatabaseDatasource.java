/*
 * Declares local user storage, looked up by external id, plus each user's last sync timestamp.
 */
package com.allero.model.users;

public interface UserDatabaseDatasource {

    User create(User user);

    User update(User user);

    User findByExternalId(int externalId);

    long getUserLastTimestamp(int userId);

    User updateUserTimestamp(int userId, long timestamp);
}
