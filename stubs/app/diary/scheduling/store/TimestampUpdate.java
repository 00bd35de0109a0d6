// Stand-in for the Firebase transport's SQLiteEventStore.recordNextCallTime (datatransport, family 8): a transport's next_request_ms.
package app.diary.scheduling.store;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import app.persistence.SqliteEventStore;
import app.priority.PriorityMapper;
import app.transport.TransportContext;

/**
 * Records when the uploader may next send the transport's events: the transport context's
 * next_request_ms, its row added when the store has none yet.
 */
public final class TimestampUpdate implements StoreFunction {
    public final long nextCallTime;
    public final TransportContext context;

    public TimestampUpdate(long nextCallTime, TransportContext context) {
        this.nextCallTime = nextCallTime;
        this.context = context;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase db = (SQLiteDatabase) input;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", nextCallTime);
        Long contextId = SqliteEventStore.getTransportLabel(db, context);
        if (contextId != null) {
            db.update("transport_contexts", values, "_id = ?", new String[]{contextId.toString()});
            return null;
        }
        values.put("backend_name", context.backendName);
        values.put("priority", PriorityMapper.toValue(context.priority));
        if (context.extras != null) {
            values.put("extras", Base64.encodeToString(context.extras, 0));
        }
        db.insert("transport_contexts", null, values);
        return null;
    }
}
