// Stand-in for androidx.datastore.preferences.core.Preferences.Pair (DataStore): a key with its value, as
// MutablePreferences.putAll takes them.
package prefmodel;

public final class PreferencePair {
    public final PreferencesKey key;
    public final Object value;

    public PreferencePair(PreferencesKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
