/*
 * Runs one SDK control step on an SdkController, chosen by the action code. Action 0 resets,
 * applies and publishes the feature launcher and dispatches the start log event, and action 1
 * turns the state toggle off. Action 2 queues one occurrence task and executes the queue, and
 * action 3 either starts the startup handler or resets the launcher depending on build state and
 * config metadata. Any other action performs a full stop. It unregisters network, broadcast and
 * lifecycle listeners, marks the SDK disabled, wipes stored database rows and files, and disposes
 * the controller's subscriptions.
 */
package app.core2;

import android.app.Application;
import android.net.ConnectivityManager;

import app.apmdb.ApmDbHandle;
import app.broadcast.LocalBroadcasts;
import app.bugreport.BugReportStore;
import coordination.SdkCoordinator;
import app.core3.ConfigMetadata;
import app.crash.ComposeHelper;
import app.database.SqlStore;
import app.db.SqlDatabase;
import app.di.InstabugHelpers;
import app.events.StopEvent;
import app.executor.CoreExecutor;
import app.launch.FeatureLauncher;
import app.lifecycle.ActivityLifecycleHandler;
import app.lifecycle.ActivityState;
import logging.InstabugLog;
import app.network.SyncScheduler;
import app.occurrence.OccurrenceAttributes;
import app.registry.Disposable;
import reporting.ReportSyncHandler;
import app.sessions.TaskDispatcher;
import app.state.CoreState;
import app.subscriptions.Subscription;
import app.tasks.TaskQueue;
import app.util.AppContextProvider;
import app.util3.ContextualCallback;
import diagnostics4.DiagnosticsDatabase;
import diagnostics4.DiagnosticsTables;
import preferences.LazyContext;
import preferences.UiConfig;
import session.SessionProfiler;

import java.util.List;

// SdkTask runs one of the SDK's start, toggle, lifecycle or stop steps, chosen by action.
public final class SdkTask implements Runnable {
    public final int action;
    public final SdkController sdk;

    public SdkTask(SdkController sdk, int action) {
        this.action = action;
        this.sdk = sdk;
    }

