// Stand-in for the reporting SDK's report state (app.core3.CrashMetadata): the device and app state
// taken when a bug, crash, ANR or hang is reported (device, OS, app version, locale, memory, screen,
// session, user data and email, user events, the user's steps and the screen on top, logs), written to the report's state file as JSON and
// read back from it, and sent as request parameters.
package app.core3;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import state.MetadataEntry;

public class CrashMetadata implements Serializable {
    /** State keys the SDK fills itself; a user attribute of such a name is not sent. */
    public static final String[] reservedKeys = {
            "device", "os", "sdk_version", "app_version", "locale", "memory_total", "memory_used",
            "screen_size", "density", "orientation", "session_id", "user_email", "user_data",
            "user_attributes", "user_events", "user_steps", "instabug_log", "reported_at", "current_view"};

    public String id = UUID.randomUUID().toString();
    public long timestamp = System.currentTimeMillis();
    public boolean synced;
    public String device;
    public String os;
    public String appVersion;
    public String locale;
    public long memoryTotal;
    public long memoryUsed;
    public String screenSize;
    public String orientation;
    public String currentView;
    public String sessionId;
    public String userEmail;
    public String userData;
    public String userAttributes;
    public String userEvents;
    /** The user's steps the SDK recorded up to the report (a JSON array of "screen - step" lines). */
    public String userSteps;
    public transient Object logs;
    public transient Object sdkLogs;
    public transient Object loggingSettings;
    public transient Object attachments;
    public transient Object deviceInfo;
    public transient Object stateFile;
    public transient Object appState;
    public transient Object appConfig;
    public transient Object collectInfo;
    public transient Uri uri;
    public transient Uri attachmentUri;
    public boolean visualUserStepsAttached;
    public long visualUserStepsUpdatedAt;

    public CrashMetadata() {
    }

    /** The state of the device and app now. */
    public static CrashMetadata fromContext(Context context) {
        CrashMetadata metadata = new CrashMetadata();
        metadata.device = Build.MANUFACTURER + " " + Build.MODEL;
        metadata.os = "Android SDK " + Build.VERSION.SDK_INT;
        Locale locale = Locale.getDefault();
        metadata.locale = locale.toString();
        if (context != null) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                metadata.appVersion = info.versionName + " (" + info.getLongVersionCode() + ")";
            } catch (Exception e) {
                metadata.appVersion = "unknown";
            }
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memory);
                metadata.memoryTotal = memory.totalMem;
                metadata.memoryUsed = memory.totalMem - memory.availMem;
            }
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            metadata.screenSize = metrics.widthPixels + "x" + metrics.heightPixels;
            metadata.orientation = metrics.widthPixels > metrics.heightPixels ? "landscape" : "portrait";
        }
        metadata.currentView = app.lifecycle.ActivityState.INSTANCE.currentView;
        org.json.JSONArray steps = new org.json.JSONArray();
        for (Object step : app.di.InstabugHelpers.getSessionSettings().getSteps()) {
            steps.put(String.valueOf(step));
        }
        metadata.userSteps = steps.toString();
        return metadata;
    }

    public static CrashMetadata create(Context context) {
        return fromContext(context);
    }

    /** The state kept in a state file, or null when there is none. */
    public static CrashMetadata fromUri(Context context, Uri uri) throws Exception {
        if (uri == null || uri.getPath() == null) {
            return null;
        }
        File file = new File(uri.getPath());
        if (!file.exists()) {
            return null;
        }
        CrashMetadata metadata = new CrashMetadata();
        metadata.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        metadata.uri = uri;
        return metadata;
    }

    /** Marks the visual user steps as part of this state. */
    public void attachRensaFen() {
        visualUserStepsAttached = true;
    }

    public void updateVisualUserSteps() {
        visualUserStepsUpdatedAt = System.currentTimeMillis();
    }

    /** The state items; with withUserData also the user's data, attributes and events. */
    public ArrayList getEntries(boolean withUserData) {
        ArrayList<MetadataEntry> entries = new ArrayList<>();
        add(entries, "device", device);
        add(entries, "os", os);
        add(entries, "sdk_version", "12.9.0");
        add(entries, "app_version", appVersion);
        add(entries, "locale", locale);
        add(entries, "memory_total", memoryTotal);
        add(entries, "memory_used", memoryUsed);
        add(entries, "screen_size", screenSize);
        add(entries, "orientation", orientation);
        add(entries, "current_view", currentView);
        add(entries, "session_id", sessionId);
        add(entries, "user_email", userEmail);
        add(entries, "reported_at", timestamp);
        if (withUserData) {
            add(entries, "user_data", userData);
            add(entries, "user_attributes", userAttributes);
            add(entries, "user_events", userEvents);
            add(entries, "user_steps", userSteps);
        }
        return entries;
    }

    private static void add(ArrayList<MetadataEntry> entries, String key, Object value) {
        if (value != null) {
            entries.add(new MetadataEntry(key, value));
        }
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("timestamp", timestamp);
            json.put("synced", synced);
            for (Object entry : getEntries(true)) {
                MetadataEntry item = (MetadataEntry) entry;
                json.put(item.key, item.value);
            }
            json.put("visual_user_steps", visualUserStepsAttached);
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }

    public void fromJson(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        id = json.optString("id", id);
        timestamp = json.optLong("timestamp", timestamp);
        synced = json.optBoolean("synced", false);
        device = json.optString("device", null);
        os = json.optString("os", null);
        appVersion = json.optString("app_version", null);
        locale = json.optString("locale", null);
        memoryTotal = json.optLong("memory_total", 0L);
        memoryUsed = json.optLong("memory_used", 0L);
        screenSize = json.optString("screen_size", null);
        orientation = json.optString("orientation", null);
        currentView = json.optString("current_view", null);
        sessionId = json.optString("session_id", null);
        userEmail = json.optString("user_email", null);
        userData = json.optString("user_data", null);
        userAttributes = json.optString("user_attributes", null);
        userEvents = json.optString("user_events", null);
        userSteps = json.optString("user_steps", null);
        visualUserStepsAttached = json.optBoolean("visual_user_steps", false);
    }
}
