// Stand-in for the reporting SDK's core event hub (coordination.SdkCoordinator): the current session,
// the executor session work runs on, and the SDK core events (session started or ended, SDK enabled
// or disabled, ...) handed to the listeners that subscribed to the core event bus.
package coordination;

import eventbus.CoreEventBus;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SdkCoordinator {
    public static final SdkCoordinator INSTANCE = new SdkCoordinator();
    /** The session in progress (null between sessions). */
    public static volatile session.SessionEntry currentSession;
    public static final Lazy sessionExecutor = LazyKt.lazy(() -> (Executor) Executors.newSingleThreadExecutor());

    private SdkCoordinator() {
    }

    public static void publish(Object event, boolean sticky) {
        CoreEventBus.getInstance().post(event);
    }

    public static void dispatch(Object event, boolean sticky) {
        publish(event, sticky);
    }

    public static void send(Object event, boolean sticky) {
        publish(event, sticky);
    }

    public static void post(Object event, boolean sticky) {
        publish(event, sticky);
    }
}