    @Override
    public void run() {
        switch (action) {
            case 0 -> {
                FeatureLauncher launcher = sdk.featureLauncher;
                launcher.reset();
                launcher.apply();
                launcher.publish();
                CoreState state = CoreState.INSTANCE;
                TaskDispatcher.instance.dispatchTask(InstabugLog.startEvent);
            }
            case 1 -> sdk.stateToggle.setEnabled(false);
            case 2 -> {
                sdk.getClass();
                TaskQueue queue = TaskQueue.create();
                // The task is queued and run through TaskQueue; the stop branch below builds the
                // same task but runs it directly on the calling thread.
                queue.add(new com.instabug.bug.o_2(
                        new OccurrenceAttributes(new BugReportStore(14)),
                        new OccurrenceAttributes[0]));
                queue.execute();
            }
            case 3 -> {
                SdkController ctrl = sdk;
                boolean disabled = (SdkController.getBuildState() == BuildState.DISABLED);
                CoreRegistry.getInstance().getClass();
                ConfigMetadata cm = CoreRegistry.getConfigMetadata();
                boolean flag = disabled;
                // Missing config metadata counts as active. Example: build state DISABLED gives
                // flag true, so the startup handler is skipped and the launcher is reset. With any
                // other build state and cm.active false, enabled is false and again only the reset
                // runs. Only flag false with enabled true starts the handler.
                boolean enabled = (cm == null) ? true : cm.active;
                if (!flag && enabled) {
                    ctrl.startupHandler.start();
                }
                if (flag || !enabled) {
                    ctrl.featureLauncher.reset();
                }
                // The task handed to CoreExecutor runs in every case and receives the disabled
                // flag.
                CoreExecutor.execute(new com.instabug.bug.d_2(ctrl, flag, 1));
            }
            default -> {
                // Stops the SDK: unregisters listeners, clears stored data and releases subscriptions.
                SdkController ctrl = sdk;
                if (ctrl.getContext() != null) {
                    // The callback is unregistered only when a context exists, the registered flag
                    // is set and the manager is non-null. Clearing the flag afterwards keeps a
                    // later stop from unregistering it again, which ConnectivityManager rejects
                    // with IllegalArgumentException.
                    if (SyncScheduler.callbackRegistered) {
                        ConnectivityManager cm = SyncScheduler.connectivityManager;
                        if (cm != null) {
                            cm.unregisterNetworkCallback((ConnectivityManager.NetworkCallback)
                                    SyncScheduler.networkCallback.getValue());
                            SyncScheduler.callbackRegistered = false;
                        }
                    }
                } else {
                    ConnectivityManager cm = SyncScheduler.connectivityManager;
                }
                InstabugLog.info("IBG-Core", "Stopping Instabug SDK functionality");
                LazyContext.getInstance().getClass();
                UiConfig.getInstance().enabled = false;
                ctrl.setBuildState(BuildState.DISABLED);
                ctrl.setFeatureState(FeatureState.DISABLED);
                Subscription sub = (Subscription) SessionProfiler.getInstance().subscription;
                if (sub != null) {
                    sub.dispose();
                }
                if (ctrl.getContext() != null) {
                    LocalBroadcasts.getInstance(ctrl.getContext()).unregisterReceiver(ctrl.localReceiver);
                }
                com.instabug.library.core.plugin.d_2.g();
                CoreComponents.getInstance().stop();
                SdkCoordinator coordinator = SdkCoordinator.INSTANCE;
                SdkCoordinator.post(new StopEvent(), false);
                ActivityState inst = ActivityState.INSTANCE;
                Application app = ctrl.application;
                inst.getClass();
                InstabugLog.info("IBG-Core", "Unregistering activity lifecycle listener");
                ActivityLifecycleHandler lh = inst.lifecycleHandler;
                // The lifecycle handler is removed both as activity lifecycle callbacks and as
                // component callbacks, and the registered flag is cleared so it can be registered
                // again later.
                app.unregisterActivityLifecycleCallbacks(lh);
                app.unregisterComponentCallbacks(lh);
                inst.registered = false;
                ctrl.cleanUp();
                ReportSyncHandler handler = InstabugHelpers.reportSyncHandler;
                // Database rows are wiped only when a context is available; the APM tables are
                // cleared while holding the lock on ApmDbHandle.class.
                if (Instabug.getContext() != null) {
                    synchronized (ApmDbHandle.class) {
                        SqlDatabase database = ApmDbHandle.getInstance().getDatabase();
                        database.execSQL("DELETE FROM attachments");
                        database.execSQL("DELETE FROM crashes_table");
                        database.execSQL("DELETE FROM experiments_table");
                    }
                    List names = DiagnosticsTables.tableNames;
                    DiagnosticsDatabase db = DiagnosticsDatabase.dispatchLock.getInstance();
                    // Every table named in DiagnosticsTables.tableNames is emptied in turn.
                    for (String name : (List<String>) names) {
                        // 6 is the mask that leaves the remaining parameters at their defaults
                        DiagnosticsDatabase.deleteWithDefaults$default(db, name, null, 6);
                    }
                    SqlStore store = SqlStore.getInstance();
                    store.delete("bugs_table", null, null);
                    store.delete("fatal_hangs_table", null, null);
                    store.delete("terminations_table", null, null);
                    store.delete("session_replay_metadata", null, null);
                }
                // File cleanup runs regardless of context: app data files, files matching
                // "non_fatal_state" and the SDK data hub are removed.
                ContextualCallback.clearAppDataFiles();
                ContextualCallback.deleteFilesMatching("non_fatal_state");
                ContextualCallback.deleteSdkDataHub();
                Subscription coreSub = ctrl.coreSubscription;
                // Each controller subscription is disposed and its field set to null, so a
                // repeated stop finds nothing left to dispose.
                if (coreSub != null) {
                    coreSub.dispose();
                    ctrl.coreSubscription = null;
                }
                Disposable c = ctrl.eventsDisposable;
                if (c != null) {
                    c.dispose();
                    ctrl.eventsDisposable = null;
                }
                Subscription sub2 = ctrl.configSubscription;
                if (sub2 != null) {
                    sub2.dispose();
                    ctrl.configSubscription = null;
                }
                Subscription composeDisposable = ComposeHelper.subscription;
                if (composeDisposable != null) {
                    composeDisposable.dispose();
                }
                // The Compose subscription field is cleared even when it was already null.
                ComposeHelper.subscription = null;
                // Marks the controller as no longer running and drops the cached context value and
                // id kept by AppContextProvider.
                ctrl.running = false;
                AppContextProvider.cachedValue = null;
                AppContextProvider.cachedId = -1;
                new com.instabug.bug.o_2(
                        new OccurrenceAttributes(new BugReportStore(14)),
                        new OccurrenceAttributes[0]).run();
            }
        }
    }
}
