// Stand-in for the reporting SDK's check gesture2.FabVisibilityCallable (run on the main thread):
// whether the activity on top shows the floating button's container.
package gesture2;

import android.app.Activity;

import java.util.concurrent.Callable;

import app.lifecycle.ActivityState;

public class FabVisibilityCallable implements Callable<Boolean> {
    @Override
    public Boolean call() {
        Activity activity = ActivityState.instance.getCurrentActivity();
        return activity != null && activity.getWindow() != null
                && activity.getWindow().findViewById(com.instabug.bug.R.id.instabug_fab_container) != null;
    }
}
