/*
 * Acts as a multi-purpose store whose behaviour is chosen by the integer variant passed at
 * construction. It saves bug reports and their attachments to SQLite and reads them back. It keeps
 * an in-memory queue of read chat messages, applies one schema migration step per variant, and
 * turns launch data, network logs and web-view traces into compact JSON. It also reads values from
 * the shared ReportSettings singleton and pauses the SDK. Most overridden methods switch on
 * variant, so a given instance handles only the calls meant for its variant. Instances share
 * ReportSettings, the AttributeStore cache registered under read_queue_memory_cache_key, and the
 * database opened through ApmDbHandle. The read-queue methods work only after a one-argument
 * constructor with a variant other than 15 has registered that cache.
 */
package bugreport;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.emoji2.text.y_2;

import app.bugreport.ApmNetworkLog;
import app.bugreport.NoOpMetadataLoader;

import applaunch.AppLaunchData;
import applaunch.AppLaunchTrace;

import attributes.PreferencesProvider;

import broadcast.ReceiverRegistry;

import bugs.BugReport;
import bugs.BugState;

import app.report.ReportFlags;
import app.report.ReportSettings;

import cache.AttributeEntry;
import cache.AttributeStore;
import cache.BugAttachments;
import cache.ChatsCache;

import capture.ReproCapture;

import chats.ReadMessage;

import kotlin.jvm.internal.Intrinsics;

import app.codec.Decoder;

import kotlin.collections.CollectionsKt;

import app.crash.ComposeHelper;

import config.ReproConfigurationsProvider;

import coordination.SdkCoordinator;

import app.core2.BuildState;
import app.core2.CoreRegistry;
import app.core2.FeatureState;
import app.core2.Flushable;
import app.core2.SdkController;
import core.SdkCore;

import database.SQLiteDatabaseWrapper;

import app.apmdb.ApmDbHandle;
import device.DeviceInfo;

import app.di.InstabugHelpers;

import app.registry.Disposable;

import app.diary.forms.ExceptionFilter;

import events.SessionEvent;
import events.SessionInfo;

import kotlin.ResultKt;

import filters.AttributeFilter;

import handles.ShutdownHandle;

import helpers.Outlines;

import identity.UserManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import logging.InstabugLog;

import messages.SettingsCache;

import metadata.ReportContext;

import migration.CacheMigration;

import app.db.DatabaseCallback;

import app.core3.Attachment;
import model.AttachmentType;
import app.core3.CrashMetadata;
import model.UserAttributes;

import network.SyncScheduler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import prefs.SettingsManager;

import session.SessionProfiler;

import repro.ReproConfigurations;

import reports.CrashReport;

import kotlin.Result.Failure;
import kotlin.Pair;
import result.ResultUtils;
import result.ValueHolder;

import serialization.UserEventsSerializer;

import settings.ReproSettings;

import storage.CacheDirProvider;
import storage.DbSchemaUtils;

import app.report.storage.ReportStore;

import sync.SessionConfig;

import tasks.DeferredTask;

import kotlin.text.StringsKt;

import app.util.AppContextProvider;

import text.StringBuilderUtils;
import utils.UserEventsHolder;

import webview.ApmWebViewTrace;

import welcome.WelcomeMessageListener;
import invocation.WelcomeMessageRepo;

/**
 * Holds no per-instance data except variant, so the interface methods rely on static singletons
 * and the shared database. Calling a method on an instance built for a different variant runs
 * whatever that method's default branch does, not its own case.
 */
public final class BugReportStore implements BugsDataSource, Decoder, ReportStore, DeferredTask, DatabaseCallback {

    /**
     * Created lazily by getInstance2 with variant 7 through the constructor that skips cache
     * registration.
     */
    public static BugReportStore defaultInstance;

    /**
     * Created lazily by getAlternateInstance with variant 8, which is the variant whose
     * removeItems matches read messages against the queue. Its one-argument constructor also
     * registers the read queue cache.
     */
    public static BugReportStore alternateInstance;

    // Selects which of the merged behaviours this instance performs.
    public final int variant;

    /**
     * Every variant except 15 registers a fresh ChatsCache under the read queue key with the
     * shared AttributeStore. addToReadQueueCache, getReadQueueItems, delete and
     * saveReadQueueToDisk all look the cache up by this key, and they do nothing or return empty
     * when it is absent.
     */
    public BugReportStore(int variant) {
        this.variant = variant;
        switch (variant) {
            case 15:
                break;
            default:
                ChatsCache readCache = new ChatsCache("read_queue_memory_cache_key");
                AttributeStore.getInstance().addCache(readCache);
                break;
        }
    }

