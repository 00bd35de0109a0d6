// Stand-in for androidx.core.graphics.drawable.WrappedDrawable (AndroidX core, shrunk to h_2): a drawable that
// wraps another.
package z2;

public interface h_2 {
}
