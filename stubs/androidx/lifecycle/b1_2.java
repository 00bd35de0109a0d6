// Stand-in for androidx.lifecycle.ViewModelStoreOwner under its shrunk name b1_2.
package androidx.lifecycle;

public interface b1_2 extends ViewModelStoreOwner {
}
