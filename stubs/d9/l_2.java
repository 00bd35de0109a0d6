// Stand-in for androidx.compose.foundation.pager.PagerScope (Compose foundation) under its shrunk name d9.l_2.
package d9;

public interface l_2 extends androidx.compose.foundation.pager.PagerScope {
}
