// Stand-in for androidx.compose.ui.node.LayoutNode (Compose ui; its stand-in is the shrunk p1.e0_2) under the name
// layout.LayoutTreeNode the code gives it.
package layout

typealias LayoutTreeNode = p1.e0_2
