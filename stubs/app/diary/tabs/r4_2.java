// Stand-in for the node setters of androidx.compose.ui.node.ComposeUiNode (Compose ui: SetMeasurePolicy,
// SetDensity, SetLayoutDirection, SetViewConfiguration ...) under the shrunk type name app.diary.tabs.r4_2
// that the decompiled Layout code gives them: a setter is called with the node and the value to set.
package app.diary.tabs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface r4_2 extends Function2<Object, Object, Unit> {
}
