// The reporting SDK's diagnostics database provider: the shared DiagnosticsDatabase, made once from the
// SDK's context with its helper. Moved out of the merged hub app.provider.CrashStorage (its
// getCoreSessionManager) with every moved line's text kept; held out until diagnostics4 compiles.
package app.provider;

import android.content.Context;
import app.core2.SdkCore;
import diagnostics4.DiagnosticsDatabase;
import diagnostics4.DiagnosticsDbHelper;

public final class DiagnosticsDatabaseProvider {
    /**
     * Throws IllegalStateException when no context is available yet. Once the shared
     * DiagnosticsDatabase exists, it is returned without touching the context.
     */
    public final synchronized DiagnosticsDatabase getCoreSessionManager() {
        DiagnosticsDatabase database = DiagnosticsDatabase.instance;
        if (database == null) {
            Context context = SdkCore.getContext();
            if (context != null) {
                CrashStorage lock = DiagnosticsDatabase.dispatchLock;
                // The helper is built before taking the lock and is dropped if another thread
                // installed the instance first.
                DiagnosticsDbHelper helper = new DiagnosticsDbHelper(context);
                synchronized (lock) {
                    // Checked again under the shared lock because another caller may have set the
                    // instance after the unlocked read.
                    if (DiagnosticsDatabase.instance == null) {
                        DiagnosticsDatabase.instance = new DiagnosticsDatabase();
                        DiagnosticsDatabase.helper = helper;
                    }
                }
                database = DiagnosticsDatabase.instance;
            } else {
                database = null;
            }
            if (database == null) {
                throw new IllegalStateException("IBG-Core is not initialized, call init(..) method first.");
            }
        }
        return database;
    }
}
