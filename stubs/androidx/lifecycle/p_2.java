// Stand-in for androidx.lifecycle.Lifecycle under its shrunk name p_2 (lifecycle-runtime): the served Lifecycle
// with the shrunk names of addObserver (a) and removeObserver (c).
package androidx.lifecycle;

public abstract class p_2 extends Lifecycle {
    /** addObserver. */
    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    /** removeObserver. */
    public void c(LifecycleObserver observer) {
        removeObserver(observer);
    }
}
