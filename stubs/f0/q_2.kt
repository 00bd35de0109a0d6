// Stand-in for the Offset animation helpers of androidx.compose.animation.core (Compose animation:
// Offset.VectorConverter and Offset.VisibilityThreshold) under the shrunk name f0.q_2: b converts a
// boxed offset (z0.c_2) to its two floats and back, c is the offset close enough to count as arrived.
package f0

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter

object q_2 {
    @JvmField
    val b: TwoWayConverter<z0.c_2, AnimationVector2D> = TwoWayConverter(
        { offset -> AnimationVector2D(z0.c_2.c(offset.a), z0.c_2.d(offset.a)) },
        { vector -> z0.c_2(pack(vector.v1, vector.v2)) },
    )

    /** Offset(0.5f, 0.5f), packed. */
    @JvmField
    val c: Long = pack(0.5f, 0.5f)

    private fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
