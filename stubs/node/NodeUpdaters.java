// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (Compose ui) under the name
// node.NodeUpdaters the code gives it: see node.NodeSetters.
package node;

public final class NodeUpdaters extends node.NodeSetters {
    private NodeUpdaters() {
    }
}
