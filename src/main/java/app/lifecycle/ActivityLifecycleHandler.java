/*
 * Receives application-wide activity lifecycle and memory callbacks and turns each into logging,
 * step tracking, lifecycle notifications and bookkeeping on the shared MelvomexApplicationType
 * instance. Resume and pause work as a pair keyed by the activity's hashCode. Resume wraps the
 * window callback in a NavigationHost, stores an ActivityTimer and makes the activity current.
 * Pause restores the wrapped callback, fires and drops the timer, and reports only when the paused
 * activity is the current one. Start and stop keep a count of started activities, and the SDK is
 * disabled through SdkCoordinator when that count reaches zero in the background or when the UI is
 * hidden. SkippedActivity instances still reach the dispatchers and registries but are left out of
 * logging, step tracking and fragment listeners.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import app.core2.ApplicationContextHolder;
import app.core2.SkippedActivity;
import app.capture2.ActivityListenerHolder;
import app.capture2.ScreenCaptureRegistrar;
import app.dairy.support.BackgroundTask;
import app.di.InstabugHelpers;
import app.diary.forms.ExceptionFilter;
import app.events.DispatchRunnable;
import app.events2.ConfigurationHolder;
import app.events2.LifecycleNotifier;
import app.executor.CoreExecutor;
import app.executor.ManagedExecutorService;
import app.executor.OrderedExecutor;
import app.modes.ReproModes;
import app.provider.CrashStorage;
import app.rating.detection.ActivityExecutor;
import app.sessions.TaskRunnable;
import app.text.LogCache;
import app.util.ActivityTimer;
import app.work.timer.ErrorRunnable;
import commands.SdkEnableCommand;
import diagnostics2.DateParser;
import features.FeatureStore;
import logging.InstabugLog;
import preferences.LazyContext;
import preferences.UiConfig;
import coordination.SdkCoordinator;
import norlavo.NorlaVoHandler;
import norlavo.di.PendingLogWriterProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.Future;

/**
 * Handles lifecycle events for activities and components
 */
