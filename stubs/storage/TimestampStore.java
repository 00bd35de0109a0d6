// Stand-in for the reporting SDK type storage.TimestampStore: a store over a SharedPreferences file;
// putLong keeps a long under a key (value first, as app.userattrs.UserAttributesCallback passes them).
package storage;

import android.content.SharedPreferences;

public class TimestampStore {
    public final SharedPreferences preferences;

    public TimestampStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void putLong(long value, String key) {
        preferences.edit().putLong(key, value).apply();
    }
}
