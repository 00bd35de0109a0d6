/*
 * Bundles several jobs selected by the mode field: locating crash and ANR files under a session
 * directory, turning a web view trace cursor into objects, creating and migrating database tables,
 * and resuming the SDK as a deferred task. The helpers applyAlterTables, createTables and
 * alterNetworkLogTables run different SQL for each mode, and onCreate combines them in a
 * mode-specific order, so one mode's migration is spread across several switches. A mode with no
 * case falls to each switch's default branch, which in the helpers recreates or drops the crash
 * tables. getInstance fills the first of the two static fields lazily.
 */
package app.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anr.detection.DiagnosticFileFilter;

import app.constants.EnumNameMapper;
import app.core2.BuildState;
import app.core2.CoreRegistry;
import app.core2.SdkController;
import app.core2.SdkCore;
import app.db.DatabaseCallback;
import app.db.mapper.CursorListParser;
import app.repro.Analytics;
import app.text.Strings;

import callbacks3.ErrorCallback;

import cleanup.StorageCleaner;


import dq.m_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import logging.SdkLog;

import session.SessionProfiler;

import network.SyncScheduler;

import tasks.DeferredTask;

import webview.ApmWebViewTrace;

import vl.x_2;

public final class CrashStorage implements ErrorCallback, DeferredTask, DatabaseCallback, CursorListParser {
    /**
     * Created lazily by getInstance with mode 10.
     */
    public static CrashStorage instance;
    public static CrashStorage secondaryInstance;
    /**
     * Selects the branch taken by every switch below and is set only by the constructors.
     */
    public int mode;

    // Known modes keep their value; any other falls back to 0.
    public CrashStorage(int mode, int unused) {
        // For example, mode 4 becomes 0; the second argument plays no part.
        this(mode == 3 || mode == 5 || mode == 7 || mode == 8 || mode == 9 || mode == 13 || mode == 14
                || mode == 26 || mode == 27 || mode == 28 ? mode : 0);
    }

    public CrashStorage(int i) {
        this.mode = i;
    }

    public CrashStorage() {
        // Mode 15 has no case in any switch, so every method takes its default branch.
        this.mode = 15;
    }

    public final File findLatestCrashFile(File sessionDir) {
        x_2.m(sessionDir, "sessionDir");
        // Filter 2 lists candidate entries, m_2.Y picks one, and filter 0 lists inside it; the
        // result is null when either listing returns null.
        File[] files = sessionDir.listFiles(new DiagnosticFileFilter(2));
        File result = null;
        File directory;
        if (files != null) {
            directory = (File) m_2.Y(files);
        } else {
            directory = null;
        }
        if (directory != null) {
            File[] children = directory.listFiles(new DiagnosticFileFilter(0));
            if (children != null) {
                result = (File) m_2.Y(children);
            }
        }
        return result;
    }

    public static CrashStorage getInstance() {
        if (instance == null) {
            // Mode 10 has no case, so the shared instance always takes the default branches.
            instance = new CrashStorage(10);
        }
        return instance;
    }

