// Stand-in for androidx.lifecycle.LifecycleEventObserver under its shrunk name u_2: observers implement a(source,
// event) with the served owner and the shrunk event type; the served callback forwards to it.
package androidx.lifecycle;

public interface u_2 extends LifecycleEventObserver {
    void a(LifecycleOwner source, n_2 event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        a(source, n_2.of(event));
    }
}
