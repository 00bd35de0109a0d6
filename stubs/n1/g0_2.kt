// Stand-in for androidx.compose.ui.layout.MeasureScope (Compose ui) under its shrunk name n1.g0_2:
// S(width, height, alignmentLines, placementBlock) is layout(...), K(dp) is Dp.roundToPx.
package n1

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

interface g0_2 : MeasureScope {
    @Suppress("UNCHECKED_CAST")
    fun S(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): f0_2 =
        layout(width, height, alignmentLines as Map<AlignmentLine, Int>, placementBlock as Placeable.PlacementScope.() -> Unit) as f0_2

    fun K(dp: Float): Int = Dp(dp).roundToPx()
}
