// Stand-in for the reporting SDK's user manager (userdata.ApmEmptyState; the code also names it
// apm/app.state/userinfo/uuid.ApmEmptyState): the user's name and email (identified, or entered in a
// form), the logged-in state, the device and session ids and the uuids of a pending migration, kept
// in the SDK's "instabug" preferences.
package userdata;

import android.content.SharedPreferences;
import android.provider.Settings;

import app.core2.Instabug;
import prefs.SettingsManager;

public class ApmEmptyState {
    private static ApmEmptyState instance;

    protected ApmEmptyState() {
    }

    public static synchronized ApmEmptyState getInstance() {
        if (instance == null) {
            instance = new ApmEmptyState();
        }
        return instance;
    }

    private static String get(String key) {
        SharedPreferences preferences = SettingsManager.preferences();
        return preferences == null ? null : preferences.getString(key, null);
    }

    private static void put(String key, String value) {
        SharedPreferences preferences = SettingsManager.preferences();
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
    }

    /** Nothing is cached in memory: every read goes to the preferences. */
    public static void refresh() {
    }

    public static String getUserName() {
        String name = get("ib_user_name");
        return name == null || name.isEmpty() ? get("ib_entered_name") : name;
    }

    public static String getUserEmail() {
        String email = get("ib_user_email");
        return email == null || email.isEmpty() ? get("ib_entered_email") : email;
    }

    public static void setUserName(String name) {
        put("ib_user_name", name);
    }

    public static void setUserEmail(String email) {
        put("ib_user_email", email);
    }

    /** The app's own id of the identified user. */
    public static void setUserId(String id) {
        put("ib_user_id", id);
    }

    public static void setEnteredName(String name) {
        put("ib_entered_name", name);
    }

    public static void setEnteredEmail(String email) {
        put("ib_entered_email", email);
    }

    /** The email the reporter typed last, kept for the next report. */
    public static String getCustomEmail() {
        return get("ib_entered_email");
    }

    /** The identified user's email, or "" when none. */
    public static String getDefaultEmail() {
        String email = get("ib_user_email");
        return email == null ? "" : email;
    }

    public static boolean isLoggedIn() {
        String email = get("ib_user_email");
        return email != null && !email.trim().isEmpty();
    }

    public static void clearUserData() {
        put("ib_user_name", null);
        put("ib_user_email", null);
        put("ib_entered_name", null);
        put("ib_entered_email", null);
        SettingsManager.setUserData(null);
    }

    public static String getDeviceId() {
        android.content.Context context = Instabug.getContext();
        String id = context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "unknown-device";
    }

    public static String getSessionId() {
        return SettingsManager.getSessionId();
    }

    public static void setMigrationUuids(String oldUuid, String newUuid) {
        put("ib_migration_old_uuid", oldUuid);
        put("ib_migration_new_uuid", newUuid);
    }

    public static void clearMigrationUuids() {
        put("ib_migration_old_uuid", null);
        put("ib_migration_new_uuid", null);
    }
}
