/*
 * Holds two lazily held values for the whole process; getSharedInstance reads the second one
 * through LazyValue.getValue and casts it to AnrDetector.
 */
package app.lazy;

import app.anr.AnrDetector;

import common.LazyValue;

public abstract class LazyServiceHolder {

    public static final LazyValue configLazy = new LazyValue(ProvideFirstStore.INSTANCE);
    public static final LazyValue sharedInstanceLazy = new LazyValue(ProvideSecondStore.INSTANCE);

    public static final AnrDetector getSharedInstance() {
        return (AnrDetector) sharedInstanceLazy.getValue();
    }
}
