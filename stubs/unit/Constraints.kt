// Stand-in for androidx.compose.ui.unit.Constraints (Compose ui) under the name unit.Constraints
// the code gives it: readers and copy over the packed value (see androidx.compose.ui.unit.Constraints).
package unit

import androidx.compose.ui.unit.constraintsMaxHeight
import androidx.compose.ui.unit.constraintsMaxWidth
import androidx.compose.ui.unit.constraintsMinHeight
import androidx.compose.ui.unit.constraintsMinWidth
import androidx.compose.ui.unit.packConstraints

object Constraints {
    @JvmStatic
    fun minWidth(constraints: Long): Int = constraintsMinWidth(constraints)

    @JvmStatic
    fun maxWidth(constraints: Long): Int = constraintsMaxWidth(constraints)

    @JvmStatic
    fun minHeight(constraints: Long): Int = constraintsMinHeight(constraints)

    @JvmStatic
    fun maxHeight(constraints: Long): Int = constraintsMaxHeight(constraints)

    @JvmStatic
    fun hasBoundedWidth(constraints: Long): Boolean = maxWidth(constraints) != Int.MAX_VALUE

    @JvmStatic
    fun hasBoundedHeight(constraints: Long): Boolean = maxHeight(constraints) != Int.MAX_VALUE

    /**
     * A copy with new bounds; bits of [defaults] keep the old value: 1 min width, 2 max width,
     * 4 min height, 8 max height.
     */
    @JvmStatic
    fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long =
        packConstraints(
            if (defaults and 1 != 0) minWidth(constraints) else minWidth,
            if (defaults and 2 != 0) maxWidth(constraints) else maxWidth,
            if (defaults and 4 != 0) minHeight(constraints) else minHeight,
            if (defaults and 8 != 0) maxHeight(constraints) else maxHeight
        )
}
