package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.application.dairy.diary.MainApplication;

/**
 * The app's own preferences: the default shared preferences of the application context, where the
 * start time, the "shared_all" flag and the per-user flags are kept.
 */
public abstract class PreferencesProvider {

    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext);
    }

    public static SharedPreferences preferences() {
        return getPreferences();
    }

    /** The flag kept under key in the context's default preferences, or defaultValue. */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }
}
