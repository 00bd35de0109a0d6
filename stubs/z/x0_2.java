// Stand-in for androidx.compose.foundation.layout.RowScope (Compose foundation) under its shrunk name z.x0_2.
package z;

public interface x0_2 extends androidx.compose.foundation.layout.RowScope {
}
