// Stand-in for the reporting SDK's core event bus (eventbus.CoreEventBus): the SDK core events
// (session started, SDK state changed, ...) handed to each subscribed listener in turn.
package eventbus;

import disposables.Subscription;

import java.util.concurrent.CopyOnWriteArrayList;

public class CoreEventBus {
    private static final CoreEventBus instance = new CoreEventBus();
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    /** What a subscriber is: told each event. */
    public interface Listener {
        void onEvent(Object event);
    }

    public static CoreEventBus getInstance() {
        return instance;
    }

    public Subscription subscribe(Listener listener) {
        listeners.add(listener);
        return new Subscription(() -> listeners.remove(listener));
    }

    public void post(Object event) {
        for (Listener listener : listeners) {
            try {
                listener.onEvent(event);
            } catch (RuntimeException e) {
                logging.InstabugLog.error("IBG-Core", "A core event listener failed", e);
            }
        }
    }
}
