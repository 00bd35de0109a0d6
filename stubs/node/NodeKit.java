// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (Compose ui) under the name
// node.NodeKit the code gives it: see node.NodeSetters.
package node;

public final class NodeKit extends NodeSetters {
    private NodeKit() {
    }
}
