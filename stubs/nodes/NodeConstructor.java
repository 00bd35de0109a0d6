// Stand-in for the type of androidx.compose.ui.node.ComposeUiNode.Constructor (Compose ui) under the
// name nodes.NodeConstructor the code gives it: a factory of nodes.
package nodes;

import kotlin.jvm.functions.Function0;

public interface NodeConstructor extends Function0<Object> {
}
