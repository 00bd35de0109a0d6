// Stand-in for androidx.core.graphics.drawable.TintAwareDrawable (AndroidX core, shrunk to i_2): a drawable that
// takes tints itself.
package z2;

public interface i_2 {
}
