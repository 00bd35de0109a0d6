// Stand-in for androidx.compose.ui.graphics.Color (Compose ui) under its shrunk name a1.s_2: the
// boxed form (field a, the packed colour), d(value) boxes, b(colour, alpha) is copy(alpha = ...),
// and the companion's colours as the code reads them (b Black and e White as packed colours, h
// Transparent as a Color).
package a1

import androidx.compose.ui.graphics.Color

class s_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is s_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = Color(a.toULong()).toString()

    companion object {
        @JvmField
        val b: Long = Color.Black.value.toLong()

        @JvmField
        val e: Long = Color.White.value.toLong()

        val h: Color get() = Color.Transparent

        @JvmStatic
        fun d(value: Long): s_2 = s_2(value)

        @JvmStatic
        fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic
        fun b(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
    }
}
