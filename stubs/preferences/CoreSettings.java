// Stand-in for the reporting SDK's core settings (preferences.CoreSettings; also named
// settings.CoreSettings): the SDK's "instabug" preferences with one shared editor, the app token, the
// features the server set, and the announcements' last shown time. Null until the SDK has an
// application.
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import app.core2.Instabug;
import prefs.ApmStore;
import prefs.SettingsManager;

public class CoreSettings {
    private static CoreSettings instance;
    private static AnnouncementSettings announcementSettings;

    public final ApmStore preferences;
    public final ApmStore store;
    public final ApmStore apmStore;
    public final SharedPreferences.Editor editor;

    protected CoreSettings(Context context) {
        preferences = ApmStore.open(context, "instabug");
        store = preferences;
        apmStore = preferences;
        editor = preferences.edit();
    }

    public static synchronized CoreSettings getInstance() {
        if (instance == null) {
            Context context = Instabug.getContext();
            if (context == null) {
                return null;
            }
            instance = new CoreSettings(context);
        }
        return instance;
    }

    public String getAppToken() {
        return SettingsManager.getAppToken();
    }

    /** Forgets a feature value the server sent, so that its default applies again. */
    public void removeFeature(String feature) {
        preferences.edit().remove(feature).apply();
    }

    /** Forgets one stored value of the SDK's preferences. */
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public static synchronized AnnouncementSettings getAnnouncementSettings() {
        CoreSettings settings = getInstance();
        if (settings == null) {
            return null;
        }
        if (announcementSettings == null) {
            announcementSettings = new AnnouncementSettings(settings.preferences);
        }
        return announcementSettings;
    }

    /** When the last announcement was shown, so the next waits its interval. */
    public static final class AnnouncementSettings {
        private final ApmStore preferences;

        AnnouncementSettings(ApmStore preferences) {
            this.preferences = preferences;
        }

        public long getLastAnnouncementTime() {
            return preferences.getLong("last_announcement_time", 0L);
        }

        public void setLastAnnouncementTime(long time) {
            preferences.edit().putLong("last_announcement_time", time).apply();
        }
    }
}
