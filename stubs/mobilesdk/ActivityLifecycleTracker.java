// Stand-in for the Salesforce Mobile SDK's activity-lifecycle callbacks that SalesforceSDKManager registers
// when developer support is on (the app's MainApplication registers it under this name): it keeps the
// activity in front, so that the dev-support dialog opens over it.
package mobilesdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.salesforce.androidsdk.app.SalesforceSDKManager;

import java.lang.ref.WeakReference;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private final SalesforceSDKManager manager;
    private WeakReference<Activity> front = new WeakReference<>(null);

    public ActivityLifecycleTracker(SalesforceSDKManager manager) {
        this.manager = manager;
    }

    /** The activity in front, or null when none is resumed. */
    public Activity frontActivity() {
        return front.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        front = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (front.get() == activity) {
            // A dialog shown over the leaving activity goes with it.
            if (manager.y != null) {
                manager.y.dismiss();
                manager.y = null;
            }
            front = new WeakReference<>(null);
        }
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
