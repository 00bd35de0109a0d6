/*
 * Packs a dp size into one Long, with width's Float bits in the high 32 bits and height's in the
 * low 32. Getters throw IllegalStateException on Unspecified, and that check compares packed bits
 * rather than floats, so NaN sizes still match; Zero holds two 0 dp values.
 */
package ui.unit

import androidx.compose.ui.unit.Dp

@JvmInline
value class DpSize(
    @PublishedApi internal val packedValue: Long
) {

    val width: Dp
        get() {
            check(this != Unspecified) { "DpSize is unspecified" }
            // Example: packed 0x41200000_40A00000 gives width 10.0 dp and height 5.0 dp, printed
            // as "10.0.dp x 5.0.dp".
            return Dp(Float.fromBits((packedValue shr 32).toInt()))
        }

    val height: Dp
        get() {
            check(this != Unspecified) { "DpSize is unspecified" }
            return Dp(Float.fromBits((packedValue and 0xFFFFFFFF).toInt()))
        }

    override fun toString() =
        if (this != Unspecified) {
            "$width x $height"
        } else {
            "DpSize.Unspecified"
        }

    companion object {
        /**
         * A [DpSize] with zero width and height.
         */
        val Zero: DpSize = kotlin.jvm.internal.k_2.l(Dp(0f), Dp(0f))

        /**
         * A [DpSize] with NaN width and height.
         */
        val Unspecified: DpSize = kotlin.jvm.internal.k_2.l(Dp(Float.NaN), Dp(Float.NaN))
    }
}
