// Stand-in for androidx.compose.ui.layout.SubcomposeLayoutState (Compose ui) under its shrunk name
// n1.z0_2 (the state a lazy layout is given; nothing is subcomposed apart in this stand-in).
package n1

open class z0_2
