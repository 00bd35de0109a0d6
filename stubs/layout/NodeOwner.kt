// Stand-in for androidx.compose.ui.node.Owner (Compose ui; its stand-in is the shrunk p1.i1_2) under the name
// layout.NodeOwner the code gives it.
package layout

typealias NodeOwner = p1.i1_2
