// Stand-in for the reporting SDK's activity state under the name app.lifecycle.ActivityState: the
// activity tracking of app.lifecycle.MelvomexApplicationType (its one instance), read through this
// name's own instance.
package app.lifecycle;

import android.app.Activity;

public final class ActivityState {
    public static final ActivityState instance = new ActivityState();

    private ActivityState() {
    }

    /** The activity on top, or null. */
    public Activity getCurrentActivity() {
        return MelvomexApplicationType.instance.getCurrentActivity();
    }

    public Activity getTargetActivity() {
        return MelvomexApplicationType.instance.getTargetActivity();
    }

    /** The activity on top, or null (the fatal hang's last activity). */
    public Activity getActivity() {
        return getCurrentActivity();
    }
}
