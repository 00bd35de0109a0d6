// Stand-in for the reporting SDK type app.prefs3.SharedPrefsSource: the SDK's preference-backed value
// (a key and its default, read as a Kotlin delegated property); the same as settings.DiagnosticsStore.
package app.prefs3;

import settings.DiagnosticsStore;

public class SharedPrefsSource extends DiagnosticsStore {
    public SharedPrefsSource(String key, Object defaultValue) {
        super(key, defaultValue);
    }
}
