/*
 * Immutable set of feature flags, copied once at construction from a replay configuration plus a
 * separately supplied enabled switch.
 */
package monitoring;

import app.norlavo.ReplayConfigurations;
import cytelin.NorlaVoConfig;

public final class MonitoringConfig {
    public final boolean enabled;
    public final boolean ibgLogsAvailable;
    public final boolean ibgLogsEnabled;
    public final boolean networkLogsAvailable;
    public final boolean networkLogsEnabled;
    public final boolean userStepsAvailable;
    public final boolean userStepsEnabled;
    public final boolean norlaVoEnabled;
    public final boolean screenshotsAvailable;
    public final boolean screenshotsEnabled;

    public MonitoringConfig(ReplayConfigurations configurations, boolean enabled) {
        this.enabled = enabled;
        // Any ReplayConfigurations that is not a NorlaVoConfig throws ClassCastException here.
        NorlaVoConfig config = (NorlaVoConfig) configurations;
        // Each availability getter's result is cast to Boolean and unboxed, so a null from any of
        // them throws NullPointerException.
        ibgLogsAvailable = (Boolean) config.getIbgLogsAvailable();
        ibgLogsEnabled = config.ibgLogsEnabled;
        networkLogsAvailable = (Boolean) config.getNetworkLogsAvailable();
        networkLogsEnabled = config.networkLogsEnabled;
        userStepsAvailable = (Boolean) config.getUserStepsAvailable();
        userStepsEnabled = config.userStepsEnabled;
        // Taken from getSrEnabled rather than from a public field like the other enabled flags.
        norlaVoEnabled = config.getSrEnabled();
        screenshotsAvailable = (Boolean) config.getScreenshotsAvailable();
        screenshotsEnabled = config.screenshotsEnabled;
    }
}
