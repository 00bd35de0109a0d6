// Stand-in for androidx.lifecycle.ServiceLifecycleDispatcher.DispatchRunnable (lifecycle-service, shrunk to v0_2):
// hands one event to a registry, once.
package androidx.lifecycle;

public class v0_2 implements Runnable {
    private final LifecycleRegistry registry;
    private final n_2 event;
    private boolean wasExecuted;

    public v0_2(LifecycleRegistry registry, n_2 event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!wasExecuted) {
            registry.handleLifecycleEvent(event.toEvent());
            wasExecuted = true;
        }
    }
}
