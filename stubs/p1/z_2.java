// Stand-in for the type of androidx.compose.ui.node.ComposeUiNode.Constructor (Compose ui) under its
// shrunk name p1.z_2: a factory of nodes.
package p1;

import kotlin.jvm.functions.Function0;

public interface z_2 extends Function0<Object> {
}
