// Stand-in for androidx.compose.ui.geometry.CornerRadius (Compose ui): the x and y radius of a
// rounded corner, two floats packed into a long.
package androidx.compose.ui.geometry

@JvmInline
value class CornerRadius(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val y: Float get() = Float.fromBits(packedValue.toInt())

    override fun toString(): String = if (x == y) "CornerRadius.circular($x)" else "CornerRadius.elliptical($x, $y)"

    companion object {
        val Zero: CornerRadius = CornerRadius(0f, 0f)
    }
}

fun CornerRadius(x: Float, y: Float = x): CornerRadius =
    CornerRadius((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))

/** [radius] (a boxed CornerRadius) with both radii less [value], never below zero; boxed, for Java callers. */
fun shrinkCornerRadius(value: Float, radius: Any): Any {
    val r = radius as CornerRadius
    return CornerRadius(maxOf(0f, r.x - value), maxOf(0f, r.y - value))
}
