// Stand-in for androidx.lifecycle.LifecycleEventObserver under its shrunk name u_2: observers implement a(source,
// event) with the shrunk owner and event types; the served callback forwards to it.
package androidx.lifecycle;

public interface u_2 extends LifecycleEventObserver {
    void a(w_2 source, n_2 event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        w_2 owner = source instanceof w_2 ? (w_2) source : source::getLifecycle;
        a(owner, n_2.of(event));
    }
}
