// Stand-in for the reporting SDK's ANR request limiter (anrtracking.AnrTracker): when the last ANR
// request started and until when the server asked it to wait, kept in the SDK's crash preferences.
package anrtracking;

import android.content.Context;
import android.content.SharedPreferences;

public final class AnrTracker {
    private static AnrTracker instance;

    public static synchronized AnrTracker getInstance() {
        if (instance == null) {
            instance = new AnrTracker();
        }
        return instance;
    }

    private SharedPreferences preferences() {
        Context context = app.core2.Instabug.getContext();
        return context == null ? null : context.getSharedPreferences("instabug_crash", Context.MODE_PRIVATE);
    }

    public void setLastRequestStartedAt(long time) {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putLong("last_anr_request_started_at", time).apply();
        }
    }

    /** The server's wait in seconds, counted from the last request's start. */
    public void setRateLimitPeriod(int seconds) {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            long started = preferences.getLong("last_anr_request_started_at", 0L);
            preferences.edit().putLong("anr_rate_limited_until", started + seconds * 1000L).apply();
        }
    }
}
