// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical (Compose foundation) under the
// shrunk name z.h_2 that the lazy list's verticalArrangement parameter carries; every vertical value is one.
package z;

public interface h_2 extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
