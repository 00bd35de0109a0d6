// Stand-in for androidx.compose.ui.unit.IntSize (Compose ui): a whole-pixel size, width in the
// high 32 bits and height in the low 32 bits of a long.
package androidx.compose.ui.unit

import androidx.compose.ui.geometry.Size

@JvmInline
value class IntSize(val packedValue: Long) {
    val width: Int get() = (packedValue shr 32).toInt()
    val height: Int get() = packedValue.toInt()

    override fun toString(): String = "$width x $height"

    companion object {
        val Zero: IntSize = IntSize(0L)
    }
}

fun IntSize(width: Int, height: Int): IntSize = IntSize(packInts(width, height))

fun IntSize.toSize(): Size = Size(width.toFloat(), height.toFloat())
