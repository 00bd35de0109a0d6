// Stand-in for the reporting SDK's settings manager (prefs.SettingsManager; also named
// coresettings/app.settings/settings.SettingsManager in the code): the SDK's own settings, kept in the
// application's "instabug" shared preferences (app token, first run, session count, user data,
// primary color, welcome message state, screen recording).
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.core2.Instabug;

import java.util.Date;
import java.util.UUID;

public class SettingsManager {
    private static SettingsManager instance;

    protected SettingsManager() {
    }

    /** A settings manager of a kind (the legacy cache manager wraps kind 14). */
    public SettingsManager(int kind) {
    }

    public static synchronized SettingsManager getInstance() {
        if (instance == null) {
            instance = new SettingsManager();
        }
        return instance;
    }

    /** The SDK's preferences, or null while the SDK has no application. */
    public static SharedPreferences preferences() {
        Context context = Instabug.getContext();
        return context == null ? null : context.getSharedPreferences("instabug", Context.MODE_PRIVATE);
    }

    private static String getString(String key, String fallback) {
        SharedPreferences preferences = preferences();
        return preferences == null ? fallback : preferences.getString(key, fallback);
    }

    private static void putString(String key, String value) {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
    }

    public static String getAppToken() {
        return getString("ib_app_token", null);
    }

    public static void setAppToken(String token) {
        putString("ib_app_token", token);
    }

    /** The first time the SDK was built on this install; recorded on the first read. */
    public static Date getFirstRunDate() {
        SharedPreferences preferences = preferences();
        if (preferences == null) {
            return new Date();
        }
        long firstRun = preferences.getLong("ib_first_run_at", 0L);
        if (firstRun == 0L) {
            firstRun = System.currentTimeMillis();
            preferences.edit().putLong("ib_first_run_at", firstRun).apply();
        }
        return new Date(firstRun);
    }

    public static int getSessionsCount() {
        SharedPreferences preferences = preferences();
        return preferences == null ? 0 : preferences.getInt("ib_sessions_count", 0);
    }

    /** Counts a new session and gives it a fresh id. */
    public static void startSession() {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit()
                    .putInt("ib_sessions_count", preferences.getInt("ib_sessions_count", 0) + 1)
                    .putString("ib_session_id", UUID.randomUUID().toString())
                    .apply();
        }
    }

    public static String getSessionId() {
        return getString("ib_session_id", null);
    }

    public static String getUserData() {
        return getString("ib_user_data", null);
    }

    public static void setUserData(String userData) {
        putString("ib_user_data", userData);
    }

    public static int getPrimaryColor() {
        SharedPreferences preferences = preferences();
        return preferences == null ? 0xFF1D82DC : preferences.getInt("ib_primary_color", 0xFF1D82DC);
    }

    /** The welcome message state by name (LIVE, BETA or DISABLED). */
    public static String getWelcomeMessageState() {
        return getString("ib_welcome_message_state", "LIVE");
    }

    public static void setWelcomeMessageState(String state) {
        putString("ib_welcome_message_state", state);
    }

    public static app.core2.ColorTheme getTheme() {
        return app.core2.ColorTheme.valueOf(getString("ib_color_theme", app.core2.ColorTheme.InstabugColorThemeLight.name()));
    }

    public static void setTheme(app.core2.ColorTheme theme) {
        putString("ib_color_theme", theme.name());
    }

    /** The SDK's own locale, or null to follow the application's. */
    public static java.util.Locale getLocale() {
        String tag = getString("ib_locale", null);
        return tag == null ? null : java.util.Locale.forLanguageTag(tag);
    }

    public static void setLocale(java.util.Locale locale) {
        putString("ib_locale", locale == null ? null : locale.toLanguageTag());
    }

    public static boolean isSurveysAutoShowing() {
        SharedPreferences preferences = preferences();
        return preferences == null || preferences.getBoolean("ib_surveys_auto_showing", true);
    }

    public static void setSurveysAutoShowing(boolean enabled) {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putBoolean("ib_surveys_auto_showing", enabled).apply();
        }
    }

    public static boolean isAutoRecordingEnabled() {
        SharedPreferences preferences = preferences();
        return preferences != null && preferences.getBoolean("ib_auto_screen_recording", false);
    }

    public static boolean isScreenRecording() {
        SharedPreferences preferences = preferences();
        return preferences != null && preferences.getBoolean("ib_is_screen_recording", false);
    }
}