    // Creates an instance without registering the read queue cache.
    public BugReportStore(int variant, Object noCache) {
        this.variant = variant;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        switch (this.variant) {
            case 17:
                // Only variant 17 tolerates a null db, and it does so by skipping every statement.
                if (db != null) {
                    // Spans cascade-delete with their apm_session_table row, and span events
                    // cascade-delete with their span. Removing a session therefore removes its
                    // fragments and their events, but SQLite enforces this only when foreign keys
                    // are enabled on the connection.
                    db.execSQL("CREATE TABLE IF NOT EXISTS apm_fragment_spans ( id INTEGER PRIMARY KEY AUTOINCREMENT,fragment_name TEXT,session_id INTEGER, CONSTRAINT session_id FOREIGN KEY (session_id) REFERENCES apm_session_table(session_id) ON DELETE CASCADE )");
                    db.execSQL("CREATE TABLE IF NOT EXISTS apm_fragment_spans_events ( id INTEGER PRIMARY KEY AUTOINCREMENT,event_name TEXT,start_time INTEGER,duration INTEGER,fragment_id INTEGER, CONSTRAINT fragment_id FOREIGN KEY (fragment_id) REFERENCES apm_fragment_spans(id) ON DELETE CASCADE )");
                    // Because variant is still 17 here, addApmColumns adds the two fragment span
                    // counters to apm_session_meta_data, not the network log columns.
                    addApmColumns(db);
                }
                return;
            case 18:
                // Existing attribute rows receive type 0. clear() later deletes only rows with
                // type 1 for the current uuid, so migrated rows are never removed by it.
                db.execSQL("ALTER TABLE user_attributes_table ADD COLUMN type INTEGER DEFAULT 0");
                return;
            case 19:
                // Each default is fixed into the ALTER statement when the migration runs. Existing
                // rows therefore get the values of the device doing the migration. For example, on
                // API level 33 the os default becomes the text SDK Level 33.
                db.execSQL("ALTER TABLE session_table ADD COLUMN os TEXT DEFAULT \"SDK Level " + Build.VERSION.SDK_INT + "\"");
                db.execSQL("ALTER TABLE session_table ADD COLUMN device TEXT DEFAULT \"" + DeviceInfo.getDevice() + "\"");
                db.execSQL("ALTER TABLE session_table ADD COLUMN sdk_version TEXT DEFAULT \"12.9.0\"");
                Context context = SdkCore.getContext();
                // With no context, the conditional yields null, and Java string concatenation
                // writes the four letters null between the quotes as the default value.
                db.execSQL("ALTER TABLE session_table ADD COLUMN app_version TEXT DEFAULT \"" + (context == null ? null : ComposeHelper.getAppVersion(context)) + "\"");
                // The boolean from d_2.c0() is stored as 1 or 0 because the column is an INTEGER.
                db.execSQL("ALTER TABLE session_table ADD COLUMN crash_reporting_enabled INTEGER DEFAULT " + (com.bumptech.glide.d_2.c0() ? 1 : 0));
                db.execSQL("ALTER TABLE session_table ADD COLUMN sync_status INTEGER DEFAULT 0");
                SettingsManager.getInstance();
                db.execSQL("ALTER TABLE session_table ADD COLUMN app_token TEXT DEFAULT \"" + SettingsManager.getAppToken() + "\"");
                // A new JSONArray renders as [], and this text becomes the default of both key
                // columns.
                String emptyArray = new JSONArray().toString();
                db.execSQL("ALTER TABLE session_table ADD COLUMN user_attributes_keys TEXT DEFAULT \"" + emptyArray + "\"");
                db.execSQL("ALTER TABLE session_table ADD COLUMN user_events_keys TEXT DEFAULT \"" + emptyArray + "\"");
                db.execSQL("ALTER TABLE session_table ADD COLUMN users_page_enabled INTEGER DEFAULT 1");
                return;
            case 20:
                // Rebuilds session_table by copy, drop and rename. All four helpers run with
                // variant 20, so the temp table gets the 18-column session layout and the copy
                // names columns only after SELECT. The 18 listed columns match the temp table's
                // column order one for one. Dropping before copying would lose every row, which is
                // why the steps run in this order.
                createTempTable(db, "session_table_temp");
                copyTableData(db, "session_table", "session_table_temp", "session_id,started_at,duration,user_events,user_attributes,user_events_keys,user_attributes_keys,user_email,uuid,user_name,os,app_token,device,sdk_version,app_version,crash_reporting_enabled,users_page_enabled,sync_status");
                dropTable(db, "session_table");
                renameTable(db, "session_table_temp", "session_table");
                return;
            case 21:
                // IF NOT EXISTS leaves an existing anrs_table untouched, even when its columns
                // differ from this layout.
                db.execSQL("CREATE TABLE IF NOT EXISTS anrs_table ( anr_id TEXT, anr_main_thread_data TEXT, anr_rest_of_threads_data TEXT, anr_upload_state INTEGER, temporary_server_token TEXT, state TEXT, long_message TEXT DEFAULT \"\", anr_version TEXT DEFAULT \"v1\" ,early_anr BOOLEAN DEFAULT 0,uuid TEXT DEFAULT NULL)");
                return;
            case 22:
                // After adding production_usage, anrs_table is rebuilt through the default
                // branches of the helpers. The temp table has seven columns, and six are copied
                // using the INSERT INTO t(cols) SELECT form, so long_message takes its
                // empty-string default. The rebuilt table ends up with exactly the seven columns
                // of the temp layout.
                db.execSQL("Alter TABLE session_table ADD COLUMN production_usage TEXT");
                createTempTable(db, "anrs_table_temp");
                copyTableData(db, "anrs_table", "anrs_table_temp", "anr_id,anr_main_thread_data,anr_rest_of_threads_data,anr_upload_state,temporary_server_token,state");
                dropTable(db, "anrs_table");
                renameTable(db, "anrs_table_temp", "anrs_table");
                return;
            case 23:
                // Existing survey rows get 1 in the new isDismissible column.
                db.execSQL("ALTER TABLE surveys_table ADD COLUMN isDismissible BOOLEAN DEFAULT 1");
                return;
            case 24:
                // Any variant other than 17 takes the default branch of addApmColumns. That branch
                // adds the client error code and gRPC method columns to both network log tables.
                addApmColumns(db);
                return;
            default:
                // This case can be repeated safely because the column is added only when missing.
                // Existing rows with handled = 1 are then filled with level 2 once, and all other
                // rows keep NULL. A second run finds the column present and changes nothing.
                Intrinsics.checkNotNullParameter(db, "db");
                if (!DbSchemaUtils.columnExists(db, "crashes_table", "level")) {
                    db.execSQL("ALTER TABLE crashes_table ADD COLUMN level INTEGER DEFAULT NULL");
                    ContentValues cv = new ContentValues();
                    cv.put("level", 2);
                    db.update("crashes_table", cv, "handled = ?", new String[]{String.valueOf(1)});
                }
                return;
        }
    }

    /**
     * Appends -old to the snapshot path. For example, /data/s1 gives /data/s1/snapshot-old. Only a
     * File object is built; nothing is created or renamed on disk.
     */
    public static File getBackupSnapshotFile(File sessionDirectory) {
        Intrinsics.checkNotNullParameter(sessionDirectory, "sessionDirectory");
        File file = getSnapshotFile(sessionDirectory);
        return new File(file.getAbsolutePath() + "-old");
    }

    /**
     * Joins the directory's absolute path, the platform separator and snapshot. For example,
     * /data/s1 gives /data/s1/snapshot.
     */
    public static File getSnapshotFile(File sessionDirectory) {
        Intrinsics.checkNotNullParameter(sessionDirectory, "sessionDirectory");
        return new File(StringBuilderUtils.appendBoth(new StringBuilder().append(sessionDirectory.getAbsolutePath()), File.separator, "snapshot"));
    }

    /**
     * The first call creates the instance with variant 7 and does not register the read queue
     * cache. Later calls return the same object.
     */
    public static BugReportStore getInstance2() {
        if (defaultInstance == null) {
            defaultInstance = new BugReportStore(7, null);
        }
        return defaultInstance;
    }

    /**
     * Returns false when no settings are loaded. Otherwise it returns true only when the state is
     * FeatureState.ENABLED.
     */
    public static boolean isSdkEnabled() {
        ReportSettings info = ReportSettings.getInstance();
        if (info == null) {
            return false;
        }
        return info.state == FeatureState.ENABLED;
    }

    /**
     * The first call creates a variant 8 instance, and that constructor registers the read queue
     * cache as a side effect.
     */
    public static BugReportStore getAlternateInstance() {
        if (alternateInstance == null) {
            alternateInstance = new BugReportStore(8);
        }
        return alternateInstance;
    }

    /**
     * Falls back to 1 both when settings are missing and when attempts is 0. For example, attempts
     * 0 gives 1 and attempts 3 gives 3. A negative value is returned unchanged.
     */
    public static int getConfiguredCount() {
        ReportSettings info = ReportSettings.getInstance();
        if (info == null) {
            return 1;
        }
        int defaultConfig = 1;
        int result = info.attempts;
        return result != 0 ? result : defaultConfig;
    }

    /**
     * Missing settings produce a new default ReportFlags, so that path never returns null.
     * Otherwise the settings' own flags field is returned.
     */
    public static ReportFlags getSdkConfig() {
        ReportSettings settings = ReportSettings.getInstance();
        if (settings == null) {
            return new ReportFlags();
        }
        return settings.flags;
    }

