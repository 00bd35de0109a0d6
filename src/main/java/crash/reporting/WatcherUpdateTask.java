/*
 * Changes the owner's watchers map, keyed by watcher id with a Boolean consent flag, and logs each
 * change. Kind 0 registers an id as FALSE without notifying. Kind 1 marks the id TRUE, and any
 * other kind removes it. Both of those call onWatchersChanged afterwards.
 */
package crash.reporting;

import logging.DebugLog;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class WatcherUpdateTask implements Runnable {
    public final int kind;
    public final CrashReporter owner;
    public final int watcherId;

    /**
     * The id comes second and the kind third, while the fields are assigned in the other order, so
     * the two ints are easy to swap.
     */
    public WatcherUpdateTask(CrashReporter crashReporter, int i, int i2) {
        this.kind = i2;
        this.owner = crashReporter;
        this.watcherId = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        int i2 = this.watcherId;
        CrashReporter crashReporter = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(crashReporter, "this$0");
                Map watchers = crashReporter.watchers;
                // A repeat add leaves an existing flag alone, so id 7 already marked TRUE stays
                // TRUE.
                if (watchers.containsKey(Integer.valueOf(i2))) {
                    return;
                }
                watchers.put(Integer.valueOf(i2), Boolean.FALSE);
                DebugLog.log("Watcher " + i2 + " added to crashes dir");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(crashReporter, "this$0");
                // The put also inserts an id that was never added.
                crashReporter.watchers.put(Integer.valueOf(i2), Boolean.TRUE);
                DebugLog.log("Considered consent of id -> " + i2);
                crashReporter.onWatchersChanged();
                return;
            default:
                Intrinsics.checkNotNullParameter(crashReporter, "this$0");
                // Removing an absent id is a no-op on the map, but it still logs and notifies.
                crashReporter.watchers.remove(Integer.valueOf(i2));
                DebugLog.log("Watcher " + i2 + " removed from crashes dir");
                crashReporter.onWatchersChanged();
                return;
        }
    }
}
