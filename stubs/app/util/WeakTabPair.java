// Stand-in for the pair the reporting SDK keeps for each tab row it logs (app.util.WeakTabPair, a Kotlin
// Pair of weak references): first the tab row (TabLayout), second its tab-selection logger, both held
// weakly so that a screen that is gone is not kept.
package app.util;

import java.lang.ref.WeakReference;

public final class WeakTabPair {
    public final Object first;
    public final Object second;

    public WeakTabPair(Object tabLayout, Object logger) {
        this.first = new WeakReference<>(tabLayout);
        this.second = new WeakReference<>(logger);
    }
}
