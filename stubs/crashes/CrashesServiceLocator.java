// Stand-in for the reporting SDK's crash reporting service locator (crashes.CrashesServiceLocator):
// the fatal hang settings, made on first use.
package crashes;

import common.LazyValue;
import settings.FatalHangsConfigurationsImpl;

public final class CrashesServiceLocator {
    public static final CrashesServiceLocator INSTANCE = new CrashesServiceLocator();
    public static final LazyValue<FatalHangsConfigurationsImpl> fatalHangsConfigurations = new LazyValue<>(FatalHangsConfigurationsImpl::new);

    private CrashesServiceLocator() {
    }
}
