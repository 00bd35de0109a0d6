// Stand-in for the reporting SDK type settings.DiagnosticsStore: a value kept in the SDK's preferences
// under a key, the default while none is kept; Kotlin reads it as a delegated property
// (`val isDiagnosticsAvailable: Boolean by store`), the type coming from the property.
package settings;

import android.content.SharedPreferences;

import kotlin.reflect.KProperty;

public class DiagnosticsStore {
    private final String key;
    private final Object defaultValue;

    public DiagnosticsStore(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Object thisRef, KProperty<?> property) {
        SharedPreferences preferences = prefs.SettingsManager.preferences();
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
        SharedPreferences preferences = prefs.SettingsManager.preferences();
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
}
