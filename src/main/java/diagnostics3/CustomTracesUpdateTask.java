/*
 * Removes stored custom traces from the diagnostics database on a worker. It takes the same owner
 * lock used when traces are inserted, so a delete never overlaps an insert.
 */
package diagnostics3;

import diagnostics4.DiagnosticsDatabase;

public final class CustomTracesUpdateTask implements Runnable {
    public final int action;
    public final DiagnosticsCache owner;

    public CustomTracesUpdateTask(DiagnosticsCache diagnosticsCache, int action) {
        this.action = action;
        this.owner = diagnosticsCache;
    }

    @Override
    public final void run() {
        // Action 0 deletes every custom trace row, and any other value deletes only rows whose
        // duration is -1.
        switch (this.action) {
            case 0: {
                final DiagnosticsCache diagnosticsCache = this.owner;
                synchronized (diagnosticsCache.lock) {
                    DiagnosticsDatabase.deleteWithDefaults$default(diagnosticsCache.cache.store.database, "diagnostics_custom_traces", null, 6);
                }
                return;
            }
            default: {
                final DiagnosticsCache diagnosticsCache = this.owner;
                synchronized (diagnosticsCache.lock) {
                    // Only rows matching this duration condition are removed, so other traces
                    // stay.
                    DiagnosticsDatabase.deleteWithDefaults$default(diagnosticsCache.cache.store.database, "diagnostics_custom_traces", "duration = -1", 4);
                }
                return;
            }
        }
    }
}
