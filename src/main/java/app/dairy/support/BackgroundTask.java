/*
 * Dispatches on the task id fixed at construction. One id calls APMPlugin.a(), one stamps the
 * current time into the core settings, one flushes the shared Flushable, and one pauses the SDK
 * when a low-memory feature flag is on. Each run() does its job on the calling thread and returns.
 * An id with no case throws IllegalStateException from run(), not from the constructor.
 */
package app.dairy.support;

import android.content.SharedPreferences;
import app.core2.FeatureState;
import app.core2.Flushable;
import app.core2.SdkContext;
import com.instabug.apm.APMPlugin;
import app.diary.forms.ExceptionFilter;
import sync2.SyncRequestException;
import preferences.CoreSettings;
import preferences.LazyContext;

// Runs one of several background jobs, selected by the task id. The APM's sync (3) and the jobs of the
// SDK's activity callbacks are here (16 to 18); the other kinds wait with their text in the held-out BackgroundTaskKinds.
public final class BackgroundTask implements Runnable {
    public final int taskId;

    public BackgroundTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        String newUuid = null;
        Object outcome = null;
        switch (taskId) {
            case 3:
                APMPlugin.a();
                return;
            case 16: {
                LazyContext lazyContext = LazyContext.getInstance();
                long currentTimeMillis = System.currentTimeMillis();
                lazyContext.getClass();
                // The time is written only when both the settings singleton and its editor exist;
                // otherwise it is dropped without any error. commit() writes synchronously, unlike
                // apply().
                if (CoreSettings.getInstance() != null) {
                    SharedPreferences.Editor editor = CoreSettings.getInstance().editor;
                    if (editor != null) {
                        editor.putLong("ib_last_foreground_time", currentTimeMillis).commit();
                    }
                }
                return;
            }
            case 17:
                Flushable.getInstance().flush();
                return;
            case 18: {
                LazyContext.getInstance().getClass();
                // Nothing is reported or paused unless the flag reads exactly ENABLED.
                if (LazyContext.getFeatureState("DISABLE_ON_LOW_MEMORY", false) == FeatureState.ENABLED) {
                    ExceptionFilter.report(1, "Disabling Instabug temporaily", new SyncRequestException("Device is running low on memory", 4));
                    SdkContext.pause();
                    // Once the SDK is paused, this sets the lifecycle handler's resumeSdkPending
                    // flag.
                    app.lifecycle.ActivityState.INSTANCE.lifecycleHandler.resumeSdkPending = true;
                }
                return;
            }
            default:
                throw new IllegalStateException("BackgroundTask kind " + taskId + " waits in BackgroundTaskKinds");
        }
    }
}
