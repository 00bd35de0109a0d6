// The app's own members of mj.a_2.
package mj;

public class a_2PartApp {

    /** The text a preference holds (null when it holds none). */
    public static String K(prefs.PreferencesProvider preference, android.content.Context context) {
        return prefs.PreferencesProvider.readPreference(preference, context);
    }

    /** The app's preferences (the monthly numbers' "shared_all" flag, SharedFlagCoroutine). */
    public static android.content.SharedPreferences o() {
        return prefs.PreferencesProvider.getPreferences();
    }
}
