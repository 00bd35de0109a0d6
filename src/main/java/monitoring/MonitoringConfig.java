package monitoring;

import app.reflect.ConfigProperty;
import app.norlavo.ReplayConfigurations;
import cytelin.NorlaVoConfig;

/**
 * The flags are read once at construction. Later changes to the configurations object are not seen
 * here.
 */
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
        NorlaVoConfig config = (NorlaVoConfig) configurations;
        // The indices 4, 2, 6 and 7 are tied to the order of NorlaVoConfig.PROPERTIES. Each
        // availability delegate must be read with its own entry.
        ConfigProperty[] properties = NorlaVoConfig.PROPERTIES;
        ConfigProperty ibgLogsProperty = properties[4];
        // Unboxing throws NullPointerException if a delegate yields null.
        ibgLogsAvailable = (Boolean) config.ibgLogsAvailability.getValue(config, ibgLogsProperty);
        ibgLogsEnabled = config.ibgLogsEnabled;
        ConfigProperty networkLogsProperty = properties[2];
        networkLogsAvailable = (Boolean) config.networkLogsAvailability.getValue(config, networkLogsProperty);
        networkLogsEnabled = config.networkLogsEnabled;
        ConfigProperty userStepsProperty = properties[6];
        userStepsAvailable = (Boolean) config.userStepsAvailability.getValue(config, userStepsProperty);
        userStepsEnabled = config.userStepsEnabled;
        norlaVoEnabled = config.norlaVoEnabled;
        ConfigProperty screenshotsProperty = properties[7];
        screenshotsAvailable = (Boolean) config.screenshotsAvailability.getValue(config, screenshotsProperty);
        screenshotsEnabled = config.screenshotsEnabled;
    }
}
