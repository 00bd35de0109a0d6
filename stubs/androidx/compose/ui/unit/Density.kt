// Stand-in for androidx.compose.ui.unit.Density (Compose ui): converts dp and sp to pixels with the
// screen's density and font scale (read from the app's real display metrics by LocalDensity).
package androidx.compose.ui.unit

import kotlin.math.roundToInt

interface Density {
    val density: Float
    val fontScale: Float

    fun Dp.toPx(): Float = value * density

    fun Dp.roundToPx(): Int {
        val px = toPx()
        return if (px.isInfinite()) Int.MAX_VALUE else px.roundToInt()
    }

    fun Int.toDp(): Dp = Dp(this / density)

    fun Float.toDp(): Dp = Dp(this / density)

    fun TextUnit.toDp(): Dp = Dp(value * fontScale)

    fun TextUnit.toPx(): Float = toDp().toPx()

    fun TextUnit.roundToPx(): Int = toPx().roundToInt()
}

private class DensityImpl(override val density: Float, override val fontScale: Float) : g2.b_2 {
    override fun toString(): String = "Density(density=$density, fontScale=$fontScale)"
}

fun Density(density: Float, fontScale: Float = 1f): Density = DensityImpl(density, fontScale)
