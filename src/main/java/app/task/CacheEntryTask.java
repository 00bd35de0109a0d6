/*
 * Writes the user record for the key with the given timestamp, carrying over the stored session
 * count, or 0 when no record exists.
 */
package app.task;

import user.UserRecord;

import app.util4.AppHelpers;

public final class CacheEntryTask implements Task2 {
    public final String key;
    public final long timestamp;

    public CacheEntryTask(String key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        UserRecord userObject = AppHelpers.retrieveUser(this.key);
        AppHelpers.updateUser(new UserRecord(this.key, userObject != null ? userObject.sessionCount : 0, this.timestamp));
    }
}