public final class ActivityLifecycleHandler
        implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    /**
     * Raised by onConfigurationChanged; nothing in this class sets it back to false.
     */
    public boolean configurationChanged = false;
    public long sessionStartTime = 0L;
    // Names of the created activities; when it becomes empty the user event logs are cleared
    public final HashSet<String> activeActivityNames = new HashSet<>();
    // Whether the SDK has to be resumed on the next UI-hidden trim event
    public boolean resumeSdkPending = false;

    /**
     * Timers created on each onResumed event and set when the activity is paused.
     */
    public final HashMap<Integer, ActivityTimer> pendingTimers = new HashMap<>();
    /**
     * Holds fragment listeners for every Activity, this is needed in order to
     * unregister fragment listeners when the activity is destroyed.
     */
    public final HashMap<Integer, FragmentLifecycleHandler> fragmentCallbacks = new HashMap<>();

    public ActivityLifecycleHandler() {
    }

    /**
     * Called when activity is created.
     *
     * @param activity               The activity that has been created
     * @param savedInstanceStateBundle App tries to re create itself after destroyed due to low
     *                               memory using this state bundle.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceStateBundle) {
        // Names are stored as simple class names in a set, so two live instances of the same
        // activity class share one entry, and destroying either of them removes it.
        activeActivityNames.add(activity.getClass().getSimpleName());

        MelvomexApplicationType agrichemApp = MelvomexApplicationType.instance;

        // Skipped activities get no logging, step tracking or CREATED notification, but they still
        // reach the dispatcher and the executor task at the end of this method.
        if (!(activity instanceof SkippedActivity)) {

            if (MelvomexApplicationType.isLoggingEnabled()) {
                InstabugLog.logDebug(
                        "IBG-Core",
                        activity.getClass().getSimpleName() + " created"
                );
                ActivityEventReporter.getInstance().reportEvent(
                        activity.getClass().getName(),
                        "ACTIVITY_CREATED"
                );
            }

            // Step tracking on create, and likewise on start, also requires sdkState to equal 2;
            // the destroy, pause, resume and stop handlers check only isEventTrackingEnabled.
            if (MelvomexApplicationType.isEventTrackingEnabled() && agrichemApp.sdkState == 2) {
                InstabugHelpers.getSessionSettings().logStep(
                        "ACTIVITY_CREATED",
                        activity.getClass().getSimpleName(),
                        activity.getClass().getName()
                );
            }

            LifecycleNotifier.notifier.dispatch(LifecycleState.CREATED);
        }

        if (activity instanceof AppCompatActivity
                // All activities that must be ignored must also be ignored from having
                // support fragment manager listeners
                && !(activity instanceof SkippedActivity)) {
            // One listener per activity, registered with recursive set to true so fragments in
            // child fragment managers are reported too; it is stored under the activity's hashCode
            // so onActivityDestroyed can unregister this same instance.
            FragmentLifecycleHandler lifecycleHandler = new FragmentLifecycleHandler();
            ((AppCompatActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(lifecycleHandler, true);
            fragmentCallbacks.put(activity.hashCode(), lifecycleHandler);
        }


        InstabugHelpers.getDispatcher().onActivityCreated(activity, savedInstanceStateBundle);

        // The task is built from the ActivityExecutor given by the basic mode provider and the
        // activity, and is handed to that same executor's executor field.
        ActivityExecutor localActivityExecutor = ((ActivityExecutor) ReproModes.basicModeProvider.getValue());
        com.instabug.chat.b_2 onActivityCreatedTask = new com.instabug.chat.b_2(18, localActivityExecutor, activity);
        localActivityExecutor.executor.execute(onActivityCreatedTask);
    }

    /**
     * Called when activity instance is destroyed.
     *
     * @param activity The activity that has been destroyed
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        // When the last recorded name is removed, the set is treated as the app terminating, and
        // the shared LogCache entries are emptied.
        activeActivityNames.remove(activity.getClass().getSimpleName());
        if (activeActivityNames.isEmpty()) {
            InstabugLog.logDebug("IBG-Core", "app is getting terminated, clearing user event logs");
            LogCache.getInstance().entries.clear();
        }

        MelvomexApplicationType application = MelvomexApplicationType.instance;
        if (!(activity instanceof SkippedActivity)) {

            if ( MelvomexApplicationType.isLoggingEnabled() ) {
                InstabugLog.logDebug("IBG-Core", activity.getClass().getSimpleName() + " destroyed");
                ActivityEventReporter.getInstance()
                        .reportEvent(activity.getClass().getName(), "ACTIVITY_DESTROYED");
            }

            if (MelvomexApplicationType.isEventTrackingEnabled()) {
                InstabugHelpers.getSessionSettings().logStep(
                        "ACTIVITY_DESTROYED",
                        activity.getClass().getSimpleName(),
                        activity.getClass().getName()
                );
            }

            // If current activity is destroyed, then clear it
            Activity currentActivity = application.getCurrentActivity();
            // The current activity is cleared only when it is this exact instance. A failure while
            // clearing is logged through ExceptionFilter and swallowed, so the DESTROYED
            // notification and the fragment cleanup below still run.
            if (currentActivity != null && currentActivity == activity) {
                try {
                    if (application.activeActivities != null) {
                        application.activeActivities.clear();
                    }
                } catch (Throwable tr) {
                    ExceptionFilter.log(0, "Error while clearing current activity", tr);
                }
            }

            LifecycleNotifier.notifier.dispatch(LifecycleState.DESTROYED);
        }

        if (activity instanceof AppCompatActivity && !(activity instanceof SkippedActivity)) {
            // The lookup uses the same hashCode key as onActivityCreated, and the entry is removed
            // afterwards so the map keeps nothing for destroyed activities.
            FragmentLifecycleHandler callback = fragmentCallbacks.get(activity.hashCode());
            if (callback != null) {
                ((AppCompatActivity) activity).getSupportFragmentManager()
                        .unregisterFragmentLifecycleCallbacks(callback);
            }
            fragmentCallbacks.remove(activity.hashCode());
        }

        InstabugHelpers.getDispatcher().onActivityDestroyed(activity);
        ActivityState.INSTANCE.listener.onActivityDestroyed(activity);
    }

    /**
     * Called when activity instance is paused.
     *
     * @param activity The activity that has been paused
     */
    @Override
    public void onActivityPaused(Activity activity) {

        // Each non-skipped pause stores the current default Locale as UiConfig's fallbackLocale,
        // whether or not the activity passes the current-activity check below.
        if (!(activity instanceof SkippedActivity)) {
            // Update the app locale with the current used locale
            Locale currentLocale = Locale.getDefault();
            InstabugLog.logVerbose("IBG-Core", "Setting app locale to " + currentLocale.toString());

            // Set the app's fallback locale
            LazyContext.getInstance();
            UiConfig config = UiConfig.getInstance();
            config.fallbackLocale = currentLocale;
        }


        final Activity currentActivity = MelvomexApplicationType.instance.getCurrentActivity();

        // There are four cases. A skipped activity only has its tab listeners removed. With no
        // current activity, or a different one, a warning is logged and nothing more happens here.
        // Only a pause of the current activity is logged, tracked, dispatched as PAUSED and has
        // its tab listeners removed.
        if (activity instanceof SkippedActivity) {
            TabListenerRegistry tabListenerRegistry = ((TabListenerRegistry) InstabugHelpers.storageProvider.getValue());
            tabListenerRegistry.removeListeners(activity.getClass().getName());
        } else if (currentActivity == null) {
            InstabugLog.logWarning(
                    "IBG-Core",
                    "No activity was set earlier than this call. Doing nothing"
            );
        } else if (!activity.equals(currentActivity)) {
            InstabugLog.logWarning(
                    "IBG-Core",
                    "You're trying to pause an activity that is not the current activity! Please make " +
                            "sure you're calling onCurrentActivityPaused and onCurrentActivityResumed" +
                            " on every activity"
            );
        } else {
            if (MelvomexApplicationType.isLoggingEnabled()) {
                InstabugLog.logDebug("IBG-Core", activity.getClass().getSimpleName() + " paused");
                ActivityEventReporter.getInstance().reportEvent(activity.getClass().getName(),
                        "ACTIVITY_PAUSED"
                );
            }

            if ( MelvomexApplicationType.isEventTrackingEnabled() ) {
                InstabugHelpers.getSessionSettings().logStep(
                        "ACTIVITY_PAUSED",
                        activity.getClass().getSimpleName(),
                        activity.getClass().getName()
                );
            }


            LifecycleNotifier.notifier.dispatch(LifecycleState.PAUSED);
            TabListenerRegistry tabListenerRegistry = ((TabListenerRegistry) InstabugHelpers.storageProvider.getValue());
            tabListenerRegistry.removeListeners(activity.getClass().getName());
        }

        // Undoes the wrapping done in onActivityResumed by restoring the NavigationHost's
        // wrappedCallback; this runs for every activity, including skipped ones and those that
        // failed the current-activity check.
        Window window = activity.getWindow();
        Window.Callback windowCallback = window.getCallback();
        if (windowCallback instanceof NavigationHost) {
            Window.Callback originalCallback = ((NavigationHost) windowCallback).wrappedCallback;
            if (originalCallback != null) {
                activity.getWindow().setCallback(originalCallback);
            }
        }

        // The timer stored on resume is set and then dropped from the map; a pause with no stored
        // timer only performs a removal that finds nothing.
        final ActivityTimer timer = this.pendingTimers.get(activity.hashCode());
        if (timer != null) {
            timer.set();
        }

        this.pendingTimers.remove(activity.hashCode());
        InstabugHelpers.getDispatcher().onActivityPaused(activity);
    }

    /**
     * Called when activity instance is resumed.
     *
     * @param activity The activity that has been resumed
     */
    @Override
    public void onActivityResumed(Activity activity) {

        Window window = activity.getWindow();
        Window.Callback windowCallback = window.getCallback();

        // Wrapping happens only when the callback is not already a NavigationHost, so repeated
        // resumes do not nest wrappers; onActivityPaused unwraps it again.
        if (!(windowCallback instanceof NavigationHost)) {
            window.setCallback(new NavigationHost(windowCallback));
        }

        // Each resume replaces any timer already stored under this activity's hashCode, skipped
        // activities included; onActivityPaused sets and removes it.
        ActivityTimer timer = new ActivityTimer(activity, new androidx.compose.ui.platform.u_2(this, 9));
        this.pendingTimers.put(activity.hashCode(), timer);

        // Queued for every resumed activity, skipped or not, with this handler and the activity.
        CoreExecutor.execute(new DispatchRunnable(12, this, activity));

        if (!(activity instanceof SkippedActivity)) {
            if ( MelvomexApplicationType.isLoggingEnabled() ) {
                InstabugLog.logDebug("IBG-Core", activity.getClass().getSimpleName() + " resumed");
                ActivityEventReporter.getInstance().reportEvent(activity.getClass().getName(),
                        "ACTIVITY_RESUMED"
                );
            }

            if (MelvomexApplicationType.isEventTrackingEnabled()) {
                InstabugHelpers.getSessionSettings().logStep(
                        "ACTIVITY_RESUMED",
                        activity.getClass().getSimpleName(),
                        activity.getClass().getName()
                );
            }

            TabListenerRegistry tabListenerRegistry = (TabListenerRegistry) InstabugHelpers.storageProvider.getValue();
            View decorView = activity.getWindow().getDecorView();
            // Tab layouts are searched for in the whole decor view. Listeners are attached under
            // the activity class name only when at least one layout is found, and onActivityPaused
            // removes them under that same name.
            ArrayList<View> tabLayoutList = TabListenerRegistry.findTabLayouts(decorView);
            if (tabLayoutList != null && tabLayoutList.size() > 0) {
                tabListenerRegistry.attachTabListeners(activity.getClass().getName(), tabLayoutList);
            }

            LifecycleNotifier.notifier.dispatch(LifecycleState.RESUMED);
            // Only non-skipped activities become current, and onActivityPaused compares the paused
            // activity against this value.
            MelvomexApplicationType.setCurrentActivity(activity);
            // The diagnostics manager singleton is created here if absent, as
            // FragmentLifecycleHandler.onFragmentResumed also does.
            if(DiagnosticsDbManager.tertiaryInstance == null)
                DiagnosticsDbManager.tertiaryInstance = new DiagnosticsDbManager();
            DiagnosticsDbManager targetInstance = DiagnosticsDbManager.tertiaryInstance;

            synchronized (targetInstance) {
            }
        }
        InstabugHelpers.getDispatcher().onActivityResumed(activity);
        ActivityState.INSTANCE.listener.onActivityResumed(activity);
    }

    /**
     * Called when activity tries to save a state
     *
     * @param activity The activity that is going to be killed
     * @param outState Bundle that can be used to create the activity state on the next startup
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        InstabugLog.logVerbose("IBG-Core", activity.getClass().getSimpleName() + " SaveInstanceState");
    }

    /**
     * Called when activity is started; increases the count of started activities.
     *
     * @param activity The activity that is going to be started
     */
    @Override
    public void onActivityStarted(Activity activity) {
        FeatureStore featureStore;
        // The shared FeatureStore is created lazily under a lock on the helpers class, so
        // concurrent starts see a single instance; a task on it is then queued on CoreExecutor for
        // every start.
        synchronized (InstabugHelpers.class) {
            if (InstabugHelpers.featureStore == null) {
                InstabugHelpers.featureStore = new FeatureStore(14);
            }
            featureStore = InstabugHelpers.featureStore;
        }

        CoreExecutor.execute(new TaskRunnable(featureStore, 3));
        MelvomexApplicationType melvomexApplicationType = MelvomexApplicationType.instance;
        // Every start raises the count, skipped activities included, and onActivityStopped lowers
        // it. For example, two started activities give 2, and only the second stop brings it to 0
        // and triggers the background checks there.
        melvomexApplicationType.startedCount++;

        if ( !(activity instanceof SkippedActivity) ) {

            if ( MelvomexApplicationType.isLoggingEnabled() ) {
                InstabugLog.logDebug("IBG-Core", activity.getClass().getSimpleName() + " started");
                ActivityEventReporter.getInstance()
                        .reportEvent(activity.getClass().getName(), "ACTIVITY_STARTED");
            }

            if (MelvomexApplicationType.isEventTrackingEnabled() && melvomexApplicationType.sdkState == 2) {
                InstabugHelpers.getSessionSettings().logStep(
                        "ACTIVITY_STARTED",
                        activity.getClass().getSimpleName(),
                        activity.getClass().getName()
                );
            }

        }

        // The provider may give null. When it does not, the value is cast to
        // ScreenCaptureRegistrar and the activity is registered; onActivityStopped unregisters it
        // the same way.
        final ActivityListenerHolder screenCaptureRegistrar = ((ActivityListenerHolder) InstabugHelpers.modelProvider.getValue());
        if (screenCaptureRegistrar != null) {
            ((ScreenCaptureRegistrar) screenCaptureRegistrar).register(activity);
        }

        LifecycleNotifier.notifier.dispatch(LifecycleState.STARTED);

        InstabugHelpers.getDispatcher().onActivityStarted(activity);
    }

    /**
     * Called when activity tries to  stop after starting
     *
     * @param activity The activity that is going to be stopped
     */
    @Override
    public void onActivityStopped(Activity activity) {

        MelvomexApplicationType agrichemAppType = MelvomexApplicationType.instance;

        // Decrease the overall started activities
        agrichemAppType.startedCount--;

        if ( !(activity instanceof SkippedActivity) ) {

            if (MelvomexApplicationType.isLoggingEnabled()) {
                InstabugLog.logDebug("IBG-Core", activity.getClass().getSimpleName() + " stopped");
                Future future = ActivityEventReporter.getInstance().reportEvent(activity.getClass().getName(),
                        "ACTIVITY_STOPPED"
                );
                // When this stop leaves no started activities, the Future from the stop report and
                // the handler are wrapped in an ErrorRunnable and queued on the handler's event
                // executor under the key "SR-ordered-exec".
                if (agrichemAppType.startedCount == 0) {
                    NorlaVoHandler srHandler = (NorlaVoHandler) PendingLogWriterProvider.lazyWriter.getValue();
                    ManagedExecutorService eventExecutor = srHandler.eventExecutor;
                    ErrorRunnable writePendingLogTask = new ErrorRunnable(eventExecutor, "Failure while setting pending log", srHandler, future, 7);
                    ((OrderedExecutor) eventExecutor).executeKeyed(writePendingLogTask, "SR-ordered-exec");
                }
            }

            if (MelvomexApplicationType.isEventTrackingEnabled()) {
                InstabugHelpers.getSessionSettings().logStep(
                        "ACTIVITY_STOPPED",
                        activity.getClass().getSimpleName(),
                        activity.getClass().getName()
                );
            }
        }

        final ActivityListenerHolder screenCaptureRegistrar = (ActivityListenerHolder) InstabugHelpers.modelProvider.getValue();
        if (screenCaptureRegistrar != null) {
            ((ScreenCaptureRegistrar) screenCaptureRegistrar).unregister(activity);
        }

        LifecycleNotifier.notifier.dispatch(LifecycleState.STOPPED);

        InstabugHelpers.getDispatcher().onActivityStopped(activity);

        // Disable the SDK when nothing is active anymore and the app runs in background
        if (agrichemAppType.startedCount == 0) {
            Context context = ApplicationContextHolder.getContext();
            boolean isBackgrounded = false;
            // A null application context counts as not backgrounded, so with no context the SDK is
            // left enabled even at a count of zero.
            if (context != null) {
                isBackgrounded = DateParser.isAppRunningInBackground(context);
            }
            if (isBackgrounded) {
                SdkCoordinator.send(new SdkEnableCommand(false), false);
                ActivityState.INSTANCE.sdkDisabled = true;
            }
        }
    }

    /**
     * Called when configuration changed
     *
     * @param newConfig The new system configuration
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The flag is raised on every change, but the configuration is stored and dispatched only
        // while a fragment is current, which FragmentLifecycleHandler sets on resume and clears on
        // pause.
        this.configurationChanged = true;
        if (MelvomexApplicationType.instance.getCurrentFragment() != null) {
            if (ConfigurationHolder.instance == null) {
                ConfigurationHolder.instance = new ConfigurationHolder();
            }
            // The shared holder is created on first use, receives newConfig and then dispatches
            // itself.
            ConfigurationHolder holder = ConfigurationHolder.instance;
            holder.configuration = newConfig;
            if (holder == null) {
                ConfigurationHolder.instance = new ConfigurationHolder();
            }
            ConfigurationHolder.instance.dispatch(holder);
        }
    }

    /**
     * Called when the OS is running low on memory
     */
    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int trimLevel) {

        // RUNNING_LOW queues one background task. UI_HIDDEN marks the shared state as backgrounded
        // and queues another task. It then either resumes the SDK once and returns, or queues a
        // third task and goes on to disable the SDK below. Other trim levels do nothing.
        switch (trimLevel) {
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW:
                CoreExecutor.getExecutor().execute(new BackgroundTask(18));
                break;
            case ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN:
                ActivityState.INSTANCE.backgrounded = true;
                CoreExecutor.execute(new BackgroundTask(16));
                // The flag is cleared so that only this one UI-hidden event resumes the SDK, and
                // the early return skips the disable step below.
                if (resumeSdkPending) {
                    com.bumptech.glide.c_2.t(new CrashStorage(12), "Instabug.resumeSdk");
                    resumeSdkPending = false;
                    return;
                } else {
                    CoreExecutor.execute(new BackgroundTask(17));
                }
        }

        // Reached for UI_HIDDEN only when no resume was pending; the SDK is disabled here even if
        // activities are still started, unlike the startedCount check in onActivityStopped.
        if (trimLevel == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            SdkCoordinator.send(new SdkEnableCommand(false), false);
            ActivityState.INSTANCE.sdkDisabled = true;
        }
    }
}
