// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (Compose ui) under the name
// uinode.UiNodeFactories the code gives it: see node.NodeSetters.
package uinode;

public final class UiNodeFactories extends node.NodeSetters {
    private UiNodeFactories() {
    }
}
