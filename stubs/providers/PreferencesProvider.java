// Stand-in for the reporting SDK's preferences accessor (providers.PreferencesProvider): the logging
// settings the server sent last (kept in the SDK's preferences as "ib_logging_settings"), or null.
package providers;

import android.content.SharedPreferences;

public final class PreferencesProvider {
    private PreferencesProvider() {
    }

    public static String getLoggingSettings() {
        SharedPreferences preferences = prefs.SettingsManager.preferences();
        return preferences == null ? null : preferences.getString("ib_logging_settings", null);
    }
}
