// Stand-in for androidx.compose.foundation.layout.ColumnScope (Compose foundation) under its shrunk name z.a0_2.
package z;

public interface a0_2 extends androidx.compose.foundation.layout.ColumnScope {
}