    @Override
    public final ArrayList parse(Cursor cursor) {
        ArrayList list;
        // A null cursor yields null rather than an empty list, so callers must handle both.
        if (cursor != null) {
            list = new ArrayList<>();
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so a
                // cursor lacking any of the five columns fails the whole parse.
                String url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
                x_2.l(url, "getString(getColumnIndex\u2026eEntry.COLUMN_TRACE_URL))");
                long startTime = cursor.getLong(cursor.getColumnIndexOrThrow("start_timestamp_micro"));
                long duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration_micro"));
                // The flag is stored as an integer, and only 1 counts as true.
                boolean fullScreen = cursor.getInt(cursor.getColumnIndexOrThrow("is_full_screen")) == 1;
                String vitals = cursor.getString(cursor.getColumnIndexOrThrow("vitals_json"));
                // The constructor order is url, vitals, start, full-screen flag, duration, which
                // differs from the order the columns are read.
                list.add(new ApmWebViewTrace(url, vitals, startTime, fullScreen, duration));
            }
        } else {
            list = null;
        }
        return list;
    }

    @Override
    public final void onError(Exception e) {
    }

    public final File getAnrDir(File sessionDir) {
        switch (this.mode) {
            case 5:
                // Mode 5 builds sessionDir/bg_anr without checking that it exists; getCrashesDir
                // creates it.
                return new File(Strings.concat(new StringBuilder().append(sessionDir.getAbsolutePath()),
                        File.separator, "bg_anr"));
            default: {
                x_2.m(sessionDir, "sessionDir");
                // Other modes pick an entry matched by filter 3 through m_2.Y, and get null when
                // the listing returns null.
                File[] files = sessionDir.listFiles(new DiagnosticFileFilter(3));
                return files != null ? (File) m_2.Y(files) : null;
            }
        }
    }

    public final File getCrashesDir(File sessionDir) {
        try {
            switch (this.mode) {
                case 5: {
                    // In mode 5 the result is the file trace-bl.txt inside bg_anr, created along
                    // with its directory when absent, so getFileInSession then uses a file path as
                    // its base.
                    File anrDir = getAnrDir(sessionDir);
                    if (!anrDir.exists()) {
                        anrDir.mkdirs();
                    }
                    File traceFile = new File(Strings.concat(new StringBuilder().append(anrDir.getAbsolutePath()),
                            File.separator, "trace-bl.txt"));
                    if (!traceFile.exists()) {
                        traceFile.createNewFile();
                    }
                    return traceFile;
                }
                default:
                    // Other modes return sessionDir/crashes without creating it.
                    return new File(Strings.concat(new StringBuilder().append(sessionDir.getAbsolutePath()),
                            File.separator, "crashes"));
            }
        } catch (IOException e) {
            // An IOException from createNewFile leaves as an unchecked throw through rethrow.
            throw rethrow(e);
        }
    }

    public final File getFileInSession(File sessionDir, String name) {
        File directory = getCrashesDir(sessionDir);
        // The name is appended after a separator to the base from getCrashesDir; in mode 0, base
        // /s and name a.txt give /s/crashes/a.txt.
        return new File(Strings.concat(new StringBuilder().append(directory.getAbsolutePath()), File.separator, name));
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        switch (this.mode) {
            // Mode 16 adds a uuid TEXT column to anrs_table, crashes_table and ndk_crashes_table
            // through the three helpers, then marks sessions with core_session_version V2.
            case 16:
                if (database != null) {
                    applyAlterTables(database);
                    createTables(database);
                    alterNetworkLogTables(database);
                    database.execSQL("ALTER TABLE apm_session_table ADD COLUMN core_session_version  TEXT DEFAULT 'V2'");
                }
                return;
            case 17:
                // Mode 17 creates the fragment span tables, adds their meta data counters, then
                // adds user_modified to the network log tables.
                if (database != null) {
                    createTables(database);
                    applyAlterTables(database);
                    alterNetworkLogTables(database);
                }
                return;
            case 18:
                // Mode 18 creates the compose span table before adding its two counters.
                if (database != null) {
                    createTables(database);
                    applyAlterTables(database);
                }
                return;
            case 19:
                // Mode 19 only adds session_id to surveys_table.
                if (database != null) {
                    applyAlterTables(database);
                }
                return;
            case 20:
                // Mode 20 creates the web view trace table before adding its two counters.
                if (database != null) {
                    createTables(database);
                    applyAlterTables(database);
                }
                return;
            case 21:
                // Mode 21 adds anr_version and then early_anr to anrs_table.
                if (database != null) {
                    applyAlterTables(database);
                }
                if (database != null) {
                    createTables(database);
                }
                return;
            case 22:
                // Modes 22 and 23 skip the null check, so database must be non-null.
                database.execSQL("CREATE TABLE IF NOT EXISTS ndk_crashes_table ( session_id TEXT PRIMARY KEY,crash_stack_trace TEXT,temp_server_token TEXT,sync_state INTEGER default 0,state_file TEXT,uuid TEXT DEFAULT NULL)");
                return;
            case 23:
                // Mode 23 reaches the default branches: createTables drops the four crash tables
                // and applyAlterTables recreates them with all current columns; in the other order
                // the tables would end up dropped. The crash_state entry is then deleted through
                // StorageCleaner.
                createTables(database);
                applyAlterTables(database);
                StorageCleaner.delete("crash_state");
                return;
            default:
                if (database != null) {
                    // Drops the bugs table unless it already holds rows.
                    try (Cursor cursor = database.query("bugs_table", null, null, null, null, null, null)) {
                        if (cursor == null || cursor.getCount() <= 0) {
                            database.execSQL("DROP TABLE IF EXISTS bugs_table");
                        }
                    } catch (Exception e) {
                        // A failed query, as when the table is absent, also drops it; the
                        // try-with-resources closes the cursor either way.
                        database.execSQL("DROP TABLE IF EXISTS bugs_table");
                    }
                }
                return;
        }
    }

    public final void applyAlterTables(SQLiteDatabase database) {
        switch (this.mode) {
            case 16: {
                // Formats to ALTER TABLE anrs_table ADD COLUMN uuid TEXT DEFAULT NULL.
                String statement = String.format("ALTER TABLE %s ADD COLUMN %s%s DEFAULT NULL",
                        Arrays.copyOf(new Object[]{"anrs_table", "uuid", " TEXT"}, 3));
                x_2.l(statement, "format(this, *args)");
                database.execSQL(statement);
                return;
            }
            case 17: {
                String totalColumn = "fragment_spans_total_count";
                // Mode 17 checks each column first, so a rerun skips columns already present; the
                // other cases add columns unconditionally, and SQLite rejects adding a column that
                // already exists.
                boolean totalExists = Analytics.columnExists(database, "apm_session_meta_data", "fragment_spans_total_count");
                String droppedColumn = null;
                if (totalExists) {
                    totalColumn = null;
                }
                if (totalColumn != null) {
                    String statement = String.format("ALTER TABLE %s ADD COLUMN %s%s DEFAULT 0",
                            Arrays.copyOf(new Object[]{"apm_session_meta_data", totalColumn, " INTEGER"}, 3));
                    x_2.l(statement, "format(this, *args)");
                    database.execSQL(statement);
                }
                if (!Analytics.columnExists(database, "apm_session_meta_data", "fragment_spans_dropped_count")) {
                    droppedColumn = "fragment_spans_dropped_count";
                }
                if (droppedColumn != null) {
                    String statement = String.format("ALTER TABLE %s ADD COLUMN %s%s DEFAULT 0",
                            Arrays.copyOf(new Object[]{"apm_session_meta_data", droppedColumn, " INTEGER"}, 3));
                    x_2.l(statement, "format(this, *args)");
                    database.execSQL(statement);
                }
                return;
            }
            case 18:
                database.execSQL("ALTER TABLE apm_session_meta_data ADD COLUMN compose_spans_total_count  INTEGER  DEFAULT  0");
                database.execSQL("ALTER TABLE apm_session_meta_data ADD COLUMN compose_spans_dropped_count  INTEGER  DEFAULT  0");
                return;
            case 19:
                database.execSQL("ALTER TABLE surveys_table ADD COLUMN session_id  TEXT  DEFAULT   NULL ");
                return;
            case 20:
                database.execSQL("ALTER TABLE apm_session_meta_data ADD COLUMN web_view_traces_total_count  INTEGER  DEFAULT  0");
                database.execSQL("ALTER TABLE apm_session_meta_data ADD COLUMN web_view_traces_dropped_count  INTEGER  DEFAULT  0");
                return;
            case 21:
                database.execSQL("ALTER TABLE anrs_table ADD COLUMN anr_version  TEXT  DEFAULT  \"v1\"");
                return;
            default:
                // The default creates the four crash tables with IF NOT EXISTS, so existing tables
                // keep their current columns.
                EnumNameMapper.executeStatements(database,
                        "CREATE TABLE IF NOT EXISTS bugs_table ( id TEXT,temporary_server_token TEXT,type TEXT,message TEXT,state TEXT,bug_state TEXT,view_hierarchy TEXT,categories_list TEXT )",
                        "CREATE TABLE IF NOT EXISTS crashes_table ( crash_id TEXT, temporary_server_token TEXT, crash_message TEXT, crash_state TEXT, state TEXT, handled INTEGER, retry_count INTEGER,threads_details TEXT,fingerprint TEXT DEFAULT NULL,level INTEGER DEFAULT NULL,uuid TEXT DEFAULT NULL)",
                        "CREATE TABLE IF NOT EXISTS anrs_table ( anr_id TEXT, anr_main_thread_data TEXT, anr_rest_of_threads_data TEXT, anr_upload_state INTEGER, temporary_server_token TEXT, state TEXT, long_message TEXT DEFAULT \"\", anr_version TEXT DEFAULT \"v1\" ,early_anr BOOLEAN DEFAULT 0,uuid TEXT DEFAULT NULL)",
                        "CREATE TABLE IF NOT EXISTS ndk_crashes_table ( session_id TEXT PRIMARY KEY,crash_stack_trace TEXT,temp_server_token TEXT,sync_state INTEGER default 0,state_file TEXT,uuid TEXT DEFAULT NULL)");
                return;
        }
    }

    public final void createTables(SQLiteDatabase database) {
        switch (this.mode) {
            case 16: {
                String statement = String.format("ALTER TABLE %s ADD COLUMN %s%s DEFAULT NULL",
                        Arrays.copyOf(new Object[]{"crashes_table", "uuid", " TEXT"}, 3));
                x_2.l(statement, "format(this, *args)");
                database.execSQL(statement);
                return;
            }
            case 17:
                database.execSQL("CREATE TABLE IF NOT EXISTS apm_fragment_spans ( id INTEGER PRIMARY KEY AUTOINCREMENT,fragment_name TEXT,session_id INTEGER, CONSTRAINT session_id FOREIGN KEY (session_id) REFERENCES apm_session_table(session_id) ON DELETE CASCADE )");
                database.execSQL("CREATE TABLE IF NOT EXISTS apm_fragment_spans_events ( id INTEGER PRIMARY KEY AUTOINCREMENT,event_name TEXT,start_time INTEGER,duration INTEGER,fragment_id INTEGER, CONSTRAINT fragment_id FOREIGN KEY (fragment_id) REFERENCES apm_fragment_spans(id) ON DELETE CASCADE )");
                return;
            case 18:
                database.execSQL("CREATE TABLE IF NOT EXISTS apm_compose_spans ( span_id INTEGER PRIMARY KEY AUTOINCREMENT,composable_name TEXT,spans TEXT,session_id INTEGER, CONSTRAINT session_id FOREIGN KEY (session_id) REFERENCES apm_session_table(session_id) ON DELETE CASCADE )");
                return;
            case 20:
                database.execSQL("CREATE TABLE IF NOT EXISTS apm_web_view_trace ( id INTEGER PRIMARY KEY  AUTOINCREMENT ,url TEXT,start_timestamp_micro INTEGER,duration_micro INTEGER,vitals_json TEXT DEFAULT  NULL ,is_full_screen BOOLEAN,ui_trace_id INTEGER, CONSTRAINT ui_trace_id, FOREIGN KEY  ( ui_trace_id ) REFERENCES apm_ui_traces ( id ) ON DELETE CASCADE );");
                return;
            case 21:
                database.execSQL("ALTER TABLE anrs_table ADD COLUMN early_anr  BOOLEAN  DEFAULT  0");
                return;
            default:
                // The default drops the four crash tables together with their rows.
                EnumNameMapper.executeStatements(database, "DROP TABLE IF EXISTS crashes_table",
                        "DROP TABLE IF EXISTS anrs_table", "DROP TABLE IF EXISTS bugs_table",
                        "DROP TABLE IF EXISTS ndk_crashes_table");
                return;
        }
    }

    public final void alterNetworkLogTables(SQLiteDatabase database) {
        switch (this.mode) {
            case 16: {
                String statement = String.format("ALTER TABLE %s ADD COLUMN %s%s DEFAULT NULL",
                        Arrays.copyOf(new Object[]{"ndk_crashes_table", "uuid", " TEXT"}, 3));
                x_2.l(statement, "format(this, *args)");
                database.execSQL(statement);
                return;
            }
            default:
                // Adds user_modified to both network log tables; onCreate reaches this in mode 17.
                database.execSQL("ALTER TABLE apm_network_log ADD COLUMN user_modified BOOLEAN DEFAULT  0");
                database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN user_modified BOOLEAN DEFAULT  0");
                return;
        }
    }

    @Override
    public final void run() {
        // Without a core instance, only the final log line runs.
        if (SdkCore.getInstance() != null) {
            SdkController controller = SdkCore.getInstance().core;
            // Other code synchronizing on the controller waits until the whole resume finishes.
            synchronized (controller) {
                SdkLog.debug("IBG-Core", "Resuming Instabug SDK");
                // The state is set before the try, so it stays ENABLED even when a later step
                // fails, and such exceptions are only logged.
                controller.setState(BuildState.ENABLED);
                try {
                    if (SdkCore.getContext() != null) {
                        Context context = SdkCore.getContext();
                        if (context != null) {
                            // Steps run in order: registry start, plugin call, profiler, features,
                            // sync, then scheduling with the feature states; all are skipped when
                            // there is no context.
                            CoreRegistry.getInstance().start(context);
                        }
                        com.instabug.library.core.plugin.d_2.d(SdkCore.getContext());
                        SessionProfiler.getInstance().start();
                        controller.resumeFeatures();
                        controller.startSync();
                        SyncScheduler.schedule(controller.getFeatureStates());
                    }
                } catch (Exception e) {
                    SdkLog.error("IBG-Core", "Something went wrong while Resuming Instabug SDK", e);
                }
            }
        }
        SdkLog.debug("IBG-Core", "resumeSdk");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(e), and the method never
        // returns normally.
        throw (T) thrown;
    }
}
