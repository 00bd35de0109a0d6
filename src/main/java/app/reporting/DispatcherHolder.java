/*
 * Builds a single shared j_2 from DispatcherInitializer.INSTANCE when the class loads, and exposes
 * it statically.
 */
package app.reporting;

import cq.j_2;

public final class DispatcherHolder {
    public static final j_2 dispatcher;

    static {
        DispatcherInitializer init = DispatcherInitializer.INSTANCE;
        j_2 value = new j_2(init);
        dispatcher = value;
    }
}
