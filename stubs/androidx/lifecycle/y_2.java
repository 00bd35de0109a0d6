// Stand-in for androidx.lifecycle.LifecycleRegistry under its shrunk name y_2 (lifecycle-runtime).
package androidx.lifecycle;

public class y_2 extends LifecycleRegistry {
    public y_2(LifecycleOwner provider) {
        super(provider);
    }
}
