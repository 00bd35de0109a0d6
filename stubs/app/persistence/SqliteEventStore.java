// Stand-in for the Firebase transport's SQLiteEventStore (datatransport) under a made-up name: the events
// waiting for upload, in an SQLite database on the device. Its callers (app.store.DispatchingCallback's
// kinds) run their own SQL on it through runQuery (one transaction) and withCursor; the tables are the
// ones they query: transport_contexts, events, event_payloads, log_event_dropped, global_log_event_state.
package app.persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.encoding.Encoding;
import app.metrics.DropReason;
import app.transport.TransportContext;

public class SqliteEventStore implements TransportContextProvider {
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");

    public final StoreConfig config;
    /** The store's clock (its readers cast it to the clock type they use). */
    public final Object clock;
    public final Supplier<String> packageNameSupplier;
    private final SQLiteOpenHelper helper;

    public SqliteEventStore(Context context, String databaseName, StoreConfig config, Object clock, Supplier<String> packageNameSupplier) {
        this.config = config;
        this.clock = clock;
        this.packageNameSupplier = packageNameSupplier;
        this.helper = new SQLiteOpenHelper(context, databaseName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                        + " priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, extras TEXT)");
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                        + " transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL,"
                        + " payload_encoding TEXT, payload BLOB NOT NULL, code INTEGER, inline BOOLEAN NOT NULL DEFAULT 1,"
                        + " num_attempts INTEGER NOT NULL, FOREIGN KEY (context_id) REFERENCES transport_contexts(_id) ON DELETE CASCADE)");
                db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL,"
                        + " value TEXT NOT NULL, FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE)");
                db.execSQL("CREATE TABLE event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL,"
                        + " bytes BLOB NOT NULL, FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE,"
                        + " PRIMARY KEY (sequence_num, event_id))");
                db.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL,"
                        + " events_dropped_count BIGINT NOT NULL, PRIMARY KEY (log_source, reason))");
                db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase database() {
        return helper.getWritableDatabase();
    }

    /** Runs the function on the database in one transaction and returns its result. */
    public Object runQuery(StoreFunction function) {
        SQLiteDatabase db = database();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Runs the function on the cursor and closes it. */
    public static Object withCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * The row id of the transport context with this backend and extras, or null when none is stored yet.
     * The priority is not matched: the tree's Priority type carries no value to compare.
     */
    public static Long getTransportLabel(SQLiteDatabase db, TransportContext transportContext) {
        List<String> args = new ArrayList<>();
        args.add(transportContext.backendName);
        String where = "backend_name = ?";
        if (transportContext.extras != null) {
            where += " AND extras = ?";
            args.add(Base64.encodeToString(transportContext.extras, 0));
        } else {
            where += " AND extras IS NULL";
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, where, args.toArray(new String[0]), null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    /** Adds count to the events dropped for this reason from this log source. */
    public void recordDrop(long count, DropReason reason, String logSource) {
        runQuery(input -> {
            SQLiteDatabase db = (SQLiteDatabase) input;
            String[] key = {logSource, Integer.toString(reason.code)};
            Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key);
            boolean exists = (Boolean) withCursor(cursor, c -> ((Cursor) c).moveToNext());
            if (exists) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[]{count, logSource, reason.code});
            } else {
                ContentValues values = new ContentValues();
                values.put("log_source", logSource);
                values.put("reason", reason.code);
                values.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, values);
            }
            return null;
        });
    }
}
