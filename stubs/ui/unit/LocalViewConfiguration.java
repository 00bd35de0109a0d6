// Stand-in for androidx.compose.ui.platform.ViewConfiguration (Compose ui) under the name
// ui.unit.LocalViewConfiguration the code gives it (a cast target of a consumed local).
package ui.unit;

public interface LocalViewConfiguration {
}
