// Stand-in for the type of androidx.compose.ui.node.ComposeUiNode.Constructor (Compose ui) under the
// name node.NodeFactory the code gives it: a factory of nodes.
package node;

import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0<Object> {
}