    /**
     * Returns null when settings are missing, and also whenever the message field itself is null.
     */
    public static Spanned getWelcomeMessage() {
        ReportSettings settings = ReportSettings.getInstance();
        if (settings == null) {
            return null;
        }
        return settings.message;
    }

    /**
     * Moves the in-memory read queue into the disk cache through AttributeStore.migrateCache,
     * using a CacheMigration of kind 0. Nothing happens unless both caches are registered under
     * their keys.
     */
    public static void saveReadQueueToDisk() {
        AttributeEntry memoryCache = AttributeStore.getInstance().getCache("read_queue_memory_cache_key");
        AttributeEntry diskCache = AttributeStore.getInstance().getCache("read_queue_disk_cache_key");
        if (memoryCache != null && diskCache != null) {
            InstabugLog.logDebug("IBG-BR", "Saving In-memory cache to disk, no. of items to save is " + memoryCache.getValues());
            AttributeStore.getInstance();
            CacheMigration migration = new CacheMigration(0);
            AttributeStore.migrateCache(memoryCache, diskCache, migration);
        }
    }

    /**
     * Returns the attachments list held by the settings, or a new empty list when settings are
     * missing.
     */
    public final List getReportList() {
        ReportSettings settings = ReportSettings.getInstance();
        if (settings == null) {
            return new ArrayList();
        }
        return settings.attachments;
    }

    /**
     * Maps retryCount onto three values: 0 gives 0, 1 gives 1, and any other value, negatives
     * included, gives 2. ReportSettings must already be loaded, because settings is dereferenced
     * directly.
     */
    public final int getNetworkMode() {
        int result;
        ReportSettings settings = ReportSettings.getInstance();
        switch (settings.retryCount) {
            case 0:
                result = 0;
                break;
            case 1:
                result = 1;
                break;
            default:
                result = 2;
                break;
        }
        return result;
    }

    /**
     * Defaults to true when settings are missing, the opposite of isSdkEnabled, which defaults to
     * false.
     */
    public final boolean isExtraEnabled() {
        ReportSettings info = ReportSettings.getInstance();
        if (info == null) {
            return true;
        }
        return info.screenshotEnabled;
    }

    /**
     * Builds a new, not-yet-uploaded CrashReport with zero attempts, whose id is the current time
     * in milliseconds. Two reports created in the same millisecond therefore share an id. The
     * given state is attached, and its visual user steps are updated when that repro option is on.
     * When repro screenshots are enabled and a cache directory exists, the capture result is added
     * as an attachment.
     */
    public static CrashReport createBugReport(CrashMetadata bugState, Context context) {
        String id = String.valueOf(System.currentTimeMillis());
        ReportContext reportContext = ComposeHelper.createReportContext();
        CrashReport bugReport = new CrashReport(id, reportContext);
        bugReport.state = bugState;
        bugReport.attemptsCount = 0;
        bugReport.isUploaded = false;
        ValueHolder reproSettings = ReproSettings.instance;
        // The bugState parameter is reassigned to the report's state, which is the object stored
        // just above. updateVisualUserSteps runs only when that object is non-null.
        if (((ReproConfigurations) ReproConfigurationsProvider.getConfigurations()).isRensaFenEnabled() && (bugState = bugReport.state) != null) {
            bugState.updateVisualUserSteps();
        }
        if (((ReproConfigurations) ReproConfigurationsProvider.getConfigurations()).isReproScreenshotsEnabled()) {
            File externalStorageCacheDir = ((CacheDirProvider) InstabugHelpers.getCacheProvider()).getDir();
            if (externalStorageCacheDir != null) {
                // The pair's first element is a path string, which may be null. Its second element
                // is a Boolean that is passed as the third argument of attachments.add.
                Pair capture = ReproCapture.capture(context, id, bugReport.getSavingDirectory(context), externalStorageCacheDir);
                Object file = capture.getFirst();
                // Without a path, nothing is attached and the report is returned without the
                // capture.
                if (((String) file) != null) {
                    Uri uri = Uri.parse((String) file);
                    AttachmentType attType = AttachmentType.VISUAL_USER_STEPS;
                    boolean booleanValue = ((Boolean) capture.getSecond()).booleanValue();
                    bugReport.attachments.add(uri, attType, booleanValue);
                }
            }
        }
        return bugReport;
    }

    /**
     * Collects the user's uuid, email and name, the d_2.j0() flag, serialized user events and
     * filtered user attributes into one SessionInfo. A failure while serializing events is logged
     * and replaced by [] rather than thrown. Attributes that are missing or empty after filtering
     * become {}.
     */
    public static SessionInfo buildSessionInfo(SessionConfig config) {
        String uuid = UserManager.getUUID();
        String email = UserManager.getIdentifiedUserEmail();
        String username = UserManager.getIdentifiedUsername();
        boolean isEnabled = com.bumptech.glide.d_2.j0();
        CopyOnWriteArrayList userEvents = UserEventsHolder.getInstance().userEvents;
        Intrinsics.checkNotNullExpressionValue(userEvents, "getInstance()\n            .userEvents");
        // Iterating a CopyOnWriteArrayList reads a fixed snapshot, so events added by other
        // threads during the copy do not affect this list.
        List eventsList = CollectionsKt.toList(userEvents);
        Object eventsResult;
        try {
            eventsResult = UserEventsSerializer.toJson(eventsList).toString();
        } catch (Throwable th) {
            // createFailure wraps the throwable into a failure result, so exceptionOrNull below
            // can tell it apart from a JSON string.
            eventsResult = ResultKt.createFailure(th);
        }
        Throwable error = ResultUtils.exceptionOrNull(eventsResult);
        if (error != null) {
            Outlines.logAndReport("parsing user events got error: ", error, 0, error, "IBG-Core", error);
        }
        // If toJson threw, eventsResult holds the failure and the text becomes []. Otherwise
        // eventsResult is already the JSON string and is cast to String.
        String userEventsJson = (String) (ResultUtils.exceptionOrNull(eventsResult) != null ? "[]" : eventsResult);
        HashMap attributesMap = com.bumptech.glide.d_2.q0();
        // AttributeFilter(2) is applied to the raw attribute map before serialization, and its
        // result is cast back to HashMap.
        HashMap filteredAttributes = (HashMap) new AttributeFilter(2).apply(attributesMap);
        String attributesJson = null;
        UserAttributes userAttributes;
        if (filteredAttributes != null) {
            if (filteredAttributes.isEmpty()) {
                filteredAttributes = null;
            }
            if (filteredAttributes != null) {
                userAttributes = new UserAttributes();
                userAttributes.attributes = filteredAttributes;
            } else {
                userAttributes = null;
            }
        } else {
            userAttributes = null;
        }
        if (userAttributes != null) {
            attributesJson = userAttributes.toString();
        }
        String userAttributesJson = attributesJson == null ? "{}" : attributesJson;
        return new SessionInfo(uuid, email, username, userAttributesJson, isEnabled, userEventsJson);
    }

