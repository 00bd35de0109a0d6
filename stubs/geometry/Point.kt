// Stand-in for androidx.compose.ui.geometry.Offset (Compose ui) in its boxed form, under the name
// geometry.Point the code gives it, with the readers of a packed offset (two floats, x high).
package geometry

data class Point(val packed: Long) {
    companion object {
        const val ZERO: Long = 0L

        /** Both coordinates NaN. */
        const val UNSPECIFIED: Long = 0x7FC000007FC00000L

        @JvmStatic
        fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        @JvmStatic
        fun y(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}
