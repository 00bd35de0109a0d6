// Stand-in for the reporting SDK's bus of activity lifecycle states (app.events2.LifecycleNotifier): the
// SDK's activity callbacks dispatch each state (created, started, resumed, ...), and the bus hands it to
// the core event bus's listeners.
package app.events2;

import eventbus.CoreEventBus;

public final class LifecycleNotifier {
    public static final LifecycleNotifier notifier = new LifecycleNotifier();

    private LifecycleNotifier() {
    }

    public void dispatch(Object state) {
        CoreEventBus.getInstance().post(state);
    }
}
