// Stand-in for the reporting SDK's core controller (app.core2.SdkController): the SDK's build and
// feature state for the application, and the start of its parts (features, feature plugins, session,
// invokers) when the build enables it.
package app.core2;

import android.app.Application;
import android.content.Context;

import invocation.InvocationMethod;
import invocation.WelcomeMessageRepo;
import logging.InstabugLog;
import prefs.SettingsManager;

public final class SdkController {
    public static SdkController instance;

    public final Application application;
    public volatile boolean running;
    /** The SDK's broadcast receiver, the handle of its lifecycle state changes and of its observer. */
    public android.content.BroadcastReceiver receiver;
    public app.registry.Disposable stateChangesHandle;
    public handles.ShutdownHandle lifecycleObserverHandle;

    /**
     * Registers the SDK's activity callbacks (app.lifecycle.ActivityState.lifecycleHandler: the
     * activity on top, the user steps, the window callback) once an application.
     */
    public static synchronized void trackActivities(Application application) {
        app.lifecycle.ActivityState.INSTANCE.register(application);
    }

    public SdkController(Application application) {
        this.application = application;
    }

    public static BuildState getState() {
        return BuildStateHolder.getInstance().state;
    }

    public static BuildState getBuildState() {
        return getState();
    }

    public void setState(BuildState state) {
        synchronized (BuildStateHolder.class) {
            BuildStateHolder.getInstance().state = state;
        }
        app.lifecycle.MelvomexApplicationType.onSdkStateChanged(state);
    }

    public void setBuildState(BuildState state) {
        setState(state);
    }

    /** The state of the SDK as a whole (the "INSTABUG" feature). */
    public void setFeaturesState(FeatureState state) {
        CoreRegistry.getInstance().setFeatureState("INSTABUG", state);
    }

    public void setFeatureState(FeatureState state) {
        setFeaturesState(state);
    }

    public Context getContext() {
        return application;
    }

    /**
     * Starts the SDK with the given state and invocation events: an enabled SDK starts its features,
     * counts a session and starts its invokers; a disabled one is only marked built and off.
     */
    public synchronized void start(FeatureState state, InvocationMethod[] invocationEvents) {
        setFeaturesState(state);
        if (state != FeatureState.ENABLED) {
            setState(BuildState.DISABLED);
            InstabugLog.debug("IBG-Core", "SDK built disabled");
            return;
        }
        CoreRegistry.getInstance().start(application);
        SettingsManager.getFirstRunDate();
        // the session is counted before the plugins start: what they record (an app launch) is of it
        SettingsManager.startSession();
        com.instabug.library.core.plugin.d_2.d(application);
        trackActivities(application);
        WelcomeMessageRepo invocationManager = WelcomeMessageRepo.getInstance();
        invocationManager.setInvocationEvents(application, invocationEvents);
        running = true;
        setState(BuildState.ENABLED);
        invocationManager.start();
        InstabugLog.debug("IBG-Core", "SDK built and enabled");
    }

    /** Stops the SDK's parts for a while; the build stays, disabled. */
    public synchronized void pause() {
        if (getState() != BuildState.ENABLED) {
            return;
        }
        InstabugLog.debug("IBG-Core", "Pausing Instabug SDK functionality temporary");
        setState(BuildState.DISABLED);
        WelcomeMessageRepo.getInstance().stop();
        CoreRegistry.getInstance().stop(application);
        com.instabug.library.core.plugin.d_2.g();
        running = false;
    }

    /** Starts the paused parts again. */
    public synchronized void resume() {
        if (getState() != BuildState.DISABLED || CoreRegistry.getInstance().getFeatureState("INSTABUG") != FeatureState.ENABLED) {
            return;
        }
        InstabugLog.debug("IBG-Core", "Resuming Instabug SDK");
        setState(BuildState.ENABLED);
        CoreRegistry.getInstance().start(application);
        com.instabug.library.core.plugin.d_2.d(application);
        running = true;
        WelcomeMessageRepo.getInstance().start();
    }

    /** Starts the features' invokers again (the SDK's resume, after its plugins started). */
    public synchronized void resumeFeatures() {
        running = true;
        WelcomeMessageRepo.getInstance().start();
    }

    /**
     * Starts the SDK's syncs. The stand-in keeps none on a timer (a report goes to the server when it
     * is sent), so there is nothing to start; the network watcher follows in SyncScheduler.schedule.
     */
    public void startSync() {
    }

    /** The state of each feature the SDK knows, by name. */
    public java.util.Map<String, FeatureState> getFeatureStates() {
        return CoreRegistry.getInstance().getFeatureStates();
    }
}
