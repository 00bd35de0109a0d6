package config;

import app.core2.BuildState;
import app.core2.BuildStateHolder;

/** Whether the SDK's features may run: the SDK was built and is enabled. */
public final class SafeFlag {
    private SafeFlag() {
    }

    public static boolean isFeatureActive() {
        return BuildStateHolder.getInstance().state == BuildState.ENABLED;
    }
}
