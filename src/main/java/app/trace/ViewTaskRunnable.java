/*
 * Maps an action type for one activity to a reporter event code and reports it with the timer.
 * Types 0 to 5 map to codes 6, 7, 2, 8, 3 and 5, and any other type maps to 4. Type 1 first looks
 * up the activity's trace handler by screen name and may start that handler's loading tracker on
 * the main thread before reporting.
 */
package app.trace;

import app.core.ClientManager;

import apm.uitrace.AutomaticUiTraceHandler;

import app.bugreport.NoOpMetadataLoader;

import app.uitracking.UiTraceReporter;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.y_2;

import java.util.Map;

public final class ViewTaskRunnable implements Runnable {
    public final int actionType;
    public final UiTraceReporter reporter;
    public final Activity activity;
    public final y_2 timer;

    public ViewTaskRunnable(int actionType, Activity activity, y_2 timer, UiTraceReporter reporter) {
        this.actionType = actionType;
        this.reporter = reporter;
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public final void run() {
        int actionType = this.actionType;
        y_2 timer = this.timer;
        Activity activity = this.activity;
        UiTraceReporter reporter = this.reporter;
        switch (actionType) {
            case 0:
                reporter.reportEvent(activity, 6, timer);
                return;
            case 1:
                {
                    reporter.getClass();
                    String name = UiTraceReporter.getScreenName(activity);
                    // With no handler under this screen name, the method goes straight to the
                    // event report.
                    AutomaticUiTraceHandler handler = (AutomaticUiTraceHandler) ((Map) reporter.traceHandlers).get(name);
                    if (handler != null) {
                        ClientManager clientManager = handler.loadingTracker;
                        // Starts only below API 29, when element 1 of primary is not a
                        // NoOpMetadataLoader and the tracker is not yet active.
                        if (clientManager != null && (Build.VERSION.SDK_INT < 29 && !(((y_2[]) clientManager.primary)[1] instanceof NoOpMetadataLoader) && !clientManager.isActive
                                ? 1 : 0) != 0) {
                            // Set before posting, so a repeat run of type 1 finds the tracker
                            // active and does not post again.
                            clientManager.isActive = true;
                            // postAtFrontOfQueue runs the task on the main thread ahead of
                            // messages already queued.
                            new Handler(Looper.getMainLooper()).postAtFrontOfQueue(new androidx.activity.b_2(clientManager, 25));
                        }
                    }
                    reporter.reportEvent(activity, 7, timer);
                    return;
                }
            case 2:
                reporter.reportEvent(activity, 2, timer);
                return;
            case 3:
                // For example, actionType 3 reports event 8.
                reporter.reportEvent(activity, 8, timer);
                return;
            case 4:
                reporter.reportEvent(activity, 3, timer);
                return;
            case 5:
                reporter.reportEvent(activity, 5, timer);
                return;
            default:
                // Every actionType outside 0 to 5 reports event 4.
                reporter.reportEvent(activity, 4, timer);
                return;
        }
    }
}
