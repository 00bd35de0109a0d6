// Stand-in for androidx.compose.foundation.gestures.ScrollScope (Compose foundation) under the shrunk name
// x.z1_2 a fling keeps.
package x;

public interface z1_2 extends k1_2 {
}
