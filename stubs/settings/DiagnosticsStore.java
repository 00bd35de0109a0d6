// Stand-in for the reporting SDK type settings.DiagnosticsStore (the code also names it
// prefstore.DiagnosticsStore and diagnostics.DiagnosticsStore): a value kept in the SDK's preferences (or the preferences given) under a
// key, the default while none is kept; Kotlin reads it as a delegated property
// (`val isDiagnosticsAvailable: Boolean by store`), the type coming from the property.
package settings;

import android.content.SharedPreferences;

import kotlin.reflect.KProperty;

public class DiagnosticsStore {
    protected final String key;
    private final Object defaultValue;
    private final SharedPreferences preferences;

    public DiagnosticsStore(String key, Object defaultValue) {
        this(null, key, defaultValue);
    }

    /** kind 0 (the only one any caller passes): the SDK's preferences. */
    public DiagnosticsStore(String key, int kind, Object defaultValue) {
        this(null, key, defaultValue);
    }

    public DiagnosticsStore(SharedPreferences preferences, String key, Object defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** The preferences given, else the SDK's (null while the SDK has no application). */
    public SharedPreferences getPreferences() {
        return preferences != null ? preferences : prefs.SettingsManager.preferences();
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Object thisRef, KProperty<?> property) {
        SharedPreferences preferences = getPreferences();
        if (preferences == null || !preferences.contains(key)) {
            return (T) defaultValue;
        }
        Object value;
        if (defaultValue instanceof Boolean) {
            value = preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = preferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = preferences.getFloat(key, (Float) defaultValue);
        } else {
            value = preferences.getString(key, (String) defaultValue);
        }
        return (T) value;
    }

    public <T> void setValue(Object thisRef, KProperty<?> property, T value) {
        setValue(property, value);
    }

    public void setValue(KProperty<?> property, Object value) {
        putValue(value);
    }

    /** Keeps the value under the key (a value of another kind is kept as its text). */
    public void putValue(Object value) {
        SharedPreferences preferences = getPreferences();
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /** Drops the kept value, so the default reads again. */
    public void remove() {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            preferences.edit().remove(key).apply();
        }
    }
}
