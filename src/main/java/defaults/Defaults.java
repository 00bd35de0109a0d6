/*
 * Holds two shared LazyValue fields, each built around a singleton INSTANCE.
 */
package defaults;

import common.LazyValue;

public abstract class Defaults {
    public static final LazyValue requestSerializer = new LazyValue(EventScheduler.INSTANCE);
    public static final LazyValue responseParser = new LazyValue(ApplicationDetails.INSTANCE);
}
