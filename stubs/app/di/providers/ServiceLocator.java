// Stand-in for the reporting SDK's repro service locator (app.di.providers.ServiceLocator): the repro
// steps settings, the same ones config.ConfigProvider gives.
package app.di.providers;

import repro.ReproConfigurations;

public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static ReproConfigurations getReproConfigurations() {
        return (ReproConfigurations) config.ConfigProvider.getReproConfigurations();
    }
}
