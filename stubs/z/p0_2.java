// Stand-in for androidx.compose.foundation.layout.PaddingValues (Compose foundation) under its shrunk name z.p0_2.
package z;

public interface p0_2 extends androidx.compose.foundation.layout.PaddingValues {
}
