// Stand-in for the reporting SDK's crash reporting service locator (crashes.CrashesServiceLocator):
// the fatal hang settings, made on first use, and the crash reporting settings (crash reporting is on
// while the CRASH_REPORTING feature is enabled, com.bumptech.glide.d_2.c0()).
package crashes;

import common.LazyValue;
import crashconfig.CrashesConfigurationsProvider;
import settings.FatalHangsConfigurationsImpl;

public final class CrashesServiceLocator {
    public static final CrashesServiceLocator INSTANCE = new CrashesServiceLocator();
    public static final LazyValue<FatalHangsConfigurationsImpl> fatalHangsConfigurations = new LazyValue<>(FatalHangsConfigurationsImpl::new);

    private CrashesServiceLocator() {
    }

    public static CrashesConfigurationsProvider getCrashesConfigurationsProvider() {
        return com.bumptech.glide.d_2::c0;
    }
}
