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
}
