/*
 * Turns a trace id and consumer into UI trace work for one activity, chosen by actionType. Type 0
 * registers a trace handler for the activity's screen name and, if one comes back, queues a start
 * task on that handler's executor. Any other type registers the handler and then reports event 1
 * through the reporter.
 */
package app.trace;

import android.app.Activity;

import androidx.emoji2.text.y_2;

import apm.uitrace.AutomaticUiTraceHandler;
import apm.uitrace.UiTraceStartTask;

import app.tracing.TraceConsumer;
import app.uitracking.UiTraceReporter;

public final class TraceCaptureCallback implements IdCallback {
    public final int actionType;
    public final UiTraceReporter reporter;
    public final Activity activity;
    public final y_2 timer;

    public TraceCaptureCallback(int actionType, Activity activity, y_2 timer, UiTraceReporter reporter) {
        this.actionType = actionType;
        this.reporter = reporter;
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public final void invoke(long id, TraceConsumer consumer) {
        int actionType = this.actionType;
        y_2 timer = this.timer;
        Activity activity = this.activity;
        UiTraceReporter reporter = this.reporter;
        switch (actionType) {
            case 0:
                {
                    // Throws NullPointerException for a null reporter before the handler is
                    // created.
                    reporter.getClass();
                    String name = UiTraceReporter.getScreenName(activity);
                    AutomaticUiTraceHandler handler = UiTraceReporter.createTraceHandler(reporter, Long.valueOf(id), name, consumer);
                    if (handler != null) {
                        // A null title becomes an empty string.
                        String title = activity.getTitle() != null ? activity.getTitle().toString() : "";
                        long timeoutMs = timer.d();
                        long sessionStartTime = timer.b();
                        if (activity != null) {
                            UiTraceStartTask startTask = new UiTraceStartTask(handler, activity, name, title, timeoutMs, sessionStartTime);
                            // The start task runs on the handler's own executor, not on the
                            // calling thread.
                            handler.executor.execute(startTask);
                        }
                    }
                    return;
                }
            default:
                {
                    Long boxedId = id;
                    reporter.getClass();
                    // The returned handler is discarded, and registration happens before event 1
                    // is reported.
                    UiTraceReporter.createTraceHandler(reporter, boxedId, UiTraceReporter.getScreenName(activity), consumer);
                    reporter.reportEvent(activity, 1, timer);
                    return;
                }
        }
    }
}
