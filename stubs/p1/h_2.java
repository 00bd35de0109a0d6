// Stand-in for androidx.compose.ui.node.ComposeUiNode (Compose ui) under its shrunk name p1.h_2;
// l0 is its companion.
package p1;

import androidx.compose.ui.node.ComposeUiNode;

public interface h_2 extends ComposeUiNode {
    ComposeUiNode.Companion l0 = ComposeUiNode.Companion;
}