    @Override
    public final AppLaunchTrace buildAppLaunchTrace(y_2[] trace) {
        NoOpMetadataLoader zeroSpan = new NoOpMetadataLoader();
        Intrinsics.checkNotNullParameter(trace, "<this>");
        int length = trace.length;
        for (int i = 0; i < length; i++) {
            if (trace[i] == null) {
                trace[i] = zeroSpan;
            }
        }
        // The length check comes after the null fill, so an array of the wrong length still has
        // its nulls replaced before null is returned.
        if (trace.length != 11) {
            return null;
        }
        AppLaunchTrace appLaunchTrace = new AppLaunchTrace();
        appLaunchTrace.startTime = trace[1].c();
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        y_2 lastSpan = trace[10];
        // For example, if slot 1 has b() 200,000, slot 9 has 1,000,000 and slot 10 has 1,500,000,
        // the end is 1,500,000. The duration is then toMicros(1,300,000), which is 1,300. If slot
        // 10 is a placeholder or not later than slot 9, slot 9 is the end.
        long endTime = !(lastSpan instanceof NoOpMetadataLoader) && lastSpan.b() > trace[9].b() ? trace[10].b() : trace[9].b();
        y_2 span = trace[1];
        appLaunchTrace.duration = timeUnit.toMicros(endTime - span.b());
        // Each phase metric is the microsecond difference of b() between two boundary slots: 1 to
        // 4, 4 to 7, and 7 to 9. Each is paired with an _st metric holding the starting slot's c()
        // value with no unit conversion.
        appLaunchTrace.addMetric("ac_on_c_mus", timeUnit.toMicros(trace[4].b() - trace[1].b()));
        appLaunchTrace.addMetric("ac_on_c_mus_st", trace[1].c());
        appLaunchTrace.addMetric("ac_on_st_mus", timeUnit.toMicros(trace[7].b() - trace[4].b()));
        appLaunchTrace.addMetric("ac_on_st_mus_st", trace[4].c());
        appLaunchTrace.addMetric("ac_on_r_mus", timeUnit.toMicros(trace[9].b() - trace[7].b()));
        appLaunchTrace.addMetric("ac_on_r_mus_st", trace[7].c());
        y_2 endSpan = trace[10];
        if (!(endSpan instanceof NoOpMetadataLoader)) {
            // The extra segment is 0 when slot 10 is not later than slot 9. Its start metric is
            // added only when the segment is non-zero. For example, b() values 7,000 in slot 9 and
            // 9,000 in slot 10 give toMicros(2,000), which is 2.
            long microsDiff = timeUnit.toMicros(endSpan.b() > trace[9].b() ? trace[10].b() - trace[9].b() : 0L);
            appLaunchTrace.addMetric("esl_mus", microsDiff);
            if (microsDiff != 0) {
                appLaunchTrace.addMetric("esl_mus_st", trace[9].c());
            }
        }
        return appLaunchTrace;
    }

    /**
     * Stores the message in the in-memory cache under its chat number. It does nothing when the
     * cache was never registered or the chat number is null, and logs the cache size after the
     * put.
     */
    public static void addToReadQueueCache(ReadMessage message) {
        InstabugLog.logVerbose("IBG-BR", "Adding message to read queue in-memory cache");
        AttributeEntry readCache = AttributeStore.getInstance().getCache("read_queue_memory_cache_key");
        if (readCache == null) return;
        String chatNumber = message.chatNumber;
        if (chatNumber == null) return;
        readCache.put(chatNumber, message);
        InstabugLog.logVerbose("IBG-BR", "Added message to read queue in-memory cache " + readCache.size());
    }

    /**
     * Returns the values of the cache, or a new empty list when the cache was never registered.
     */
    public final List getReadQueueItems() {
        AttributeEntry readCache = AttributeStore.getInstance().getCache("read_queue_memory_cache_key");
        if (readCache != null) {
            return readCache.getValues();
        }
        return new ArrayList();
    }

    @Override
    public final Object decode(Object list) throws JSONException {
        return toJsonArray((List) list);
    }

