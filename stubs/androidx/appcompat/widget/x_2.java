// Stand-in for androidx.appcompat.widget.AppCompatDrawableManager (AndroidX appcompat, shrunk to x_2): a (get)
// the shared manager, whose field a is its ResourceManagerInternal.
package androidx.appcompat.widget;

public final class x_2 {
    private static x_2 instance;

    public final ResourceManagerInternal a = new ResourceManagerInternal();

    private x_2() {
    }

    public static synchronized x_2 a() {
        if (instance == null) {
            instance = new x_2();
        }
        return instance;
    }
}
