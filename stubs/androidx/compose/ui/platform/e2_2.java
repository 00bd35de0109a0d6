// Stand-in for androidx.compose.ui.platform.ViewConfiguration (Compose ui) under its shrunk name
// e2_2; it also carries the other names the code gives ViewConfiguration.
package androidx.compose.ui.platform;

public interface e2_2 extends ViewConfiguration, ui.unit.LocalViewConfiguration, unit.ViewConfiguration {
}
