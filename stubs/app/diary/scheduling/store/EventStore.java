// Stand-in for the Firebase transport's SQLiteEventStore (datatransport) under a second made-up name, as the
// uploader's tasks (app.diary.scheduling) call it: the store of app.persistence.SqliteEventStore, with the
// member names these callers use (defaultEncoding, readCursor, inTransaction, joinIds).
package app.diary.scheduling.store;

import android.content.Context;
import android.database.Cursor;

import java.util.function.Supplier;

import app.encoding.Encoding;
import app.persistence.PersistedEvent;
import app.persistence.SqliteEventStore;
import app.persistence.StoreConfig;

public class EventStore extends SqliteEventStore {
    public static final Encoding defaultEncoding = DEFAULT_ENCODING;

    public EventStore(Context context, String databaseName, StoreConfig config, Object clock, Supplier<String> packageNameSupplier) {
        super(context, databaseName, config, clock, packageNameSupplier);
    }

    /** Runs the function on the cursor and closes it. */
    public static Object readCursor(Cursor cursor, app.persistence.StoreFunction function) {
        return withCursor(cursor, function);
    }

    /** Runs the function on the database in one transaction and returns its result. */
    public Object inTransaction(app.persistence.StoreFunction function) {
        return runQuery(function);
    }

    /** The persisted events' row ids as an SQL list, "(1, 2, 3)", for an "_id in" clause. */
    public static String joinIds(Iterable<?> events) {
        StringBuilder ids = new StringBuilder("(");
        for (Object event : events) {
            if (ids.length() > 1) {
                ids.append(", ");
            }
            ids.append(((PersistedEvent) event).id);
        }
        return ids.append(')').toString();
    }
}
