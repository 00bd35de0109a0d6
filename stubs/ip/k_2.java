// Stand-in for androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider (Compose foundation)
// under its shrunk name ip.k_2: where a fling of a list settles.
package ip;

public interface k_2 {
}
