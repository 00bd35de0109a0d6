// Stand-in for androidx.compose.ui.graphics.Color (Compose ui) in its boxed form, under the name
// graphics.ColorValue the code gives it: packedValue, and sameColor(a, b) compares two packed
// colours.
package graphics

data class ColorValue(val packedValue: Long) {
    companion object {
        @JvmStatic
        fun sameColor(first: Long, second: Long): Boolean = first == second
    }
}
