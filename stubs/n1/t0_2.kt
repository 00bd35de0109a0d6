// Stand-in for androidx.compose.ui.layout.Placeable (Compose ui) under its shrunk name n1.t0_2: d
// is the width and e the height.
package n1

import androidx.compose.ui.layout.Placeable

abstract class t0_2 : Placeable() {
    val d: Int get() = width
    val e: Int get() = height
}
