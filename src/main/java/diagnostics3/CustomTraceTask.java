/*
 * Records one custom trace in the diagnostics cache when run on a worker. Every check and the
 * insert run under the owner's lock, so they cannot interleave with the delete tasks that take the
 * same lock. A trace is stored only when the caller's stack passes the internal-call check, the
 * feature setting and SDK state allow it, and both timestamps are non-zero with end after start.
 * The name is then trimmed and cut to 150 characters, and the duration is saved with a background
 * flag based on the activity count.
 */
package diagnostics3;

import app.repro.Analytics;

import core.SdkState;

import app.lifecycle.ActivityState;

import logging.CoreLogger;

import kotlin.text.StringsKt;

import app.treatment.ui.AppUtils;

public final class CustomTraceTask implements Runnable {
    public final DiagnosticsCache owner;
    public final StackTraceElement[] stackTrace;
    public final long startTime;
    public final long endTime;
    public final String message;

    public CustomTraceTask(DiagnosticsCache diagnosticsCache, StackTraceElement[] trace, long start, long end, String name) {
        this.owner = diagnosticsCache;
        this.stackTrace = trace;
        this.startTime = start;
        this.endTime = end;
        this.message = name;
    }

    @Override
    public final void run() {
        // These start as rejected, background and invalid, and only a passing check below flips
        // each one.
        boolean allowed = false;
        boolean background = true;
        boolean valid = false;
        final DiagnosticsCache diagnosticsCache = this.owner;
        final StackTraceElement[] trace = this.stackTrace;
        final long start = this.startTime;
        final long end = this.endTime;
        String name = this.message;
        synchronized (diagnosticsCache.lock) {
            if (AppUtils.isInternalCall(trace)) {
                if (!Analytics.getSettings().enabled) {
                    CoreLogger.logInfo("IBG-Core", "Can't start custom trace, feature is disabled");
                }
                // Logging the disabled case above does not end the run early; the SDK must also be
                // built and enabled.
                allowed = Analytics.getSettings().enabled && SdkState.isBuilt() && SdkState.isEnabled();
            } else {
                CoreLogger.logWarning("IBG-Core", "Please refrain from using IBGDiagnostics.startTrace as it's a private api");
            }
            // For example, start 1000 and end 1250 is valid, but end equal to start or either
            // value zero drops the trace without a log.
            if (allowed && start != 0 && end != 0 && end > start) {
                valid = true;
            }
            String traceName = null;
            final DiagnosticsCache target = valid ? diagnosticsCache : null;
            if (target != null) {
                // An empty name is treated like null, so no row is written for it.
                if (name == null || name.length() == 0) {
                    name = null;
                }
                if (name != null) {
                    // Trimming happens before the length cut, so surrounding whitespace does not
                    // count toward the 150.
                    CharSequence trimmed = StringsKt.trim(name);
                    // Trace names are limited to 150 characters
                    if (trimmed.length() > 150) {
                        trimmed = trimmed.subSequence(0, 150);
                    }
                    traceName = trimmed.toString();
                }
                if (traceName != null) {
                    ActivityState activityState = ActivityState.instance;
                    // Any active count above zero marks the trace as foreground.
                    if (activityState.activeCount > 0) {
                        background = false;
                    }
                    // The duration is stored rather than the end time, so 1000 to 1250 becomes
                    // 250.
                    target.cache.insertTrace(traceName, start, end - start, background);
                }
            }
        }
    }
}
