package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.application.dairy.diary.MainApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

/** Logs the app's analytics events (screens shown, buttons pressed) with their parameters. */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    /** Logs the event; the context given is the app's (any other is replaced by it). */
    public static void logEvent(Object context, String eventName, Bundle params) {
        Context appContext = context instanceof Context ? (Context) context : MainApplication.appContext;
        FirebaseAnalytics.getInstance(appContext).logEvent(eventName, params);
    }

    /** Puts a screen's two pairs (name, class) into the bundle; the app's context, to log it with. */
    public static Context putScreenInfo(Bundle bundle, String key1, String value1, String key2, String value2) {
        return app.text.InstabugUtils.putPairsAndGetContext(bundle, key1, value1, key2, value2);
    }

    /** Puts one more pair into the bundle and logs the event with extras (the whole-herd screens' observers). */
    public static void putAndLog(Bundle bundle, String key, String value, Context context, String eventName, Bundle extras) {
        app.text.InstabugUtils.logFirebaseEvent(bundle, key, value, context, eventName, extras);
    }
}
