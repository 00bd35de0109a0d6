/*
 * Bundles many unrelated small operations into one class that implements several callback
 * interfaces. The int kind, fixed at construction, picks the branch each interface method runs,
 * and first, second and third carry that branch's inputs in a fixed order for each kind. The apply
 * branches work on an SQLite event store: they run a given statement and query and then purge
 * events, read stored events back, summarise dropped events and storage use, and insert one event
 * with its payload chunks and metadata. Other branches build and run a screenshot pipeline, run a
 * job or operation, and read or write preferences that are encrypted while a feature is enabled.
 */
package app.store;

import android.app.Activity;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.widget.w_2;

import app.cursor.BytesReader;

import app.core2.CoreRegistry;
import app.core2.FeatureState;
import app.core2.SwitchingListener;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import app.transport.EncodedEvent;
import app.transport.EncodedPayload;
import app.transport.TransportContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.metrics.DropReason;
import app.metrics.DroppedEvent;
import app.metrics.DroppedEventGroup;
import app.metrics.EventSummary;
import app.metrics.StorageStats;
import app.metrics.StorageUsage;
import app.metrics.TimeWindow;

import app.persistence.CursorAction;
import app.persistence.PersistedEvent;
import app.persistence.SqliteEventStore;
import app.persistence.StoreConfig;
import app.persistence.StoreFunction;
import app.persistence.StoreQuery;

import app.reactive.ResultConsumer;
import app.reactive.Scheduler;
import app.reactive.Stream;
import app.reactive.emitter.ScreenshotCallback;
import app.reactive.functions.StreamFunction;
import app.reactive.main.MainThread;
import app.reactive.operators.CreateStream;
import app.reactive.operators.OperatorChain;
import app.reactive.operators.ScheduledStream;
import app.reactive.schedulers.Schedulers;

import app.lifecycle.ValueHolder;

import app.bitmap.BitmapStep;
import app.builder.MetricsBuilder;
import app.companion.ExecutorCompanion;
import app.crypto.ValueCipher;
import app.display.BitmapDisplay;
import app.encoding.Encoding;
import app.executor.OperationExecutor;
import app.guard.Callback;
import app.helpers.AppHelpers;
import app.holder.PairHolder;
import app.job.Job;
import app.job.JobAbortedException;
import app.job.JobSkippedException;
import app.logging.LogUtils;
import app.operation.Operation;
import prefs.ApmStore;
import app.prefs.EditorContext;
import app.priority.PriorityMapper;
import app.scheduling.WorkScheduler;
import app.screenshot.RootViewInfo;
import app.time.Clock;

/**
 * One callback class serving many small operations; {@code kind} selects which one runs.
 */
