// Stand-in for the reporting SDK's activity tracking delegate (app.lifecycle.MelvomexApplicationType):
// the activity on top (and the fragment shown in it), how many activities are started, the SDK's
// state as the lifecycle handlers read it (sdkState 2 is enabled), and whether user events are
// logged and tracked.
package app.lifecycle;

import android.app.Activity;

import app.core2.BuildState;
import app.core2.BuildStateHolder;
import app.core2.CoreRegistry;
import app.core2.FeatureState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MelvomexApplicationType {
    public static final MelvomexApplicationType instance = new MelvomexApplicationType();

    /** The resumed activities, the last one on top (held weakly). */
    public final List<WeakReference<Activity>> activeActivities = new ArrayList<>();
    public WeakReference currentFragment;
    public volatile int sdkState;
    public int startedCount;

    protected MelvomexApplicationType() {
    }

    public synchronized Activity getCurrentActivity() {
        for (int i = activeActivities.size() - 1; i >= 0; i--) {
            Activity activity = activeActivities.get(i).get();
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /** The fragment last resumed (set by the SDK's fragment callbacks), null when none is shown. */
    public Object getCurrentFragment() {
        WeakReference fragment = currentFragment;
        return fragment == null ? null : fragment.get();
    }

    /** The activity an invoker shows itself on: the one on top. */
    public Activity getTargetActivity() {
        return getCurrentActivity();
    }

    public static void setCurrentActivity(Activity activity) {
        synchronized (instance) {
            instance.activeActivities.removeIf(reference -> reference.get() == null || reference.get() == activity);
            if (activity != null) {
                instance.activeActivities.add(new WeakReference<>(activity));
            }
        }
    }

    /**
     * Whether the fragment is left out of the user's steps: the fragments of the SDK's own screens
     * (activities that are app.core2.SkippedActivity) are.
     */
    public static boolean isIgnoredFragment(androidx.fragment.app.Fragment fragment) {
        android.app.Activity host = fragment.getActivity();
        return host instanceof app.core2.SkippedActivity;
    }

    /** Keeps sdkState in step with the SDK's build state (its ordinal: 2 is enabled). */
    public static void onSdkStateChanged(BuildState state) {
        instance.sdkState = state.ordinal();
    }

    private static boolean sdkEnabled() {
        return BuildStateHolder.getInstance().state == BuildState.ENABLED;
    }

    /** User events go to the SDK's log while the SDK and its logs are on. */
    public static boolean isLoggingEnabled() {
        return sdkEnabled() && CoreRegistry.getInstance().getFeatureState("INSTABUG_LOGS") == FeatureState.ENABLED;
    }

    /** User steps are tracked while the SDK and step tracking are on. */
    public static boolean isEventTrackingEnabled() {
        return sdkEnabled() && CoreRegistry.getInstance().getFeatureState("TRACK_USER_STEPS") == FeatureState.ENABLED;
    }
}
