// Stand-in for part of androidx.compose.ui.unit.Constraints (Compose ui) under the name
// ui.unit.ConstraintsUtil the code gives it: the min-height offset per focus, and copy.
package ui.unit

import androidx.compose.ui.unit.ConstraintsMinHeightOffsets

object ConstraintsUtil {
    @JvmField
    val SHIFTS: IntArray = ConstraintsMinHeightOffsets

    /** See unit.Constraints.copy. */
    @JvmStatic
    fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long =
        unit.Constraints.copy(constraints, minWidth, maxWidth, minHeight, maxHeight, defaults)
}
