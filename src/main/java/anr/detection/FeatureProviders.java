/*
 * Holds three LazyValue holders that wrap factory singletons. getProvider reads the second holder
 * and casts its value to AnrV2ConfigurationsProvider, which fails if that factory yields another
 * type.
 */
package anr.detection;

import common.LazyValue;

public abstract class FeatureProviders {
    public static final LazyValue FIRST_LAZY = new LazyValue(SessionCacheFactory.INSTANCE);
    public static final LazyValue SECOND_LAZY = new LazyValue(AnrDetectorFactory.INSTANCE);
    public static final LazyValue THIRD_LAZY = new LazyValue(WatchdogFactory.INSTANCE);

    public static final AnrV2ConfigurationsProvider getProvider() {
        return (AnrV2ConfigurationsProvider) SECOND_LAZY.getValue();
    }
}
