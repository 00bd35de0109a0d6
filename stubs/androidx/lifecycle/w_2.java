// Stand-in for androidx.lifecycle.LifecycleOwner under its shrunk name w_2: the served interface, so owners pass
// between the two names.
package androidx.lifecycle;

public interface w_2 extends LifecycleOwner {
}
