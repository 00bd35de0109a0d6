// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (Compose ui) under the name
// node.NodeOps the code gives it: see node.NodeSetters.
package node;

public final class NodeOps extends NodeSetters {
    private NodeOps() {
    }
}