    /**
     * Variant 1 serializes launch data, variant 2 serializes network logs, and every other variant
     * serializes web-view traces. Each uses short JSON keys. Only the default branch catches
     * errors; the first two let a JSONException or a wrong element type reach the caller.
     */
    public final JSONArray toJsonArray(List list) throws JSONException {
        switch (this.variant) {
            case 1:
                JSONArray sessionStartedArray = new JSONArray();
                for (AppLaunchData sessionStartData : (List<AppLaunchData>) list) {
                    JSONObject json = new JSONObject();
                    json.put("t", sessionStartData.type);
                    json.put("st", sessionStartData.startTime);
                    json.put("dmus", sessionStartData.duration);
                    json.put("sn", sessionStartData.screenName);
                    Map map = sessionStartData.stages;
                    // The stgs key is left out for a null or empty map. Each stage value that
                    // parses as a long is written as a number, and any other value as a string.
                    // For example, 1200 becomes the number 1200 and abc stays the string abc.
                    if (map != null && map.size() > 0) {
                        JSONObject subattributes = new JSONObject();
                        for (Map.Entry<String, String> entry : ((Map<String, String>) map).entrySet()) {
                            String value = entry.getValue();
                            try {
                                subattributes.put(entry.getKey(), Long.parseLong(value));
                            } catch (NumberFormatException e) {
                                subattributes.put(entry.getKey(), value);
                            }
                        }
                        json.put("stgs", subattributes);
                    }
                    sessionStartedArray.put(json);
                }
                return sessionStartedArray;
            case 2:
                JSONArray networkLogsArray = new JSONArray();
                for (ApmNetworkLog dumpableNetworkLog : (List<ApmNetworkLog>) list) {
                    JSONObject networkLogJson = new JSONObject();
                    String httpMethod = dumpableNetworkLog.method;
                    if (httpMethod != null) {
                        // The HTTP method is lowercased, so GET becomes get.
                        networkLogJson.put("m", httpMethod.toLowerCase());
                    }
                    String url = dumpableNetworkLog.url;
                    if (url != null) {
                        networkLogJson.put("u", url);
                    }
                    // TextUtils.isEmpty treats null and the empty string alike, so radio and
                    // carrier appear only when they hold text.
                    if (!TextUtils.isEmpty(dumpableNetworkLog.radio)) {
                        networkLogJson.put("ra", dumpableNetworkLog.radio);
                    }
                    if (!TextUtils.isEmpty(dumpableNetworkLog.carrier)) {
                        networkLogJson.put("ca", dumpableNetworkLog.carrier);
                    }
                    int statusCode = dumpableNetworkLog.responseCode;
                    String grpcMethodName = dumpableNetworkLog.grpcMethodName;
                    JSONObject grpcJson = null;
                    if (grpcMethodName != null) {
                        grpcJson = new JSONObject();
                        grpcJson.put("m", grpcMethodName);
                    }
                    boolean isGrpcCall = grpcJson != null;
                    if (grpcJson != null) {
                        networkLogJson.put("grpc", grpcJson);
                    }
                    String errorMessage = dumpableNetworkLog.errorMessage;
                    int errorCode = dumpableNetworkLog.clientErrorCode;
                    // A connection error object is built only when there is an error message or a
                    // positive client error code. A code of 0 or below is never written.
                    JSONObject connectionStateJson = (errorMessage != null || errorCode > 0) ? new JSONObject() : null;
                    if (connectionStateJson != null) {
                        if (errorMessage != null) {
                            connectionStateJson.put("e", errorMessage);
                        }
                        if (errorCode > 0) {
                            connectionStateJson.put("c", errorCode);
                        }
                    }
                    // sc and cse are never written together, and a connection error suppresses the
                    // status code. Otherwise sc is written when it is positive, or when it is 0
                    // for a gRPC call. For example, HTTP 0 is omitted, gRPC 0 is kept, and a
                    // negative code is always omitted.
                    if (connectionStateJson != null) {
                        networkLogJson.put("cse", connectionStateJson);
                    } else if (statusCode >= 0 && (isGrpcCall || statusCode > 0)) {
                        networkLogJson.put("sc", statusCode);
                    }
                    long requestBodySize = dumpableNetworkLog.requestBodySize;
                    String requestHeaders = dumpableNetworkLog.requestHeaders;
                    String requestContentType = dumpableNetworkLog.requestContentType;
                    // The request object appears only when at least one of these holds: body size
                    // above 0, headers present, or content type present. Headers and content type
                    // are written with square brackets removed.
                    JSONObject requestJson = (requestBodySize > 0 || requestHeaders != null || requestContentType != null) ? new JSONObject() : null;
                    if (requestJson != null) {
                        if (requestBodySize > 0) {
                            requestJson.put("ps", requestBodySize);
                        }
                        if (requestHeaders != null) {
                            requestJson.put("h", stripBrackets(requestHeaders));
                        }
                        if (requestContentType != null) {
                            requestJson.put("ct", stripBrackets(requestContentType));
                        }
                    }
                    if (requestJson != null) {
                        networkLogJson.put("rq", requestJson);
                    }
                    long responseBodySize = dumpableNetworkLog.responseBodySize;
                    String responseHeaders = dumpableNetworkLog.responseHeaders;
                    String responseContentType = dumpableNetworkLog.responseContentType;
                    // Follows the same rule as the request object, with the result stored under
                    // rs.
                    JSONObject responseJson = (responseBodySize > 0 || responseHeaders != null || responseContentType != null) ? new JSONObject() : null;
                    if (responseJson != null) {
                        if (responseBodySize > 0) {
                            responseJson.put("ps", responseBodySize);
                        }
                        if (responseHeaders != null) {
                            responseJson.put("h", stripBrackets(responseHeaders));
                        }
                        if (responseContentType != null) {
                            responseJson.put("ct", stripBrackets(responseContentType));
                        }
                    }
                    if (responseJson != null) {
                        networkLogJson.put("rs", responseJson);
                    }
                    // A zero or negative duration is omitted rather than written.
                    long durationMicros = dumpableNetworkLog.totalDuration;
                    if (durationMicros > 0) {
                        networkLogJson.put("rt", durationMicros);
                    }
                    // bg is always written, even when false, and um is likewise always written
                    // further down.
                    networkLogJson.put("bg", dumpableNetworkLog.executedInBackground);
                    Long startAtTimeMicro = dumpableNetworkLog.startTime;
                    if (startAtTimeMicro != null) {
                        networkLogJson.put("st", startAtTimeMicro);
                    }
                    Map map = dumpableNetworkLog.attributes;
                    if (map != null) {
                        // The attribute map is wrapped in a new JSONObject, so its keys become
                        // fields under att.
                        networkLogJson.put("att", new JSONObject(map));
                    }
                    String gqlQueryName = dumpableNetworkLog.graphQlQueryName;
                    if (gqlQueryName != null) {
                        JSONObject gqlJson = new JSONObject();
                        gqlJson.put("qn", gqlQueryName);
                        networkLogJson.put("gql", gqlJson);
                    }
                    String sseErrorMessage = dumpableNetworkLog.serverSideErrorMessage;
                    if (sseErrorMessage != null) {
                        JSONObject sseErrorJson = new JSONObject();
                        sseErrorJson.put("e", sseErrorMessage);
                        networkLogJson.put("sse", sseErrorJson);
                    }
                    networkLogJson.put("um", dumpableNetworkLog.userModified);
                    // The object is added to the array before stgs, eti and etst are put. The
                    // array keeps a reference to this same JSONObject, so those later keys still
                    // appear in the output.
                    networkLogsArray.put(networkLogJson);
                    JSONArray latencySpansJsonArray = null;
                    String latencySpans = dumpableNetworkLog.latencySpans;
                    if (latencySpans != null) {
                        // Latency text that is not valid JSON is reported and stgs is omitted. The
                        // rest of the log entry is still emitted.
                        try {
                            latencySpansJsonArray = new JSONArray(latencySpans);
                        } catch (JSONException e) {
                            ExceptionFilter.report(0, "Exception while parsing NetworkLogs latency spans", e);
                        }
                    }
                    if (latencySpansJsonArray != null) {
                        networkLogJson.put("stgs", latencySpansJsonArray);
                    }
                    Long eti = dumpableNetworkLog.externalTraceId;
                    if (eti != null) {
                        networkLogJson.put("eti", eti);
                    }
                    Long externalTraceStart = dumpableNetworkLog.externalTraceStartTime;
                    if (externalTraceStart != null) {
                        networkLogJson.put("etst", externalTraceStart);
                    }
                }
                return networkLogsArray;
            default:
                Object result;
                try {
                    // A null or empty list skips serialization and yields null instead of an empty
                    // array.
                    BugReportStore reportStore = (list == null || list.isEmpty()) ? null : this;
                    if (reportStore != null) {
                        JSONArray traceMapJSON = new JSONArray();
                        if (list != null) {
                            for (ApmWebViewTrace trace : (List<ApmWebViewTrace>) list) {
                                // A null trace keeps its place in the array as a null entry, so
                                // positions line up with the input list.
                                traceMapJSON.put(trace != null ? toJsonObject(trace) : null);
                            }
                        }
                        result = traceMapJSON;
                    } else {
                        result = null;
                    }
                } catch (Throwable th) {
                    // Any throwable from toJsonObject, such as malformed vitals, is caught here
                    // and turned into a failure result. The catch covers the whole list, so one
                    // bad trace discards the whole array.
                    result = ResultKt.createFailure(th);
                }
                Throwable error = ResultUtils.exceptionOrNull(result);
                if (error != null) {
                    ExceptionFilter.report(0, "Error occurred while syncing WebViewTraces", error);
                }
                // A failure result becomes a null return after it has been reported. A successful
                // result is returned as the JSONArray.
                return (JSONArray) (result instanceof Failure ? null : result);
        }
    }

