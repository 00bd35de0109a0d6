// Stand-in for the reporting SDK's crash service locator under a made-up name (app.factory2.ServiceRegistry):
// the diagnostics settings, made once by app.factory2.ConfigFactory (read by app.diagnostics.CrashDiagnosticsHandler),
// and the ANR feature flags the SDK shares (app.lazy.LazyServiceHolder's shared instance, made by
// app.lazy.ProvideSecondStore; read by app.crashreport.AnrInfoProvider).
package app.factory2;

import app.lazy.LazyServiceHolder;
import common.LazyValue;

public final class ServiceRegistry {
    public static final LazyValue diagnosticsProvider = new LazyValue(ConfigFactory.INSTANCE);

    private ServiceRegistry() {
    }

    public static Object defaultKind() {
        return LazyServiceHolder.sharedInstanceLazy.getValue();
    }
}
