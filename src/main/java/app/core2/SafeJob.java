/*
 * Runs a named job only if the application context exists when the job starts, and logs that it
 * started or was skipped; runAsync makes this check on the executor looked up by the same name.
 */
package app.core2;

import app.executor.CoreExecutor;
import logging.InstabugLog;

public abstract class SafeJob {
    public static void runIfContextReady(Runnable runnable, String str) {
        if (FertiliserApplicationType.getApplicationContext() != null) {
            InstabugLog.logDebug("IBG-Core", str.concat(" Started"));
            runnable.run();
            return;
        }
        InstabugLog.logWarning("IBG-Core", "Context was null while trying to start job: ".concat(str));
    }

    public final void runAsync(Runnable runnable, String str) {
        CoreExecutor.getExecutor(str).execute(() -> runIfContextReady(runnable, str));
    }

    public abstract void doWork();
}
