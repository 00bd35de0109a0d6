/*
 * Placement step of a tab row. The already measured tab placeables are placed side by side. The
 * divider and the indicator slots are then subcomposed, measured and placed during this step,
 * using constraints and sizes captured when the lambda was built. The divider is placed before the
 * indicator, and IndicatorSlotLambda receives the tab content, the tabs and the selected index.
 */
package app.diary.tabs

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.layout.SubcomposeMeasureScope
import app.ui.foundation.IndicatorSlotLambda
import ui.unit.ConstraintsUtil

class TabRowLayoutLambda(
    val placeables: ArrayList<Placeable>,
    val subcomposer: SubcomposeMeasureScope,
    val divider: (Any, Int) -> Unit,
    val tabWidth: Int,
    val constraints: Long,
    val indicatorHeight: Int,
    val tabContent: (Any, Int, Int) -> Unit,
    val tabs: ArrayList<*>,
    val selectedTab: Int,
    val indicatorWidth: Int
) : (PlacementScope) -> Unit {
    override fun invoke(layout: PlacementScope) {
        var i = 0
        for (placeable in placeables) {
            // Tabs are spaced tabWidth apart at y 0, so a tabWidth of 120 puts the third tab at x
            // 240.
            layout.place(placeable, tabWidth * i, 0)
            i++
        }

        val dividerSlot = TabRowSlot.Divider
        val dividerMeasurables = subcomposer.subcompose(dividerSlot, divider)
        for (measurable in dividerMeasurables) {
            // Each divider is measured from a ConstraintsUtil.copy of the captured constraints and
            // placed so its bottom edge sits at indicatorHeight.
            val dividerPlaceable = (measurable as Measurable).measure(ConstraintsUtil.copy(constraints, 0, 0, 0, 0, 11))
            layout.place(dividerPlaceable, 0, indicatorHeight - dividerPlaceable.height)
        }

        val indicatorSlot = TabRowSlot.Indicator
        val wrapper = com.bumptech.glide.d_2.z(
            IndicatorSlotLambda(tabContent, tabs, selectedTab, 14),
            -1341594997,
            true
        )
        val indicatorMeasurables = subcomposer.subcompose(indicatorSlot, wrapper)
        for (measurable in indicatorMeasurables) {
            // Each indicator is measured at exactly indicatorWidth by indicatorHeight and placed
            // at the origin.
            val indicatorPlaceable = (measurable as Measurable).measure(Constraints.fixed(indicatorWidth, indicatorHeight))
            layout.place(indicatorPlaceable, 0, 0)
        }
    }
}
