// Stand-in for the shrunk k0.c_2, androidx.compose.runtime.Applier (Compose runtime): the code checks
// that the composer's applier is one before it emits a layout node.
package k0;

import androidx.compose.runtime.Applier;

public interface c_2<N> extends Applier<N> {
    /** down(node) */
    default void b(N node) {
        down(node);
    }
}
