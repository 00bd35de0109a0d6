/*
 * Packs four unrelated callbacks into one object, whose untyped fields f and event mean different
 * things per entry point. apply upserts a dropped-event count into log_event_dropped, execute
 * pushes back a TransportContext's next timestamp, run reads or writes a long preference, and then
 * hands a finished Task to ConfigFetchHandler.c. owner is the long in every case: the count to
 * add, the delay, the value or default, or the value passed on to c. Each method casts fields to
 * its own expected types, so the object must be built with matching arguments.
 */
package app.diary.scheduling;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;

import app.cursor.CursorReader;
import app.transport.TransportContext;
import app.encoding.Encoding;
import app.metrics.DropReason;
import app.diary.scheduling.store.EventStore;
import app.diary.scheduling.store.StoreFunction;
import app.diary.scheduling.store.TimestampUpdate;
import app.diary.scheduling.sync.StoreTask;
import app.diary.scheduling.time.Clock;
import prefs.ApmStore;
import prefs.PreferencesEditor;
import callbacks.ReturnableTask;

public final class MixedTask implements StoreTask, StoreFunction, Continuation, ReturnableTask {
    public final int kind;
    public final Object f;
    public final long owner;
    public final Object event;

    /**
     * Stores kind 2, with the handler in f and the map in event, which is the layout then expects.
     */
    public MixedTask(ConfigFetchHandler configFetchHandler, long j, HashMap map) {
        this(configFetchHandler, map, j, 2);
    }

    @Override
    public final Object apply(Object obj) {
        String[] strArr = new String[2];
        String str = (String) this.f;
        strArr[0] = str;
        DropReason dropReason = (DropReason) this.event;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        Encoding encoding = EventStore.defaultEncoding;
        strArr[1] = Integer.toString(dropReason.code);
        // The Boolean read from the cursor chooses between adding to an existing row and inserting
        // a new one; e.g. a stored count of 5 with owner 3 becomes 8. The source and reason are
        // bound as arguments, while the long count is concatenated into the SQL.
        if (((Boolean) EventStore.readCursor(sQLiteDatabase.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", strArr), new CursorReader(12))).booleanValue()) {
            sQLiteDatabase.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + this.owner + " WHERE log_source = ? AND reason = ?", new String[]{str, Integer.toString(dropReason.code)});
            return null;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("log_source", str);
        contentValues.put("reason", Integer.valueOf(dropReason.code));
        contentValues.put("events_dropped_count", Long.valueOf(this.owner));
        sQLiteDatabase.insert("log_event_dropped", null, contentValues);
        return null;
    }

    @Override
    public final Object execute() {
        UploadCoordinator coordinator = (UploadCoordinator) this.f;
        TransportContext entry = (TransportContext) this.event;
        long nextTime = this.owner + ((Clock) coordinator.clock).getTime();
        EventStore store = (EventStore) coordinator.store;
        store.inTransaction(new TimestampUpdate(nextTime, entry));
        return null;
    }

    @Override
    public final Object run() {
        int i = this.kind;
        long j = this.owner;
        Object obj = this.event;
        Object obj2 = this.f;
        // Kind 3 writes owner under the key and returns the editor without committing it here;
        // every other kind reads the long under the key, with owner as the default.
        switch (i) {
            case 3:
                PreferencesEditor preferencesEditor = (PreferencesEditor) obj2;
                String key = (String) obj;
                preferencesEditor.editor.putLong(key, j);
                return preferencesEditor;
            default:
                ApmStore apmStore = (ApmStore) obj2;
                String key2 = (String) obj;
                return apmStore.preferences.getLong(key2, j);
        }
    }

    @Override
    public final Object then(Task task) {
        return ConfigFetchHandler.c((ConfigFetchHandler) this.f, this.owner, (Map) this.event, task);
    }

    public MixedTask(Object obj, Object obj2, long j, int i) {
        this.kind = i;
        this.f = obj;
        this.event = obj2;
        this.owner = j;
    }
}
