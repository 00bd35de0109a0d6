// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (Compose ui) under its shrunk name
// p1.g_2: b Constructor, c SetModifier, d SetDensity, e SetMeasurePolicy, f SetLayoutDirection,
// g SetViewConfiguration.
package p1;

import androidx.compose.ui.node.NodeConstructor;
import androidx.compose.ui.node.NodeSetter;

import app.diary.tabs.r4_2;

public final class g_2 {
    private g_2() {
    }

    public static final z_2 b = NodeConstructor.INSTANCE;
    public static final r4_2 c = NodeSetter.Companion.getModifier();
    public static final r4_2 d = NodeSetter.Companion.getDensity();
    public static final r4_2 e = NodeSetter.Companion.getMeasurePolicy();
    public static final r4_2 f = NodeSetter.Companion.getLayoutDirection();
    public static final r4_2 g = NodeSetter.Companion.getViewConfiguration();
}
