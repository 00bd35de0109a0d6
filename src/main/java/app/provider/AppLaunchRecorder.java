/*
 * Stores one app launch record in the database, trims older launches and clears the pending launch
 * in shared state. The constructor binds to a process-wide LaunchState that is created lazily
 * under the TreatmentTimeline class lock, so every recorder shares it. saveAppLaunch inserts the
 * launch row and its attribute rows, then releases the session in SessionMetaStore. It then trims
 * launches of the same name within the session and records how many were dropped, and finally
 * trims across all sessions by a per-type store limit. All database work goes through the store
 * from TreatmentTimeline.getDataStore(), and when that handle has no dbManager nothing is written
 * or trimmed.
 */
package app.provider;

import android.content.ContentValues;

import app.apmdb.ApmDbHandle;
import apmlog.AppLogger;

import app.prefs2.LaunchPolicyHolder;
import app.treatment.TreatmentTimeline;
import app.work2.AppLaunchStore;

import cq.j_2;

import database.DatabaseWrapper;

import launch.AppLaunchData;

import metadata.SessionMetaStore;

import prefs.ApmStore;

import reporting.NonFatalReporter;

import java.util.Map;
import java.util.Set;

public final class AppLaunchRecorder {
    public final InstabugHelper config;
    public final boolean enabled;
    public final j_2 queue;
    /**
     * Shared with every other recorder, because the constructor takes it from
     * TreatmentTimeline.fileIndex.
     */
    public final LaunchState store;

    public AppLaunchRecorder(androidx.activity.c_2 supplier, boolean enabled, InstabugHelper instabugHelper) {
        this.enabled = enabled;
        this.config = instabugHelper;
        LaunchState state;
        // The class lock makes concurrent constructors agree on a single LaunchState instead of
        // each creating its own.
        synchronized (TreatmentTimeline.class) {
            if (TreatmentTimeline.fileIndex == null) {
                TreatmentTimeline.fileIndex = new LaunchState();
            }
            state = TreatmentTimeline.fileIndex;
        }
        this.store = state;
        SingletonProvider singletonProvider = SingletonProvider.INSTANCE;
        this.queue = new j_2(singletonProvider);
        // ready holds the negated supplier result and is read only once, at construction.
        this.store.ready = !(Boolean) supplier.invoke();
    }

