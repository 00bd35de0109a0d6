// Stand-in for androidx.compose.ui.node.ComposeUiNode (Compose ui) under the name
// nodes.UiNodeFactory the code gives it: COMPANION is its companion.
package nodes;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNodeFactory {
    private UiNodeFactory() {
    }

    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
}
