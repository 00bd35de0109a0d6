// Stand-in for androidx.compose.foundation.gestures.ScrollScope (Compose foundation) under its shrunk name
// x.k1_2: a(pixels) scrolls by pixels and gives back how many were used.
package x;

public interface k1_2 extends androidx.compose.foundation.gestures.ScrollScope {
    float a(float pixels);
}