    public final void saveAppLaunch(String origin, AppLaunchData data) {
        AppLaunchStore dataStore = TreatmentTimeline.getDataStore();
        DatabaseWrapper insertHandler = (DatabaseWrapper) dataStore.valueA;
        // id stays -1 when there is no database handle, and every later step checks it, so release
        // and trimming are skipped.
        long id;
        if (insertHandler.dbManager != null) {
            AppLogger.info("inserting app launch");
            DatabaseWrapper database = ((ApmDbHandle) insertHandler.dbManager).open();
            ContentValues contentValues = new ContentValues();
            // session_id is the origin argument, and name and screen_name are left out when null
            // so their column defaults apply.
            contentValues.put("session_id", origin);
            String name = data.name;
            if (name != null) {
                contentValues.put("name", name);
            }
            String screenName = data.screenName;
            if (screenName != null) {
                contentValues.put("screen_name", screenName);
            }
            contentValues.put("start_time", Long.valueOf(data.startTime));
            contentValues.put("duration", Long.valueOf(data.duration));
            // The returned row id links each attribute row written below to this launch.
            id = database.insert("app_launch", contentValues);
            Map attributes = data.attributes;
            if (attributes != null) {
                // Each map entry becomes one app_launch_attributes row, with its key and value
                // cast to String.
                for (Map.Entry entry : (Set<Map.Entry>) attributes.entrySet()) {
                    ContentValues attributeValues = new ContentValues();
                    attributeValues.put("app_launch_id", Long.valueOf(id));
                    attributeValues.put("attribute_key", (String) entry.getKey());
                    attributeValues.put("attribute_value", (String) entry.getValue());
                    database.insert("app_launch_attributes", attributeValues);
                }
            }
            // Waits for any holder of the database lock.
            synchronized (database) {}
            AppLogger.info("inserting app launch done with id " + id);
        } else {
            id = -1L;
        }
        SessionMetaStore metaStore = (SessionMetaStore) dataStore.valueB;
        // The session is released only after an insert took place.
        if (metaStore != null && id != -1L) {
            metaStore.releaseSession(origin);
        }
        String launchName = data.name;
        // Trimming needs a launch name because both deletes filter by name.
        if (id != -1L && launchName != null) {
            SessionMetaStore sessionMetaStore = (SessionMetaStore) dataStore.valueB;
            int launchType = -1;
            if (sessionMetaStore != null) {
                long sessionLimit = ((LaunchPolicyHolder) dataStore.valueC).limitFor(launchName);
                DatabaseWrapper sessionTrimHandler = (DatabaseWrapper) dataStore.valueA;
                int deleted;
                if (sessionTrimHandler.dbManager != null) {
                    // Keeps the newest sessionLimit rows for this session and name by
                    // app_launch_id and deletes the rest; with a limit of 3 and 5 matching rows,
                    // the 2 oldest go. origin and name appear twice because the outer and inner
                    // queries each bind them.
                    String[] args = {origin, launchName, origin, launchName, String.valueOf(sessionLimit)};
                    try {
                        deleted = ((ApmDbHandle) sessionTrimHandler.dbManager).open()
                                .delete("app_launch",
                                "session_id = ? AND name = ? AND app_launch_id NOT IN (SELECT app_launch_id FROM app_launch where session_id = ? AND name = ? ORDER BY app_launch_id DESC LIMIT ?)",
                                args);
                    } catch (Exception e) {
                        ((AppLogger) sessionTrimHandler.logger).error("Error while trimming app launches: " + e.getMessage(), e);
                        NonFatalReporter.report(0, "Error while trimming app launches: " + e.getMessage(), e);
                        // A failure yields -1, the same as a missing handle, so no dropped count
                        // is recorded.
                        deleted = -1;
                    }
                } else {
                    deleted = -1;
                }
                // Only a positive count is added to app_launch_dropped_count for this session,
                // while the store's lock is held.
                if (deleted > 0) {
                    SessionMetaStore droppedStore = (SessionMetaStore) dataStore.valueB;
                    ApmDbHandle databaseManager = TreatmentTimeline.getDatabaseManager();
                    if (databaseManager != null) {
                        Object lock = droppedStore.lock;
                        synchronized (lock) {
                            DatabaseWrapper database = databaseManager.open();
                            droppedStore.recordDropped(database, origin, "app_launch_dropped_count", deleted);
                            synchronized (database) {}
                        }
                    }
                }
            }
            LaunchPolicyHolder policy = (LaunchPolicyHolder) dataStore.valueC;
            int hashCode = launchName.hashCode();
            // The hash comparisons narrow the name and equals confirms it: hot maps to 0, cold to
            // 1, warm to 2, and any other name keeps -1.
            if (hashCode != 103501) {
                if (hashCode != 3059428) {
                    if (hashCode == 3641989 && launchName.equals("warm")) {
                        launchType = 2;
                    }
                } else if (launchName.equals("cold")) {
                    launchType = 1;
                }
            } else if (launchName.equals("hot")) {
                launchType = 0;
            }
            ApmStore preferences = policy.store;
            // Each known type reads its own preference key and falls back to 1000, also when there
            // are no preferences; an unknown type gets 0.
            long storeLimit = 1000L;
            if (launchType != 0) {
                if (launchType != 1) {
                    if (launchType != 2) {
                        storeLimit = 0L;
                    } else if (preferences != null) {
                        storeLimit = preferences.getLong("WARM_APP_LAUNCHES_STORE_LIMIT", 1000L);
                    }
                } else if (preferences != null) {
                    storeLimit = preferences.getLong("COLD_LAUNCHES_STORE_LIMIT", 1000L);
                }
            } else if (preferences != null) {
                storeLimit = preferences.getLong("HOT_LAUNCHES_STORE_LIMIT", 1000L);
            }
            DatabaseWrapper typeTrimHandler = (DatabaseWrapper) dataStore.valueA;
            if (typeTrimHandler.dbManager != null) {
                // LIMIT -1 means no limit in SQLite, so every row with this name after the newest
                // storeLimit is deleted; with a limit of 1000 and 1200 rows, the 200 oldest go. A
                // limit of 0 deletes every row with the name, and errors are logged and reported
                // but not rethrown.
                String[] args = {launchName, "-1", String.valueOf(storeLimit)};
                DatabaseWrapper database = ((ApmDbHandle) typeTrimHandler.dbManager).open();
                try {
                    database.delete("app_launch",
                            "app_launch_id IN (SELECT app_launch_id FROM app_launch WHERE name = ? ORDER BY app_launch_id DESC LIMIT ? OFFSET ?)",
                            args);
                } catch (Exception e) {
                    ((AppLogger) typeTrimHandler.logger).error("Error while trimming app launches: " + e.getMessage(), e);
                    NonFatalReporter.report(0, "Error while trimming app launches: " + e.getMessage(), e);
                }
            }
        }
        // Cleared on every path, including when nothing was stored.
        this.store.pending = null;
    }
}
