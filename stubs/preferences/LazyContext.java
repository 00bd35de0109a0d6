// Stand-in for the reporting SDK's core settings facade (preferences.LazyContext): the user's uuid
// (identified or anonymous) and login state, pending migrations, session count, user email and
// attributes, the SDK version, app token and feature states; all kept in the
// SDK's "instabug" preferences. An instance made with a kind is one of the SDK's small providers:
// kind 28 gives the current session id.
package preferences;

import android.content.SharedPreferences;

import app.core2.CoreRegistry;
import app.core2.FeatureState;
import java.util.UUID;
import java.util.function.Supplier;
import prefs.SettingsManager;

public class LazyContext implements Supplier<Object> {
    public static final String SDK_VERSION = "12.9.0";
    private static LazyContext instance;

    public final int kind;

    public LazyContext(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 28:
                return SettingsManager.getSessionId();
            default:
                return null;
        }
    }

    public static synchronized LazyContext getInstance() {
        if (instance == null) {
            instance = new LazyContext(0);
        }
        return instance;
    }

    /** Reads the settings once so that later reads find them loaded. */
    public static void init() {
        getInstance();
        SettingsManager.getFirstRunDate();
    }

    /** The SDK's primary colour (the settings' one). */
    public int getPrimaryColor() {
        return SettingsManager.getPrimaryColor();
    }

    public static LazyContext getAppSettings() {
        return getInstance();
    }

    /** Whether the feature is enabled (a feature with no stored state is not). */
    public boolean isEnabled(String feature) {
        return getFeatureState(feature, false) == FeatureState.ENABLED;
    }

    private static SharedPreferences preferences() {
        return SettingsManager.preferences();
    }

    private static String getString(String key) {
        SharedPreferences preferences = preferences();
        return preferences == null ? null : preferences.getString(key, null);
    }

    private static void put(String key, Object value) {
        SharedPreferences preferences = preferences();
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    private static boolean getBoolean(String key, boolean fallback) {
        SharedPreferences preferences = preferences();
        return preferences == null ? fallback : preferences.getBoolean(key, fallback);
    }

    /** The app token the SDK was built with. */
    public static String generateToken() {
        return SettingsManager.getAppToken();
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    public static int getSessionsCount() {
        return SettingsManager.getSessionsCount();
    }

    public static FeatureState getFeatureState(String feature, boolean enabledByDefault) {
        CoreRegistry registry = CoreRegistry.getInstance();
        SharedPreferences preferences = preferences();
        if (preferences != null && preferences.contains("ib_feature_" + feature)) {
            return registry.getFeatureState(feature);
        }
        return enabledByDefault ? FeatureState.ENABLED : FeatureState.DISABLED;
    }

    /** The config metadata the server sent last (null before any). */
    public static app.core3.ConfigMetadata getMetadata() {
        String json = getString("ib_config_metadata");
        if (json == null) {
            return null;
        }
        app.core3.ConfigMetadata metadata = new app.core3.ConfigMetadata(0L, true, null);
        try {
            metadata.fromJson(json);
        } catch (org.json.JSONException e) {
            return null;
        }
        return metadata;
    }

    public static void setMetadata(app.core3.ConfigMetadata metadata) {
        try {
            put("ib_config_metadata", metadata == null ? null : metadata.toJson());
        } catch (org.json.JSONException e) {
            put("ib_config_metadata", null);
        }
    }

    /** The identified user's uuid, else the anonymous one (made once). */
    public static String getUuid() {
        String uuid = getString("ib_user_uuid");
        if (uuid != null) {
            return uuid;
        }
        String anonymous = getString("ib_anonymous_uuid");
        if (anonymous == null) {
            anonymous = UUID.randomUUID().toString();
            put("ib_anonymous_uuid", anonymous);
        }
        return anonymous;
    }

    public static void setUserUuid(String uuid) {
        put("ib_user_uuid", uuid);
    }

    public static void setAnonymousUuid(String uuid) {
        put("ib_anonymous_uuid", uuid);
    }

    public static void setLoggedOut(boolean loggedOut) {
        put("ib_logged_out", loggedOut);
    }

    public static boolean isLoggedOut() {
        return getBoolean("ib_logged_out", true);
    }

    public static void setMigrationPending(boolean pending) {
        put("ib_migration_pending", pending);
    }

    public static void setUuidMigrationPending(boolean pending) {
        put("ib_uuid_migration_pending", pending);
    }

    public static void setUserDataChanged(boolean changed) {
        put("ib_user_data_changed", changed);
    }

    public static String getUserEmail() {
        return userdata.ApmEmptyState.getUserEmail();
    }

    /** The user attributes as a JSON object text ("{}" when none). */
    public static String getUserAttributes() {
        String attributes = getString("ib_user_attributes");
        return attributes == null ? "{}" : attributes;
    }

    public static void setUserAttributes(String json) {
        put("ib_user_attributes", json);
    }

    /** Forgets the user: uuid, login, pending flags and attributes. */
    public static void reset() {
        put("ib_user_uuid", null);
        put("ib_logged_out", null);
        put("ib_migration_pending", null);
        put("ib_uuid_migration_pending", null);
        put("ib_user_data_changed", null);
        put("ib_user_attributes", null);
    }
}