public final class DispatchingCallback implements Callback, StoreFunction, Continuation, Job, StreamFunction, ResultConsumer {
    /**
     * Selects the branch. apply handles 1 to 4 and 9, run handles 7, 8, 12, 13 and 14, and then
     * handles 5. Any other value falls into the called method's default branch, which is how kind
     * 11 reaches apply's view-drawing step.
     */
    public final int kind;
    /**
     * Each branch casts these inputs to the types it expects, so an object of the wrong type for
     * the kind raises ClassCastException when the branch runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchingCallback(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Every throwable, checked ones included, leaves through sneakyThrow unchanged, so callers see
     * the original exception type rather than a wrapper.
     */
    @Override
    public final Object apply(Object input) {
        try {
            // This is reused by the drop-reason mapping (code 2) and by the insert branch when the
            // store is full.
            DropReason cacheFull = DropReason.CACHE_FULL;
            // Used as the initial value of next_request_ms and num_attempts on insert.
            Integer zero = 0;
            int currentKind = this.kind;
            // Chunk numbering starts here, so event_payloads sequence numbers run from 1 upward.
            int sequence = 1;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (currentKind) {
                // first is the store, second a statement, third a query, and input the open
                // database. The statement runs before the query, so the query's rows reflect it.
                case 1:
                    {
                        SqliteEventStore store = (SqliteEventStore) first;
                        String statement = (String) second;
                        String query = (String) third;
                        SQLiteDatabase database = (SQLiteDatabase) input;
                        Encoding defaultEncoding = SqliteEventStore.DEFAULT_ENCODING;
                        database.compileStatement(statement).execute();
                        // The query's rows go to the cursor action before the purge below, so they
                        // can include events that the delete then removes.
                        SqliteEventStore.withCursor(database.rawQuery(query, null), new CursorAction(store, 1));
                        // Every event with 16 or more attempts is removed, whatever the statement
                        // and query above did.
                        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                        return null;
                    }
                // input is a cursor over event rows. Each row is rebuilt into an EncodedEvent and
                // appended to the caller's list (third), tagged with the transport context
                // (second). Column 7 says whether the payload is inline, and column 0 is the id
                // used to fetch chunks.
                case 2:
                    {
                        SqliteEventStore store = (SqliteEventStore) first;
                        List events = (List) third;
                        TransportContext transportContext = (TransportContext) second;
                        Cursor cursor = (Cursor) input;
                        Encoding defaultEncoding = SqliteEventStore.DEFAULT_ENCODING;
                        while (cursor.moveToNext()) {
                            long eventId = cursor.getLong(0);
                            boolean inline = cursor.getInt(7) != 0;
                            w_2 builder = new w_2(4);
                            builder.f = new HashMap<>();
                            builder.q(cursor.getString(1));
                            builder.d = cursor.getLong(2);
                            builder.e = cursor.getLong(3);
                            if (inline) {
                                String encodingName;
                                // A null encoding column falls back to
                                // SqliteEventStore.DEFAULT_ENCODING. The same rule applies on the
                                // chunked path below.
                                builder.o(new EncodedPayload((encodingName = cursor.getString(4)) == null ? SqliteEventStore.DEFAULT_ENCODING : new Encoding(encodingName),
                                        cursor.getBlob(5)));
                            } else {
                                // Large payloads are stored in chunks in a separate table.
                                String encodingName;
                                // Chunks are read ordered by sequence_num, which restores the
                                // order the insert branch wrote them in. BytesReader reduces that
                                // cursor to a single byte array.
                                builder.o(new EncodedPayload((encodingName = cursor.getString(4)) == null ? SqliteEventStore.DEFAULT_ENCODING : new Encoding(encodingName),
                                        (byte[]) SqliteEventStore.withCursor(store.database()
                                        .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                        new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), new BytesReader(14))));
                            }
                            // Column 6 is nullable. When it is null the builder field is left as
                            // it was instead of being set from getInt.
                            if (!cursor.isNull(6)) {
                                builder.b = cursor.getInt(6);
                            }
                            EncodedEvent event = builder.f();
                            events.add(new PersistedEvent(eventId, transportContext, event));
                        }
                        return null;
                    }
                // input yields rows of transport name, reason code and count. These are grouped
                // into the caller's map (second) and then folded, with time window and storage
                // figures, into the metrics builder (third) to produce an EventSummary.
                case 3:
                    {
                        SqliteEventStore store = (SqliteEventStore) first;
                        Map droppedByTransport = (Map) second;
                        MetricsBuilder metrics = (MetricsBuilder) third;
                        Cursor cursor = (Cursor) input;
                        Encoding defaultEncoding = SqliteEventStore.DEFAULT_ENCODING;
                        while (cursor.moveToNext()) {
                            String transportName = cursor.getString(0);
                            int reasonCode = cursor.getInt(1);
                            DropReason reason = DropReason.REASON_UNKNOWN;
                            // Code 0 and any code outside 1 to 6 map to REASON_UNKNOWN, and only
                            // the out-of-range ones are logged. For example, code 9 logs a warning
                            // and counts as unknown.
                            if (reasonCode != 0) {
                                if (reasonCode == 1) {
                                    reason = DropReason.MESSAGE_TOO_OLD;
                                } else if (reasonCode == 2) {
                                    reason = cacheFull;
                                } else if (reasonCode == 3) {
                                    reason = DropReason.PAYLOAD_TOO_BIG;
                                } else if (reasonCode == 4) {
                                    reason = DropReason.MAX_RETRIES_REACHED;
                                } else if (reasonCode == 5) {
                                    reason = DropReason.INVALID_PAYLOD;
                                } else if (reasonCode == 6) {
                                    reason = DropReason.SERVER_ERROR;
                                } else {
                                    LogUtils.warn("SQLiteEventStore",
                                            "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                            reasonCode);
                                }
                            }
                            long count = cursor.getLong(2);
                            // Each transport gets one list, and rows append to it in cursor order.
                            // For example, rows ("a", 2, 5) and ("a", 0, 1) give a →
                            // [DroppedEvent(5, CACHE_FULL), DroppedEvent(1, REASON_UNKNOWN)].
                            if (!droppedByTransport.containsKey(transportName)) {
                                droppedByTransport.put(transportName, new ArrayList<>());
                            }
                            ((List) droppedByTransport.get(transportName)).add(new DroppedEvent(count, reason));
                        }
                        // Each transport becomes one group with an unmodifiable list. Group order
                        // follows the iteration order of the map the caller passed in.
                        for (Map.Entry entry : (Set<Map.Entry>) droppedByTransport.entrySet()) {
                            int groupVersion = DroppedEventGroup.VERSION;
                            PairHolder holder = new PairHolder(5);
                            holder.first = (String) entry.getKey();
                            holder.second = (List) entry.getValue();
                            DroppedEventGroup group = new DroppedEventGroup((String) holder.first, Collections.unmodifiableList((List) holder.second));
                            ((List) metrics.sources).add(group);
                        }
                        // The time window is whatever the store query computes for the clock's
                        // current time.
                        long now = ((Clock) store.clock).now();
                        metrics.window = (TimeWindow) store.runQuery(new StoreQuery(now, 0));
                        int statsVersion = StorageStats.VERSION;
                        ValueHolder usageHolder = new ValueHolder(12);
                        // Used bytes are page size times page count. For example, 4096-byte pages
                        // × 250 pages = 1,024,000 bytes. The cap reported with it comes from
                        // StoreConfig.DEFAULT.
                        long pageCount = store.database().compileStatement("PRAGMA page_count").simpleQueryForLong();
                        long usedBytes = store.database().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                        long maxBytes = StoreConfig.DEFAULT.maxStorageBytes;
                        usageHolder.value = new StorageUsage(usedBytes, maxBytes);
                        metrics.storage = new StorageStats((StorageUsage) usageHolder.value);
                        metrics.namespace = (String) store.packageNameSupplier.get();
                        return new EventSummary((TimeWindow) metrics.window, Collections.unmodifiableList((List) metrics.sources), (StorageStats) metrics.storage,
                                (String) metrics.namespace);
                    }
                // Returns the new events row id. If the database already holds at least
                // maxStorageBytes, it instead records one CACHE_FULL drop for the event's
                // transport, writes nothing and returns -1.
                case 4:
                    {
                        SqliteEventStore store = (SqliteEventStore) first;
                        EncodedEvent event = (EncodedEvent) third;
                        TransportContext transportContext = (TransportContext) second;
                        SQLiteDatabase database = (SQLiteDatabase) input;
                        Encoding defaultEncoding = SqliteEventStore.DEFAULT_ENCODING;
                        // The size check uses the same page_size × page_count figure as the
                        // summary branch, compared against the store's own config.
                        long pageCount = store.database().compileStatement("PRAGMA page_count").simpleQueryForLong();
                        long usedBytes = store.database().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                        StoreConfig config = store.config;
                        Long rowId;
                        if (usedBytes >= config.maxStorageBytes) {
                            store.recordDrop(1L, cacheFull, event.transportName);
                            rowId = -1L;
                        } else {
                            // An existing transport_contexts row is reused. Otherwise a new one is
                            // inserted, and its row id links the event.
                            Long existingContextId = SqliteEventStore.getTransportLabel(database, transportContext);
                            long contextId;
                            if (existingContextId != null) {
                                contextId = existingContextId;
                            } else {
                                ContentValues values = new ContentValues();
                                values.put("backend_name", transportContext.backendName);
                                // The priority is stored as an integer through PriorityMapper. The
                                // extras column is only set when extras exist, Base64-encoded with
                                // flag 0 (DEFAULT).
                                values.put("priority", Integer.valueOf(PriorityMapper.toValue(transportContext.priority)));
                                values.put("next_request_ms", zero);
                                byte[] extras = transportContext.extras;
                                if (extras != null) {
                                    values.put("extras", Base64.encodeToString(extras, 0));
                                }
                                contextId = database.insert("transport_contexts", null, values);
                            }
                            byte[] bytes = event.payload.bytes;
                            int length = bytes.length;
                            int maxInline = config.maxInlinePayloadSize;
                            boolean inline;
                            // A payload up to and including maxInlinePayloadSize bytes is stored
                            // in the events row. A larger one leaves that column as an empty array
                            // and goes to event_payloads.
                            if (length <= maxInline) {
                                inline = true;
                            } else {
                                inline = false;
                            }
                            ContentValues values = new ContentValues();
                            values.put("context_id", Long.valueOf(contextId));
                            values.put("transport_name", event.transportName);
                            values.put("timestamp_ms", Long.valueOf(event.timestampMs));
                            values.put("uptime_ms", Long.valueOf(event.uptimeMs));
                            values.put("payload_encoding", event.payload.encoding.name);
                            values.put("code", event.code);
                            values.put("num_attempts", zero);
                            values.put("inline", Boolean.valueOf(inline));
                            values.put("payload", inline ? bytes : new byte[0]);
                            long insertedId = database.insert("events", null, values);
                            if (!inline) {
                                // Split the payload into chunks of at most maxInline bytes.
                                int chunkCount = (int) Math.ceil((double) bytes.length / maxInline);
                                for (; sequence <= chunkCount; sequence++) {
                                    // Math.min keeps the last chunk from reading past the end of
                                    // the payload.
                                    byte[] chunk = Arrays.copyOfRange(bytes, (sequence - 1) * maxInline, Math.min(sequence * maxInline, bytes.length));
                                    ContentValues chunkValues = new ContentValues();
                                    chunkValues.put("event_id", Long.valueOf(insertedId));
                                    chunkValues.put("sequence_num", Integer.valueOf(sequence));
                                    chunkValues.put("bytes", chunk);
                                    database.insert("event_payloads", null, chunkValues);
                                }
                            }
                            // Each metadata entry becomes one event_metadata row keyed by the new
                            // event id. Keys and values are cast to String.
                            for (Iterator iterator = Collections.unmodifiableMap(event.metadata).entrySet().iterator(); iterator.hasNext();) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                ContentValues metadataValues = new ContentValues();
                                metadataValues.put("event_id", Long.valueOf(insertedId));
                                metadataValues.put("name", (String) entry.getKey());
                                metadataValues.put("value", (String) entry.getValue());
                                database.insert("event_metadata", null, metadataValues);
                            }
                            rowId = insertedId;
                        }
                        return rowId;
                    }
                // first is the bitmap, second the view ids, third the activity, and input the root
                // view info. This branch returns a stream without running it. The kind-10 drawer
                // produces the canvas and visibility pair, then a SwitchingListener step, then the
                // kind-11 finisher, then a BitmapStep. Each observeOn moves the later steps
                // between the main thread and the IO scheduler, and the chain is subscribed on IO.
                case 9:
                    {
                        Bitmap bitmap = (Bitmap) first;
                        int[] viewIds = (int[]) second;
                        Activity activity = (Activity) third;
                        RootViewInfo rootInfo = (RootViewInfo) input;
                        // Kind 10 orders the fields as drawWithViewStates casts them: root info,
                        // bitmap, view ids.
                        DispatchingCallback drawer = new DispatchingCallback(rootInfo, bitmap, viewIds, 10);
                        ScheduledStream created = new CreateStream(drawer, 0).observeOn(MainThread.scheduler());
                        SwitchingListener listener = new SwitchingListener(rootInfo, 1);
                        Stream switched = new OperatorChain(created, listener, 2);
                        Scheduler io = Schedulers.IO;
                        ScheduledStream onIo = switched.observeOn(io);
                        // Kind 11 has no case of its own, so it reaches apply's default branch,
                        // whose casts expect root info, activity and bitmap in this order.
                        DispatchingCallback finisher = new DispatchingCallback(rootInfo, activity, bitmap, 11);
                        ScheduledStream finished = new OperatorChain(onIo, finisher, 2).observeOn(MainThread.scheduler());
                        BitmapStep step = new BitmapStep(bitmap, 3);
                        return new OperatorChain(finished, step, 2).subscribeOn(io);
                    }
                // input is the pair from drawWithViewStates. The view tree is drawn into its
                // canvas and the bitmap is applied to the activity. The map of views to their
                // visibility at capture time is passed on.
                default:
                    {
                        RootViewInfo rootInfo = (RootViewInfo) first;
                        Activity activity = (Activity) second;
                        Bitmap bitmap = (Bitmap) third;
                        Pair pair = (Pair) input;
                        AppHelpers.captureViewTree(rootInfo.view, (Canvas) pair.first);
                        BitmapDisplay.applyBitmap(activity, bitmap);
                        return (HashMap) pair.second;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * first is the uploader, second the transport context and third the event. The uploader's
     * transportContext field is used as the store and its eventStore field as the scheduler. The
     * event is inserted through a kind-4 callback before the schedule call, so the scheduled work
     * can find it stored. That insert's -1 result when the store is full is not checked.
     */
    @Override
    public final Object execute() {
        EventUploader uploader = (EventUploader) this.first;
        Object[] formatArgs = new Object[3];
        TransportContext transportContext = (TransportContext) this.second;
        EncodedEvent event = (EncodedEvent) this.third;
        SqliteEventStore store = (SqliteEventStore) uploader.transportContext;
        formatArgs[0] = transportContext.priority;
        formatArgs[1] = event.transportName;
        formatArgs[2] = transportContext.backendName;
        if (Log.isLoggable(LogUtils.formatTag("SQLiteEventStore"), 3)) {
            String.format("Storing event with priority=%s, name=%s for destination %s", formatArgs);
        }
        ((Long) store.runQuery(new DispatchingCallback(store, event, transportContext, 4))).longValue();
        ((WorkScheduler) uploader.eventStore).schedule(transportContext, 1, false);
        return null;
    }

    /**
     * Runs for kind 10 and hands the callback a pair of a canvas over the bitmap and a map of
     * views to visibility. A null id array or ids with no matching view leave the map smaller or
     * empty.
     */
    @Override
    public final void drawWithViewStates(ScreenshotCallback screenshotCallback) {
        RootViewInfo rootInfo = (RootViewInfo) this.first;
        Bitmap bitmap = (Bitmap) this.second;
        int[] viewIds = (int[]) this.third;
        // Flag 2 marks a window that dims what lies behind it.
        int dimFlag = rootInfo.layoutParams.flags & 2;
        int index = 0;
        if (dimFlag == 2) {
            // The overlay alpha is dimAmount scaled to 0–255 and truncated. For example, 0.5 gives
            // (int) 127.5 = 127.
            new Canvas(bitmap).drawARGB((int) (rootInfo.layoutParams.dimAmount * 255.0F), 0, 0, 0);
        }
        Canvas canvas = new Canvas(bitmap);
        // The canvas is offset by the window's screen position, so later drawing lands where this
        // window sits rather than at the bitmap origin.
        canvas.translate(rootInfo.screenX, rootInfo.screenY);
        HashMap visibilities = new HashMap<>();
        if (viewIds != null) {
            for (; index < viewIds.length; index++) {
                int viewId = viewIds[index];
                View view = rootInfo.view.findViewById(viewId);
                if (view != null) {
                    visibilities.put(view, view.getVisibility());
                }
            }
        }
        screenshotCallback.onCaptured(new Pair<>(canvas, visibilities));
    }

    @Override
    public final Object run() {
        FeatureState enabled = FeatureState.ENABLED;
        int currentKind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (currentKind) {
            // Runs the job in first and returns its result. If it throws a JobSkippedException, a
            // JobAbortedException or any other Exception, the job name (second) is reported and
            // the value in third is returned instead.
            case 7:
                {
                    Job job = (Job) first;
                    String name = (String) second;
                    try {
                        com.bumptech.glide.c_2.u();
                        com.bumptech.glide.c_2.v();
                        third = job.run();
                    } catch (JobSkippedException skipped) {
                        com.bumptech.glide.c_2.N(name);
                    } catch (JobAbortedException aborted) {
                        com.bumptech.glide.c_2.O(name);
                    } catch (Exception exception) {
                        com.bumptech.glide.c_2.M(name, exception);
                    }
                    return third;
                }
            case 8:
                {
                    // prepare is called before execute on every run, with second as the error
                    // message.
                    OperationExecutor executor = (OperationExecutor) first;
                    String errorMessage = (String) second;
                    Operation operation = (Operation) third;
                    ExecutorCompanion companion = OperationExecutor.Companion;
                    executor.prepare();
                    return executor.execute(errorMessage, operation);
                }
            // The value is stored encrypted only while the feature state is ENABLED and encryption
            // returns non-null. Otherwise the plain value is stored. The write is only staged in
            // the editor, and the same editor context is returned so further writes can follow.
            case 12:
                {
                    String value = (String) first;
                    EditorContext editorContext = (EditorContext) second;
                    String key = (String) third;
                    CoreRegistry.instance();
                    FeatureState state = CoreRegistry.currentState();
                    SharedPreferences.Editor editor = editorContext.editor;
                    if (state == enabled) {
                        String encrypted = ValueCipher.encrypt(1, value);
                        if (encrypted != null) {
                            editor.putString(key, encrypted);
                        } else {
                            editor.putString(key, value);
                        }
                    } else {
                        editor.putString(key, value);
                    }
                    return editorContext;
                }
            // While ENABLED, each set member is encrypted on its own, and a member whose
            // encryption returns null is kept plain. A null set then writes an empty set. While
            // not enabled, the set is written exactly as given.
            case 13:
                {
                    Set values = (Set) first;
                    EditorContext editorContext = (EditorContext) second;
                    String key = (String) third;
                    CoreRegistry.instance();
                    FeatureState state = CoreRegistry.currentState();
                    SharedPreferences.Editor editor = editorContext.editor;
                    if (state == enabled) {
                        Set<String> encryptedValues = new LinkedHashSet<>();
                        if (values != null) {
                            for (String value : (Set<String>) values) {
                                String encrypted = ValueCipher.encrypt(1, value);
                                if (encrypted != null) {
                                    encryptedValues.add(encrypted);
                                    continue;
                                }
                                encryptedValues.add(value);
                            }
                        }
                        editor.putStringSet(key, encryptedValues);
                    } else {
                        editor.putStringSet(key, values);
                    }
                    return editorContext;
                }
            // Reads the set, falling back to third when the key is absent. While ENABLED each
            // member is decrypted, and members that fail to decrypt are kept as stored. The
            // default set goes through the same decryption.
            case 14:
                {
                    ApmStore store = (ApmStore) first;
                    String key = (String) second;
                    Set defaultValues = (Set) third;
                    Iterable storedValues = store.preferences.getStringSet(key, defaultValues);
                    LinkedHashSet decryptedValues = new LinkedHashSet<>();
                    CoreRegistry.instance();
                    if (CoreRegistry.currentState() == enabled) {
                        if (storedValues != null) {
                            for (String value : (Iterable<String>) storedValues) {
                                String decrypted = ValueCipher.decrypt(1, value);
                                if (decrypted != null) {
                                    decryptedValues.add(decrypted);
                                    continue;
                                }
                                decryptedValues.add(value);
                            }
                        }
                        storedValues = decryptedValues;
                    }
                    return storedValues;
                }
            // Reads the string, falling back to third when the key is absent. While ENABLED the
            // decrypted form is returned if decryption gives non-null; otherwise the stored value
            // comes back unchanged.
            default:
                {
                    ApmStore store = (ApmStore) first;
                    String key = (String) second;
                    String defaultValue = (String) third;
                    String value = store.preferences.getString(key, defaultValue);
                    CoreRegistry.instance();
                    if (CoreRegistry.currentState() == enabled) {
                        String decrypted = ValueCipher.decrypt(1, value);
                        if (decrypted != null) {
                            value = decrypted;
                        }
                    }
                    return value;
                }
        }
    }

    /**
     * Passes the two tasks captured in second and third, together with the completed task, to a
     * static method. Kind 5 uses FirebaseRemoteConfig, and any other kind uses
     * ConfigRealtimeHttpClient.
     */
    @Override
    public final Object then(Task task) {
        int currentKind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (currentKind) {
            case 5:
                return FirebaseRemoteConfig.g((FirebaseRemoteConfig) first, (Task) second, (Task) third, task);
            default:
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) first, (Task) second, (Task) third, task);
        }
    }

    /**
     * Unlike the first constructor, this one puts its second argument in third and the transport
     * context in second, the order the insert branch casts. execute builds its kind-4 callback
     * with it.
     */
    public DispatchingCallback(SqliteEventStore store, Object third, TransportContext transportContext, int kind) {
        this.kind = kind;
        this.first = store;
        this.third = third;
        this.second = transportContext;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast has no effect at run time and the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
