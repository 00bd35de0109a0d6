// Stand-in for androidx.datastore.preferences.core.MutablePreferences (DataStore, shrunk to s3.a_2): preference
// values by key, changeable until frozen. Two are equal when they hold the same entries.
package s3;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import prefmodel.PreferencesKey;

public final class a_2 extends f_2 {
    /** The entries (preferencesMap). */
    public final Map<PreferencesKey, Object> a;
    private final AtomicBoolean frozen;

    public a_2(boolean startFrozen) {
        this(new LinkedHashMap<>(), startFrozen);
    }

    public a_2(Map<PreferencesKey, Object> preferencesMap, boolean startFrozen) {
        this.a = preferencesMap;
        this.frozen = new AtomicBoolean(startFrozen);
    }

    /** checkNotFrozen: changes are refused once frozen. */
    public void b() {
        if (frozen.get()) {
            throw new IllegalStateException("Preferences cannot change once handed to the data store.");
        }
    }

    /**
     * set: stores value under key, or removes the key for null. A set is kept as a read-only copy, so later
     * changes to the caller's set do not reach the preferences.
     */
    public void c(PreferencesKey key, Object value) {
        b();
        if (value == null) {
            a.remove(key);
        } else if (value instanceof Set) {
            a.put(key, Collections.unmodifiableSet(new LinkedHashSet<>((Set<?>) value)));
        } else {
            a.put(key, value);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && a.equals(((a_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
