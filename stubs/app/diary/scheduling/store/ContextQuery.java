// Stand-in for the Firebase transport's SQLiteEventStore reads (datatransport, family 8): hasPendingEventsFor (kind 0) and loadBatch (kind 1).
package app.diary.scheduling.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cursor.CursorReader;
import app.encoding.Encoding;
import app.persistence.PersistedEvent;
import app.persistence.SqliteEventStore;
import app.transport.EncodedEvent;
import app.transport.EncodedPayload;
import app.transport.TransportContext;

/**
 * The uploader's reads of one transport's waiting events, run in a store transaction. Kind 0:
 * whether any event waits (Boolean); kind 1: the waiting events (a list of PersistedEvent).
 */
public final class ContextQuery implements StoreFunction {
    public final TransportContext context;
    public final int kind;

    /**
     * The store argument is ignored and not kept; Firebase's loadBatch reads the store's
     * configuration through it.
     */
    public ContextQuery(EventStore store, TransportContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase db = (SQLiteDatabase) input;
        Long contextId = SqliteEventStore.getTransportLabel(db, context);
        String[] args = contextId == null ? null : new String[]{contextId.toString()};
        if (kind == 0) {
            return args != null && (Boolean) EventStore.readCursor(
                    db.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", args), new CursorReader(12));
        }
        List<PersistedEvent> events = new ArrayList<>();
        if (args == null) {
            return events;
        }
        // Every waiting event of the transport is loaded in one list, unlike Firebase's
        // SQLiteEventStore, which limits each read to its configured load batch size.
        Cursor cursor = db.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms",
                "payload_encoding", "payload", "code", "inline"}, "context_id = ?", args, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                String encodingName = cursor.getString(4);
                Encoding encoding = encodingName == null ? SqliteEventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                byte[] bytes = cursor.getInt(7) != 0 ? cursor.getBlob(5) : chunks(db, eventId);
                Integer code = cursor.isNull(6) ? null : cursor.getInt(6);
                events.add(new PersistedEvent(eventId, context, new EncodedEvent(cursor.getString(1), code,
                        new EncodedPayload(encoding, bytes), cursor.getLong(2), cursor.getLong(3), metadata(db, eventId))));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /** A payload kept in chunks (event_payloads), joined in sequence order. */
    private static byte[] chunks(SQLiteDatabase db, long eventId) {
        Cursor cursor = db.query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            while (cursor.moveToNext()) {
                byte[] chunk = cursor.getBlob(0);
                out.write(chunk, 0, chunk.length);
            }
            return out.toByteArray();
        } finally {
            cursor.close();
        }
    }

    private static Map<String, String> metadata(SQLiteDatabase db, long eventId) {
        Map<String, String> metadata = new HashMap<>();
        Cursor cursor = db.query("event_metadata", new String[]{"name", "value"}, "event_id = ?",
                new String[]{String.valueOf(eventId)}, null, null, null);
        try {
            while (cursor.moveToNext()) {
                metadata.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return metadata;
    }
}
