// Stand-in for the reporting SDK's crash reporting settings (crashconfig.CrashSettings): one per
// process (getInstance); its store reads the crash limits kept in the SDK's preferences, the default
// the caller gives while none is kept (the key's name is this stand-in's).
package crashconfig;

import settings.DiagnosticsStore;

public final class CrashSettings {
    private static CrashSettings instance;

    public final Store store = new Store();

    private CrashSettings() {
    }

    public static synchronized CrashSettings getInstance() {
        if (instance == null) {
            instance = new CrashSettings();
        }
        return instance;
    }

    /** The crash settings' kept values. */
    public static final class Store {
        /** The most stack trace lines a crash message keeps. */
        public int getStackTraceLimit(int defaultLimit) {
            Integer limit = new DiagnosticsStore("crash_stack_trace_limit", defaultLimit).getValue(null, null);
            return limit;
        }
    }
}
