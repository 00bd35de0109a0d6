/*
 * Places the stored placeable at the sum of two packed offsets with zero z-index. The argument is
 * ignored.
 */
package adapters

import app.text.OffsetPacker
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.Placeable.PlacementScope

class OffsetPlacement(
    @JvmField val placeable: n1.t0_2,
    @JvmField val offset: Long,
    @JvmField val delta: Long
) : Lambda<Any?>(1), oq.c_2 {

    override fun invoke(value: Any?): Any? {
        val offset = this.offset
        val delta = this.delta
        // Packed offsets keep x in the high 32 bits.
        val offsetY = OffsetPacker.y(offset)
        val y = OffsetPacker.y(delta) + offsetY
        // For example, offset (10,5) and delta (3,-2) place the placeable at (13,3).
        PlacementScope.place(placeable, (delta shr 32).toInt() + (offset shr 32).toInt(), y, 0.0f)
        return cq.n_2.a
    }
}
