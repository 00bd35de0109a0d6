package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.application.dairy.diary.MainApplication;

/**
 * The app's own preferences: the default shared preferences of the application context, where the
 * start time, the "shared_all" flag and the per-user flags are kept. A subclass names one stored
 * value (its key) and reads it.
 */
public abstract class PreferencesProvider {

    /** The key the value is stored under. */
    public abstract String getPreferenceKey();

    /** The stored text, or defaultValue when nothing is stored. */
    public String getStoredValue(Context context, String defaultValue) {
        return getString(context, getPreferenceKey(), defaultValue);
    }

    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext);
    }

    public static SharedPreferences preferences() {
        return getPreferences();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    /** The text a preference holds ("" when nothing is stored). */
    public static String readPreference(PreferencesProvider preference, Context context) {
        return preference.getStoredValue(context, "");
    }

    public static void putString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    /** The id of the farm the user last picked (the farm header keeps it per user), or "" when none is kept. */
    public static String findFarmAspireId(app.keys.Key key, Context context) {
        return getString(context, key.getPrefix() + "last_selected_farm_id", "");
    }

    /** A non-RVM product's entry (route nr_nav_treatment_entry, index -1: new); the composer and flags are the compiled call's. */
    public static void showScreen(i4.z_2 navController, app.sync4.DiaryViewModel viewModel, int index, androidx.compose.runtime.Composer composer, int changed) {
        com.application.dairy.diary.entry.presentation.NonRvmScreens.NonRvmTreatmentEntry(navController, viewModel, index);
    }
}
