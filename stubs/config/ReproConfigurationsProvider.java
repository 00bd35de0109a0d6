// Stand-in for the reporting SDK's repro configuration accessor (config.ReproConfigurationsProvider):
// the current repro steps settings.
package config;

public final class ReproConfigurationsProvider {
    private static final repro.ReproConfigurations configurations = new repro.ReproConfigurations();

    private ReproConfigurationsProvider() {
    }

    public static Object getConfigurations() {
        return configurations;
    }
}
