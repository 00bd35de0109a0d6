// Stand-in for androidx.compose.ui.node.Owner (Compose ui; its stand-in is the shrunk p1.i1_2) under the name
// layoutnode.LayoutOwner the code gives it.
package layoutnode

typealias LayoutOwner = p1.i1_2
