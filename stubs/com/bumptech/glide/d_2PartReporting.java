// Link of com.bumptech.glide.d_2 (Reporting members). Stand-in: see d_2.java.
// Reporting members: the SDK core's static helpers (its feature states, the extra file attachments,
// the user's attributes, the locale, colour and theme, the push token, the activity on top, and a
// file read for an attachment preview).
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.r0_2;
import app.core2.CoreRegistry;
import app.core2.FeatureState;
import logging.InstabugLog;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

public class d_2PartReporting extends d_2PartApp {
    private static final LinkedHashMap<Uri, String> fileAttachments = new LinkedHashMap<>();

    private static SharedPreferences preferences() {
        Context context = app.core2.Instabug.getContext();
        return context == null ? null : context.getSharedPreferences("instabug", Context.MODE_PRIVATE);
    }

    /** Reads a file the SDK saved (a screenshot of a step); d tells whether it was read. */
    public static r0_2 F(String path) {
        File file = new File(path);
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new r0_2(true, bytes);
        } catch (Exception e) {
            InstabugLog.error("IBG-Core", "Could not read " + path, e);
            return new r0_2(false, null);
        }
    }

    /** The files the app added to the next report (uri to file name), at most three. */
    public static LinkedHashMap<Uri, String> K() {
        return fileAttachments;
    }

    public static FeatureState L(String feature) {
        return CoreRegistry.getInstance().getFeatureState(feature);
    }

    /** When the user was last seen, in milliseconds. */
    public static long M() {
        SharedPreferences preferences = preferences();
        return preferences == null ? System.currentTimeMillis() : preferences.getLong("ib_last_seen_timestamp", System.currentTimeMillis());
    }

    /** The SDK's locale, or the context's when the app set none. */
    public static Locale O(Context context) {
        Locale locale = prefs.SettingsManager.getLocale();
        return locale != null ? locale : context.getResources().getConfiguration().getLocales().get(0);
    }

    public static int Q() {
        return prefs.SettingsManager.getPrimaryColor();
    }

    /** The push notification token the app gave the SDK (null before any). */
    public static String R() {
        SharedPreferences preferences = preferences();
        return preferences == null ? null : preferences.getString("ib_push_notification_token", null);
    }

    /** The activity on top, where the SDK shows its buttons. */
    public static Activity S() {
        return app.lifecycle.MelvomexApplicationType.instance.getCurrentActivity();
    }

    /** How long (ms) the main thread may hang before it counts as a fatal hang; 0 turns it off. */
    public static int T() {
        SharedPreferences preferences = preferences();
        return preferences == null ? 0 : preferences.getInt("ib_fatal_hangs_sensitivity", 2000);
    }

    /** Gives a view of the SDK the background of the SDK's colour theme. */
    public static void X(View view) {
        if (view != null) {
            boolean dark = prefs.SettingsManager.getTheme() == app.core2.ColorTheme.InstabugColorThemeDark;
            view.setBackgroundColor(dark ? Color.rgb(0x22, 0x22, 0x22) : Color.WHITE);
        }
    }

    public static void a0(String key, String value) {
        HashMap<String, String> attributes = q0();
        attributes.put(key, value);
        preferences.LazyContext.setUserAttributes(new JSONObject(attributes).toString());
    }

    public static boolean c0() {
        return L("CRASH_REPORTING") == FeatureState.ENABLED;
    }

    public static boolean d0(String feature) {
        return CoreRegistry.getInstance().isFeatureAvailable(feature);
    }

    public static boolean e0(String feature) {
        return d0(feature) && L(feature) == FeatureState.ENABLED;
    }

    /** Whether one of the SDK's own screens is in front. */
    public static boolean f0() {
        return core.UiState.getInstance().active;
    }

    /** Whether the dashboard's users page is on for this app. */
    public static boolean j0() {
        SharedPreferences preferences = preferences();
        return preferences != null && preferences.getBoolean("ib_users_page_enabled", false);
    }

    /** A failure the SDK reports as its own non-fatal. */
    public static void p0(String message, Throwable error) {
        InstabugLog.error("IBG-Core", "Non-fatal: " + message, error);
    }

    /** The user's attributes the app set. */
    public static HashMap<String, String> q0() {
        HashMap<String, String> attributes = new HashMap<>();
        String json = preferences.LazyContext.getUserAttributes();
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    attributes.put(key, object.optString(key));
                }
            } catch (Exception e) {
                InstabugLog.error("IBG-Core", "Bad user attributes", e);
            }
        }
        return attributes;
    }

    public static void s0(String feature, FeatureState state) {
        CoreRegistry.getInstance().setFeatureState(feature, state);
    }
}
