// Stand-in for the action a TextToolbar menu item runs (Compose ui's () -> Unit) under the name the
// code gives it in the toolbar's showMenu (androidx.compose.ui.platform.a2_2.a).
package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ActionCallback extends Function0<Unit> {
}