    /**
     * Writes url, start time, duration and fullScreen under short keys. vitals is parsed into a
     * nested object only when it is non-blank; null or blank vitals omit vtl. Malformed vitals
     * throw JSONException, which the default branch of toJsonArray catches and reports.
     */
    public static JSONObject toJsonObject(ApmWebViewTrace trace) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("u", trace.url);
        jSONObject.put("st", trace.startTime);
        jSONObject.put("dmus", trace.duration);
        jSONObject.put("fsc", trace.fullScreen);
        String str = trace.vitals;
        if (str != null) {
            if (StringsKt.isBlank(str)) {
                str = null;
            }
            if (str != null) {
                jSONObject.put("vtl", new JSONObject(str));
            }
        }
        return jSONObject;
    }

    /**
     * Writes the value into the settings pool's values map. The call is ignored when settings are
     * not loaded.
     */
    public final void putSetting(String key, boolean value) {
        if (ReportSettings.getInstance() != null) {
            ((Map) ReportSettings.getInstance().pool.values).put(key, Boolean.valueOf(value));
        }
    }

    // Each bug is written when it is inserted, so nothing waits to be flushed.
    @Override
    public final void flush() {
    }

    @Override
    public final long insert(BugReport bug) {
        long rowId = -1;
        if (bug.id == null) {
            InstabugLog.logWarning("IBG-BR", "Couldn't save the bug to DB because its ID is null");
            return -1L;
        }
        SQLiteDatabaseWrapper db = ApmDbHandle.getInstance().openDatabase();
        db.beginTransaction();
        try {
            ContentValues bugCv = new ContentValues();
            bugCv.put("id", bug.id);
            String message = bug.message;
            bugCv.put("message", message);
            // The state is stored by enum name, and loadPendingReports reads it back with
            // Enum.valueOf. Renaming a BugState constant would therefore make stored rows fail to
            // load.
            bugCv.put("bug_state", bug.bugState.name());
            String temporaryServerToken = bug.temporaryServerToken;
            if (temporaryServerToken != null) {
                bugCv.put("temporary_server_token", temporaryServerToken);
            }
            bugCv.put("type", bug.type);
            // Categories are stored as JSON text and parsed back into a JSONArray when loaded.
            bugCv.put("categories_list", bug.getCategoriesList().toString());
            String advancedViewHierarchyInfo = bug.viewHierarchy;
            if (advancedViewHierarchyInfo != null) {
                bugCv.put("view_hierarchy", advancedViewHierarchyInfo);
            }
            CrashMetadata bugState = bug.state;
            if (bugState != null) {
                Uri stateUri = bugState.uri;
                if (stateUri != null) {
                    // Only the state's URI is stored, not the state itself. Loading rebuilds the
                    // state from this URI through CrashMetadata.fromUri.
                    bugCv.put("state", stateUri.toString());
                }
            }
            for (Attachment attachment : (CopyOnWriteArrayList<Attachment>) bug.getAttachments()) {
                long l = BugAttachments.insert(attachment, bug.id);
                if (l != -1) {
                    attachment.id = l;
                }
            }
            rowId = db.insert("bugs_table", bugCv);
            db.setTransactionSuccessful();
            return rowId;
        } finally {
            db.endTransaction();
            synchronized (db) {
            }
        }
    }

    @Override
    public final ArrayList loadPendingReports(Context context) {
        if (context == null) {
            InstabugLog.logWarning("IBG-BR", "Context is null while retrieving bugs from DB.");
            return new ArrayList();
        }
        SQLiteDatabaseWrapper db = ApmDbHandle.getInstance().openDatabase();
        ArrayList bugReports = new ArrayList();
        Cursor cursor = null;
        try {
            try {
                // A null projection, selection and order select all columns of all rows in the
                // table's natural order.
                cursor = db.query("bugs_table", null, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        BugReport bug = new BugReport();
                        bug.id = cursor.getString(cursor.getColumnIndex("id"));
                        bug.message = cursor.getString(cursor.getColumnIndex("message"));
                        // Enum.valueOf throws for an unknown or null name. That exception reaches
                        // the outer catch and ends the scan for all remaining rows.
                        bug.bugState = (BugState) Enum.valueOf(BugState.class, cursor.getString(cursor.getColumnIndex("bug_state")));
                        bug.temporaryServerToken = cursor.getString(cursor.getColumnIndex("temporary_server_token"));
                        bug.type = cursor.getString(cursor.getColumnIndex("type"));
                        bug.setCategoriesList(new JSONArray(cursor.getString(cursor.getColumnIndex("categories_list"))));
                        bug.viewHierarchy = cursor.getString(cursor.getColumnIndex("view_hierarchy"));
                        String string = cursor.getString(cursor.getColumnIndex("state"));
                        // A null stored state becomes a null URI, which is passed to
                        // CrashMetadata.fromUri unchanged.
                        Uri uri = string != null ? Uri.parse(string) : null;
                        try {
                            bug.state = CrashMetadata.fromUri(context, uri);
                        } catch (OutOfMemoryError e) {
                            ExceptionFilter.report(0, "retrieving bug state throws OOM", e);
                            InstabugLog.logError("IBG-BR", "Retrieving bug state throws an exception", e);
                        } catch (Exception e2) {
                            ExceptionFilter.report(0, "retrieving bug state throws OOM", e2);
                            InstabugLog.logError("IBG-BR", "Retrieving bug state throws an exception", e2);
                        }
                        String bugId = bug.id;
                        // Rows whose id is null are skipped, so they get no attachments and do not
                        // appear in the result.
                        if (bugId != null) {
                            bug.attachments = new CopyOnWriteArrayList(BugAttachments.retrieve(db, bugId));
                            bugReports.add(bug);
                        }
                    } while (cursor.moveToNext());
                }
                if (cursor != null) {
                    cursor.close();
                }
                synchronized (db) {
                }
                return bugReports;
            } catch (Exception e3) {
                InstabugLog.logError("IBG-BR", "retrieve bug reports failed: ", e3);
                ExceptionFilter.report(0, "retrieve bug reports failed: " + e3.getMessage(), e3);
                if (cursor != null) {
                    cursor.close();
                }
                synchronized (db) {
                }
                return bugReports;
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            synchronized (db) {
            }
            throw th;
        }
    }

    @Override
    public final void deleteAll() {
        SQLiteDatabaseWrapper db = ApmDbHandle.getInstance().openDatabase();
        db.beginTransaction();
        try {
            db.delete("bugs_table", null, null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            synchronized (db) {
            }
        }
    }

    @Override
    public final void delete(String id) {
        switch (this.variant) {
            case 6:
                SQLiteDatabaseWrapper db = ApmDbHandle.getInstance().openDatabase();
                String[] commits = {id};
                db.beginTransaction();
                try {
                    db.delete("bugs_table", "id=? ", commits);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    synchronized (db) {
                    }
                }
                return;
            default:
                AttributeEntry bugs = AttributeStore.getInstance().getCache("read_queue_memory_cache_key");
                if (bugs != null) {
                    bugs.delete(id);
                }
                return;
        }
    }

    /**
     * Variant 8 removes from the read queue each cached message whose chat number and message id
     * both equal those of some message in the batch. For example, cached (chat 5, message 9)
     * matched by batch (chat 5, message 9) deletes key 5, while batch (chat 5, message 10) leaves
     * it in place. Other variants pass the list to PreferencesProvider.saveAll.
     */
    public final void removeItems(List items) {
        switch (this.variant) {
            case 8:
                for (ReadMessage messageInCache : (List<ReadMessage>) getReadQueueItems()) {
                    for (ReadMessage messageInBatch : (List<ReadMessage>) items) {
                        String chatNumber = messageInCache.chatNumber;
                        if (chatNumber != null && chatNumber.equals(messageInBatch.chatNumber)) {
                            String messageId = messageInCache.messageId;
                            if (messageId != null && messageId.equals(messageInBatch.messageId)) {
                                String batchChatNumber = messageInBatch.chatNumber;
                                if (batchChatNumber != null) {
                                    // This calls delete on the same instance. With variant 8 that
                                    // takes delete's default branch, which removes the cache entry
                                    // rather than a database row.
                                    delete(batchChatNumber);
                                }
                            }
                        }
                    }
                }
                return;
            default:
                PreferencesProvider.saveAll(items);
                return;
        }
    }

    @Override
    public final void clear() {
        switch (this.variant) {
            case 6:
                SQLiteDatabaseWrapper db = ApmDbHandle.getInstance().openDatabase();
                db.beginTransaction();
                try {
                    db.execSQL("DROP TABLE IF EXISTS bugs_table");
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    synchronized (db) {
                    }
                }
                return;
            default:
                String currentSessionUUID = UserManager.getUUID();
                // Locking on PreferencesProvider.class makes this delete mutually exclusive with
                // any other code that synchronizes on that class object.
                synchronized (PreferencesProvider.class) {
                    SQLiteDatabaseWrapper db2 = ApmDbHandle.getInstance().openDatabase();
                    // Arguments bind in order: 1 to type, and the current session uuid to uuid.
                    String[] selectionArgs = {String.valueOf(1), currentSessionUUID};
                    db2.beginTransaction();
                    try {
                        db2.delete("user_attributes_table", "type = ? AND uuid =?", selectionArgs);
                        db2.setTransactionSuccessful();
                    } finally {
                        db2.endTransaction();
                        synchronized (db2) {
                        }
                    }
                }
                return;
        }
    }

    /**
     * Sets logsEnabled to false when settings are loaded, and does nothing otherwise.
     */
    public final void resetFlag(boolean flag) {
        ReportSettings info = ReportSettings.getInstance();
        if (info != null) {
            info.logsEnabled = false;
        }
    }

    /**
     * Builds an array of objects with chat_number, message_id and read_at from the cached read
     * messages. A message whose object fails to build is logged and skipped, so the array can be
     * shorter than the queue.
     */
    public final JSONArray getReadMessagesJson() {
        JSONArray jsonArray = new JSONArray();
        for (ReadMessage readMessage : (List<ReadMessage>) getReadQueueItems()) {
            try {
                JSONObject readMessageJson = new JSONObject();
                readMessageJson.put("chat_number", readMessage.chatNumber);
                readMessageJson.put("message_id", readMessage.messageId);
                readMessageJson.put("read_at", readMessage.readAt);
                jsonArray.put(readMessageJson);
            } catch (JSONException e) {
                InstabugLog.logWarning("IBG-BR", "Error: " + e.getMessage() + " occurred while getting read messages");
            }
        }
        return jsonArray;
    }

    /**
     * Variant 20 creates the 18-column session layout, and every other variant creates the
     * 7-column ANR layout with long_message defaulting to the empty string. IF NOT EXISTS lets the
     * statement succeed when a table with that name is already present.
     */
    public final void createTempTable(SQLiteDatabase db, String tempTableName) {
        switch (this.variant) {
            case 20:
                StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ");
                sb.append(tempTableName);
                sb.append(" ( ");
                sb.append("session_id");
                sb.append(" TEXT,");
                sb.append("started_at");
                sb.append(" INTEGER,");
                sb.append("duration");
                sb.append(" INTEGER,");
                sb.append("user_events");
                sb.append(" TEXT,");
                sb.append("user_attributes");
                sb.append(" TEXT,");
                sb.append("user_events_keys");
                sb.append(" TEXT,");
                sb.append("user_attributes_keys");
                sb.append(" TEXT,");
                sb.append("user_email");
                sb.append(" TEXT,");
                sb.append("uuid");
                sb.append(" TEXT,");
                sb.append("user_name");
                sb.append(" TEXT,");
                sb.append("os");
                sb.append(" TEXT,");
                sb.append("app_token");
                sb.append(" TEXT,");
                sb.append("device");
                sb.append(" TEXT,");
                sb.append("sdk_version");
                sb.append(" TEXT,");
                sb.append("app_version");
                sb.append(" TEXT,");
                sb.append("crash_reporting_enabled");
                sb.append(" INTEGER,");
                sb.append("users_page_enabled");
                sb.append(" INTEGER,");
                sb.append("sync_status");
                sb.append(" INTEGER )");
                db.execSQL(sb.toString());
                return;
            default:
                StringBuilder sb2 = new StringBuilder("CREATE TABLE IF NOT EXISTS ");
                sb2.append(tempTableName);
                sb2.append(" ( ");
                sb2.append("anr_id");
                sb2.append(" TEXT, ");
                sb2.append("anr_main_thread_data");
                sb2.append(" TEXT, ");
                sb2.append("anr_rest_of_threads_data");
                sb2.append(" TEXT, ");
                sb2.append("anr_upload_state");
                sb2.append(" INTEGER, ");
                sb2.append("temporary_server_token");
                sb2.append(" TEXT, ");
                sb2.append("state");
                sb2.append(" TEXT, ");
                sb2.append("long_message");
                sb2.append(" TEXT DEFAULT \"\")");
                db.execSQL(sb2.toString());
                return;
        }
    }

    public final void addApmColumns(SQLiteDatabase db) {
        // Variant 17 adds two INTEGER counters defaulting to 0 to apm_session_meta_data. Other
        // variants add a client error code and a gRPC method name column to both apm_network_log
        // and dangling_apm_network_log.
        switch (this.variant) {
            case 17:
                // This formats to ALTER TABLE apm_session_meta_data ADD COLUMN
                // fragment_spans_total_count INTEGER DEFAULT 0. The type string carries its own
                // leading space, so the two adjacent %s join the name and the type.
                String sql = String.format("ALTER TABLE %s ADD COLUMN %s%s DEFAULT 0", Arrays.copyOf(new Object[]{"apm_session_meta_data", "fragment_spans_total_count", " INTEGER"}, 3));
                Intrinsics.checkNotNullExpressionValue(sql, "format(this, *args)");
                db.execSQL(sql);
                String sql2 = String.format("ALTER TABLE %s ADD COLUMN %s%s DEFAULT 0", Arrays.copyOf(new Object[]{"apm_session_meta_data", "fragment_spans_dropped_count", " INTEGER"}, 3));
                Intrinsics.checkNotNullExpressionValue(sql2, "format(this, *args)");
                db.execSQL(sql2);
                return;
            default:
                Outlines.execSql(db, "ALTER TABLE apm_network_log ADD COLUMN client_side_error_code INTEGER DEFAULT 0",
                        "ALTER TABLE apm_network_log ADD COLUMN grpc_method_name TEXT",
                        "ALTER TABLE dangling_apm_network_log ADD COLUMN client_side_error_code INTEGER DEFAULT 0",
                        "ALTER TABLE dangling_apm_network_log ADD COLUMN grpc_method_name TEXT");
                return;
        }
    }

    /**
     * Both branches run the same statement. The names are concatenated without quoting, so they
     * must be plain SQL identifiers.
     */
    public final void renameTable(SQLiteDatabase db, String from, String to) {
        switch (this.variant) {
            case 20:
                db.execSQL("ALTER TABLE " + from + " RENAME TO " + to);
                return;
            default:
                db.execSQL("ALTER TABLE " + from + " RENAME TO " + to);
                return;
        }
    }

    /**
     * Both branches run the same statement. IF EXISTS makes dropping a missing table a no-op
     * instead of an error.
     */
    public final void dropTable(SQLiteDatabase db, String tableName) {
        switch (this.variant) {
            case 20:
                db.execSQL("DROP TABLE IF EXISTS ".concat(tableName));
                return;
            default:
                db.execSQL("DROP TABLE IF EXISTS ".concat(tableName));
                return;
        }
    }

    /**
     * Variant 20 omits the target column list, so the SELECT must supply one value for every
     * target column, in the target table's order. The default form names the target columns, so
     * any column left out takes its default. For example, it builds INSERT INTO
     * anrs_table_temp(a,b) SELECT a,b FROM anrs_table.
     */
    public final void copyTableData(SQLiteDatabase db, String from, String to, String columns) {
        switch (this.variant) {
            case 20:
                StringBuilder sb = new StringBuilder("INSERT INTO ");
                sb.append(to);
                sb.append(" SELECT ");
                sb.append(columns);
                sb.append(" FROM ");
                sb.append(from);
                db.execSQL(sb.toString());
                return;
            default:
                StringBuilder sb2 = new StringBuilder("INSERT INTO ");
                sb2.append(to);
                sb2.append("(");
                sb2.append(columns);
                sb2.append(") SELECT ");
                sb2.append(columns);
                sb2.append(" FROM ");
                sb2.append(from);
                db.execSQL(sb2.toString());
                return;
        }
    }

    /**
     * Removes every [ and ] from the text. For example, [application/json] becomes
     * application/json and [a, b] becomes a, b. A null input throws NullPointerException, which is
     * why the callers check for null first.
     */
    public final String stripBrackets(String hits) {
        return hits.replaceAll("\\[", "").replaceAll("]", "");
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 12:
                if (SdkCore.getInstance() != null) {
                    SdkController controller = SdkCore.getInstance().core;
                    synchronized (controller) {
                        // The state is checked and changed inside the same lock, so a second call
                        // on the same controller finds it already DISABLED and skips the teardown.
                        if (SdkController.getState().equals(BuildState.ENABLED)) {
                            InstabugLog.logDebug("IBG-Core", "Pausing Instabug SDK functionality temporary");
                            BuildState disabledState = BuildState.DISABLED;
                            // DISABLED is set before the teardown and again at the end. The state
                            // therefore stays DISABLED even when a teardown step throws, since the
                            // catch only logs.
                            controller.setState(disabledState);
                            try {
                                if (controller.getContext() != null) {
                                    // The callback is unregistered only when it was registered and
                                    // a manager exists. The flag is then reset so a later pause
                                    // does not unregister it again.
                                    if (SyncScheduler.isCallbackRegistered) {
                                        ConnectivityManager connectivityManager = SyncScheduler.connectivityManager;
                                        if (connectivityManager != null) {
                                            connectivityManager.unregisterNetworkCallback((ConnectivityManager.NetworkCallback) SyncScheduler.networkCallback.getValue());
                                            SyncScheduler.isCallbackRegistered = false;
                                        }
                                    }
                                } else {
                                    ConnectivityManager connectivityManager2 = SyncScheduler.connectivityManager;
                                }
                                // Pending data is flushed and a SessionEvent is published before
                                // the core registry and observers are stopped.
                                Flushable.getInstance().flush();
                                SdkCoordinator coordinator = SdkCoordinator.INSTANCE;
                                SdkCoordinator.publish(new SessionEvent(), false);
                                Context context = SdkCore.getContext();
                                if (context != null) {
                                    CoreRegistry.getInstance().stop(context);
                                }
                                com.instabug.library.core.plugin.d_2.g();
                                ShutdownHandle lifecycleObserverHandle = (ShutdownHandle) SessionProfiler.getInstance().subscription;
                                if (lifecycleObserverHandle != null) {
                                    lifecycleObserverHandle.dispose();
                                }
                                // The receiver is unregistered only when the controller still has
                                // a context to build the registry from.
                                if (controller.getContext() != null) {
                                    ReceiverRegistry broadcastReceiver = ReceiverRegistry.getInstance(controller.getContext());
                                    broadcastReceiver.unregisterReceiver(controller.receiver);
                                }
                                Disposable lifecycleStateChangesHandle = controller.stateChangesHandle;
                                if (lifecycleStateChangesHandle != null) {
                                    lifecycleStateChangesHandle.dispose();
                                    // Each handle field is set to null after it is disposed, so
                                    // the pause leaves no disposed handle in the controller.
                                    controller.stateChangesHandle = null;
                                }
                                ShutdownHandle lifecycleObserverHandle2 = controller.lifecycleObserverHandle;
                                if (lifecycleObserverHandle2 != null) {
                                    lifecycleObserverHandle2.dispose();
                                    controller.lifecycleObserverHandle = null;
                                }
                                ShutdownHandle composeLifecycleObserverHandle = ComposeHelper.observerHandle;
                                if (composeLifecycleObserverHandle != null) {
                                    composeLifecycleObserverHandle.dispose();
                                }
                                ComposeHelper.observerHandle = null;
                                // Clears the shared application context and sets the active
                                // activity count to -1.
                                AppContextProvider.context = null;
                                AppContextProvider.activeActivityCount = -1;
                                controller.setState(disabledState);
                                controller.setFeaturesState(FeatureState.DISABLED);
                            } catch (Exception e) {
                                InstabugLog.logError("IBG-Core", "Something went wrong while Pausing Instabug SDK", e);
                            }
                        }
                    }
                }
                InstabugLog.logDebug("IBG-Core", "pauseSdk");
                return;
            default:
                SettingsCache settingsCache = InstabugHelpers.settingsCache;
                if (settingsCache != null) {
                    // The settings cache is cast to WelcomeMessageRepo, so a cache of any other
                    // type throws ClassCastException here.
                    WelcomeMessageRepo messagesRepo = (WelcomeMessageRepo) settingsCache;
                    AtomicReference atomicReference = messagesRepo.listenerReference;
                    // The listener, if present, receives null first. Only after that is the result
                    // reference replaced by a fresh, empty AtomicReference.
                    if (atomicReference != null && atomicReference.get() != null) {
                        ((WelcomeMessageListener) atomicReference.get()).onResult(null);
                    }
                    messagesRepo.resultReference = new AtomicReference(null);
                    return;
                }
                return;
        }
    }
}
