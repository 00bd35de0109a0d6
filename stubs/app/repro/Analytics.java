// Stand-in for the reporting SDK's merged helper class app.repro.Analytics: strings in the SDK's
// locale, the readable text of a tapped view (for user steps), finished futures for user steps,
// column checks on the SDK database, experiment percentages of features, and the settings of the
// SDK's traces (get/getSettings) and of its event filter (getConfig).
package app.repro;

import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

public final class Analytics {
    private static final Settings settings = new Settings();
    private static final EventFilter eventFilter = new EventFilter();
    private static final Map<String, Double> featureValues = new ConcurrentHashMap<>();

    private Analytics() {
    }

    /** Whether the SDK's traces are on. */
    public static final class Settings {
        public volatile boolean enabled = true;
    }

    /** Which of the filtered event types pass. */
    public static final class EventFilter {
        public volatile boolean isAllowed = true;
        public volatile boolean isDenied = false;
    }

    public static Settings get() {
        return settings;
    }

    public static Settings getSettings() {
        return settings;
    }

    public static EventFilter getConfig() {
        return eventFilter;
    }

    /** The string resource in the given locale (the context's when null). */
    public static String getLocalizedString(int resId, Context context, Locale locale, Object[] formatArgs) {
        if (context == null) {
            return "";
        }
        Context localized = context;
        if (locale != null) {
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            localized = context.createConfigurationContext(configuration);
        }
        return formatArgs == null ? localized.getString(resId) : localized.getString(resId, formatArgs);
    }

    public static Future completedFuture(ScreenStep step) {
        return CompletableFuture.completedFuture(step);
    }

    public static boolean hasText(TextView view) {
        return view != null && !TextUtils.isEmpty(view.getText());
    }

    public static boolean hasContentDescription(View view) {
        return view != null && !TextUtils.isEmpty(view.getContentDescription());
    }

    public static boolean hasColumn(SQLiteDatabase db, String table, String column) {
        return columnExists(db, table, column);
    }

    /** Whether the table has that column (read from the table's info; the name is a parameter). */
    public static boolean columnExists(SQLiteDatabase db, String table, String column) {
        try (Cursor cursor = db.rawQuery("SELECT name FROM pragma_table_info(?) WHERE name = ?", new String[]{table, column})) {
            return cursor.moveToFirst();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The share (0..1) of users a feature of the server's config is on for. */
    public static void setFeatureValue(String feature, double value) {
        featureValues.put(feature, value);
    }

    public static double getFeatureValue(String feature) {
        Double value = featureValues.get(feature);
        return value == null ? 0.0 : value;
    }
    /**
     * kotlinx-coroutines' updateUndispatchedCompletion: the undispatched coroutine that keeps the thread
     * context of this resume, or null; its m0 clears that context (clearThreadContext).
     */
    public static UndispatchedCompletion undispatchedCompletion(kotlin.coroutines.Continuation<?> continuation,
            kotlin.coroutines.CoroutineContext context, Object oldValue) {
        kotlinx.coroutines.UndispatchedCoroutine<?> coroutine =
                kotlinx.coroutines.CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
        return coroutine == null ? null : new UndispatchedCompletion(coroutine);
    }

    /** An undispatched coroutine's completion; m0 is its clearThreadContext. */
    public static final class UndispatchedCompletion {
        private final kotlinx.coroutines.UndispatchedCoroutine<?> coroutine;

        UndispatchedCompletion(kotlinx.coroutines.UndispatchedCoroutine<?> coroutine) {
            this.coroutine = coroutine;
        }

        public boolean m0() {
            return coroutine.clearThreadContext();
        }
    }
}
