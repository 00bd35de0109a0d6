// Stand-in for androidx.compose.ui.geometry.Size (Compose ui): a width and height in pixels, two
// floats packed into a long (width high, height low).
package androidx.compose.ui.geometry

import kotlin.math.min

@JvmInline
value class Size(val packedValue: Long) {
    val width: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val height: Float get() = Float.fromBits(packedValue.toInt())
    val minDimension: Float get() = min(width, height)

    override fun toString(): String = "Size($width, $height)"

    companion object {
        val Zero: Size = Size(0f, 0f)
        val Unspecified: Size = Size(Float.NaN, Float.NaN)
    }
}

fun Size(width: Float, height: Float): Size =
    Size((width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL))

val Size.center: Offset get() = Offset(width / 2f, height / 2f)
