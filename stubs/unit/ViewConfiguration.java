// Stand-in for androidx.compose.ui.platform.ViewConfiguration (Compose ui) under the name
// unit.ViewConfiguration the code gives it (a cast target of a consumed local).
package unit;

public interface ViewConfiguration {
}
