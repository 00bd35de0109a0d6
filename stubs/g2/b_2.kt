// Stand-in for androidx.compose.ui.unit.Density (Compose ui) under its shrunk name g2.b_2: y(dp) is
// a whole number of dp in pixels.
package g2

import androidx.compose.ui.unit.Density

interface b_2 : Density {
    fun y(dp: Int): Float = dp * density
}
