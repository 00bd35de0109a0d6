// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (Compose ui) under the name
// nodes.UiNodeProperties the code gives it: see node.NodeSetters.
package nodes;

public final class UiNodeProperties extends node.NodeSetters {
    private UiNodeProperties() {
    }
}
