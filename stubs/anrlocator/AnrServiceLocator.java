// Stand-in for the reporting SDK's ANR service locator (anrlocator.AnrServiceLocator): the ANR
// configurations provider, the one the SDK shares (app.lazy.LazyServiceHolder's shared instance,
// app.anr.AnrFeatureFlags, made once by app.lazy.ProvideSecondStore).
package anrlocator;

import anrconfig.AnrConfigurationsProvider;
import app.lazy.LazyServiceHolder;

public final class AnrServiceLocator {
    private AnrServiceLocator() {
    }

    public static AnrConfigurationsProvider getConfigurationsProvider() {
        return (AnrConfigurationsProvider) LazyServiceHolder.sharedInstanceLazy.getValue();
    }
}
