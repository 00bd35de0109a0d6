/*
 * Packs a dp offset into one Long, with x's Float bits in the high 32 bits and y's in the low 32.
 * Getters throw IllegalStateException on Unspecified, and that check compares packed bits, not
 * floats, so NaN coordinates still match.
 */
package ui.unit

import androidx.compose.ui.unit.Dp

@JvmInline
value class DpOffset(
    @PublishedApi internal val packedValue: Long
) {

    val x: Dp
        get() {
            check(this != Unspecified) { "DpOffset is unspecified" }
            // Example: packed 0x3F800000_40000000 gives x 1.0 dp and y 2.0 dp.
            return Dp(Float.fromBits((packedValue shr 32).toInt()))
        }

    val y: Dp
        get() {
            check(this != Unspecified) { "DpOffset is unspecified" }
            return Dp(Float.fromBits((packedValue and 0xFFFFFFFF).toInt()))
        }

    override fun toString() =
        if (this != Unspecified) {
            "($x, $y)"
        } else {
            "DpOffset.Unspecified"
        }

    companion object {
        /**
         * A [DpOffset] with NaN x and y coordinates.
         */
        val Unspecified: DpOffset = kotlin.jvm.internal.k_2.k(Dp(Float.NaN), Dp(Float.NaN))
    }
}
