// Stand-in for the reporting SDK's activity state (app.lifecycle.ActivityState): the SDK's activity
// callbacks (ActivityLifecycleHandler and the session manager's, coordination.SdkCoordinator,
// registered once an application as the SDK is built), the activity on top as
// app.lifecycle.MelvomexApplicationType keeps it, the screen resumed last, whether the app went to the
// background (its UI hidden) and the SDK was disabled there, and the listener that keeps the list of
// live activities free of destroyed ones.
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityState {
    public static final ActivityState INSTANCE = new ActivityState();
    public static final ActivityState instance = INSTANCE;

    public final ActivityLifecycleHandler lifecycleHandler = new ActivityLifecycleHandler();
    public boolean registered;
    private final java.util.Map<Application, Boolean> registeredApplications = new java.util.WeakHashMap<>();
    /** The class name of the activity resumed last (the report's current view). */
    public volatile String currentView;
    /** Set when the app's UI is hidden. */
    public volatile boolean backgrounded;
    /** Set when the SDK is disabled because the app went to the background. */
    public volatile boolean sdkDisabled;
    /** Told each resumed and destroyed activity after the SDK's own callbacks. */
    public final Application.ActivityLifecycleCallbacks listener = new ActivityListKeeper();

    private ActivityState() {
    }

    /** Registers the SDK's activity and component callbacks on the application (once an application). */
    public synchronized void register(Application application) {
        if (registeredApplications.put(application, Boolean.TRUE) == null) {
            application.registerActivityLifecycleCallbacks(lifecycleHandler);
            application.registerComponentCallbacks(lifecycleHandler);
            application.registerActivityLifecycleCallbacks(coordination.SdkCoordinator.sessionCallbacks());
        }
        registered = true;
    }

    public Activity getCurrentActivity() {
        return MelvomexApplicationType.instance.getCurrentActivity();
    }

    public Activity getActivity() {
        return getCurrentActivity();
    }

    public Activity getTargetActivity() {
        return MelvomexApplicationType.instance.getTargetActivity();
    }

    /** Drops destroyed (and collected) activities from the list of live ones. */
    static final class ActivityListKeeper implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            synchronized (MelvomexApplicationType.instance) {
                MelvomexApplicationType.instance.activeActivities.removeIf(reference -> reference.get() == null);
            }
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
            synchronized (MelvomexApplicationType.instance) {
                MelvomexApplicationType.instance.activeActivities.removeIf(reference -> reference.get() == null || reference.get() == activity);
            }
        }
    }
}
