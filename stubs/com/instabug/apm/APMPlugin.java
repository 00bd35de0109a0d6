// The reporting SDK's APM plugin (com.instabug.apm.APMPlugin; missing from the tree, named by
// app.dairy.support.BackgroundTask kind 3, which runs its a()): the feature plugin the SDK's plugin
// manager (com.instabug.library.core.plugin.d_2) starts with the SDK, as the application is created.
// It measures the app's launch: from its start to the first screen of the application resumed, a
// cold launch, which app.provider.AppLaunchRecorder stores in the SDK database (app_launch) under the
// SDK's session. a() (kind 3, run after each stored launch and at each start for what earlier runs
// left) sends the stored launches to the SDK's APM server, one request a session (POST /sessions/v3
// on the APM address, the launches as bugreport.BugReportStore's app-launch list "al"), and drops
// those the server took.
package com.instabug.apm;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.SystemClock;

import app.apmdb.ApmDbHandle;
import app.dairy.support.BackgroundTask;
import app.lifecycle.ActivityState;
import app.provider.AppLaunchRecorder;
import app.provider.InstabugHelper;
import app.treatment.TreatmentTimeline;
import bugreport.BugReportStore;
import com.instabug.library.core.plugin.a_2;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import database.DatabaseWrapper;
import launch.AppLaunchData;
import logging.InstabugLog;
import net.ellazo.KeyValue;
import net.ellazo.RequestBuilder;
import net.ellazo.RequestCallbacks;
import net.ellazo.SessionUrls;
import userdata.ApmEmptyState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class APMPlugin extends a_2 {
    private Application application;
    private Application.ActivityLifecycleCallbacks launchCallbacks;

    /** The APM's thread: launches are stored and sent in order on it. */
    static Executor executor() {
        return TreatmentTimeline.getExecutor("apm_app_launch_executor");
    }

    @Override
    public synchronized void start(Context context) {
        stop();
        long startMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        long startNanos = SystemClock.elapsedRealtimeNanos();
        // A launch can be measured only while the app's screens are still to come (not when the SDK
        // starts with the app in the background).
        AppLaunchRecorder recorder = new AppLaunchRecorder(() -> ActivityState.INSTANCE.backgrounded, true, new InstabugHelper());
        // The screens are those of the application the SDK is built for (the one given otherwise).
        Context sdkContext = app.core2.Instabug.getContext();
        application = (Application) (sdkContext != null ? sdkContext : context).getApplicationContext();
        launchCallbacks = new LaunchCallbacks(recorder, startMicros, startNanos);
        application.registerActivityLifecycleCallbacks(launchCallbacks);
        executor().execute(new BackgroundTask(3));
    }

    @Override
    public synchronized void stop() {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(launchCallbacks);
            application = null;
            launchCallbacks = null;
        }
    }

    /** Sends the stored app launches, a request for each session, and drops those the server took. */
    public static synchronized void a() {
        ApmDbHandle handle = TreatmentTimeline.getDatabaseManager();
        if (handle == null) {
            return;
        }
        DatabaseWrapper database = handle.openDatabase();
        Map<String, List<applaunch.AppLaunchData>> bySession = new LinkedHashMap<>();
        try (Cursor cursor = database.query("app_launch", new String[]{"app_launch_id", "session_id", "name", "screen_name", "start_time", "duration"},
                "session_id IS NOT NULL", null, "app_launch_id")) {
            while (cursor.moveToNext()) {
                applaunch.AppLaunchData launch = new applaunch.AppLaunchData();
                launch.type = cursor.getString(2);
                launch.screenName = cursor.getString(3);
                launch.startTime = cursor.getLong(4);
                launch.duration = cursor.getLong(5);
                launch.stages = attributes(database, cursor.getLong(0));
                bySession.computeIfAbsent(cursor.getString(1), key -> new ArrayList<>()).add(launch);
            }
        }
        for (Map.Entry<String, List<applaunch.AppLaunchData>> session : bySession.entrySet()) {
            try {
                RequestBuilder builder = new RequestBuilder();
                builder.url = SessionUrls.SESSIONS_URL;
                builder.method = "POST";
                builder.addParam(new KeyValue("id", session.getKey()));
                builder.addParam(new KeyValue("al", new BugReportStore(1, null).toJsonArray(session.getValue())));
                Object[] answer = new Object[1];
                new NetworkManager().doRequestOnSameThread(NetworkManager.NORMAL, builder.build(), new RequestCallbacks() {
                    @Override
                    public void onSucceeded(Object response) {
                        answer[0] = response;
                    }

                    @Override
                    public void onFailed(Object error) {
                        answer[0] = error;
                    }
                });
                if (!(answer[0] instanceof RequestResponse)) {
                    InstabugLog.warn("IBG-APM", "the APM server did not take the app launches of session " + session.getKey() + ": " + answer[0]);
                    continue;
                }
                String[] sessionId = {session.getKey()};
                database.delete("app_launch_attributes", "app_launch_id IN (SELECT app_launch_id FROM app_launch WHERE session_id = ?)", sessionId);
                database.delete("app_launch", "session_id = ?", sessionId);
                InstabugLog.debug("IBG-APM", "Synced " + session.getValue().size() + " app launch(es) of session " + session.getKey());
            } catch (Exception e) {
                InstabugLog.error("IBG-APM", "Syncing the app launches of session " + session.getKey() + " failed", e);
            }
        }
    }

    private static Map<String, String> attributes(DatabaseWrapper database, long launchId) {
        Map<String, String> attributes = new HashMap<>();
        try (Cursor cursor = database.query("app_launch_attributes", new String[]{"attribute_key", "attribute_value"},
                "app_launch_id = ?", new String[]{String.valueOf(launchId)}, null)) {
            while (cursor.moveToNext()) {
                attributes.put(cursor.getString(0), cursor.getString(1));
            }
        }
        return attributes;
    }

    /** The first screen resumed after the plugin's start ends the cold launch, stored and then sent. */
    static final class LaunchCallbacks implements Application.ActivityLifecycleCallbacks {
        private final AppLaunchRecorder recorder;
        private final long startMicros;
        private final long startNanos;
        private boolean measured;

        LaunchCallbacks(AppLaunchRecorder recorder, long startMicros, long startNanos) {
            this.recorder = recorder;
            this.startMicros = startMicros;
            this.startNanos = startNanos;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (measured || !recorder.enabled || !recorder.store.ready) {
                return;
            }
            measured = true;
            long durationMicros = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos() - startNanos);
            AppLaunchData launch = new AppLaunchData("cold", activity.getClass().getName(), startMicros, durationMicros, null);
            recorder.store.pending = launch;
            String sessionId = ApmEmptyState.getSessionId();
            InstabugLog.debug("IBG-APM", "App launch (cold) on " + launch.screenName + ": " + durationMicros + " us");
            executor().execute(() -> {
                recorder.saveAppLaunch(sessionId, launch);
                new BackgroundTask(3).run();
            });
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
