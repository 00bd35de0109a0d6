// Stand-in for the reporting SDK's configurations accessor (config.ConfigProvider): the repro steps
// settings, the same ones config.ReproConfigurationsProvider gives.
package config;

public final class ConfigProvider {
    private ConfigProvider() {
    }

    public static Object getReproConfigurations() {
        return ReproConfigurationsProvider.getConfigurations();
    }
}
