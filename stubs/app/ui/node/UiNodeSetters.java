// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (Compose ui) under the name
// app.ui.node.UiNodeSetters the code gives it: see node.NodeSetters.
package app.ui.node;

public final class UiNodeSetters extends node.NodeSetters {
    private UiNodeSetters() {
    }
}
