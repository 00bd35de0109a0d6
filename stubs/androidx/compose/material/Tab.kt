// Stand-in for androidx.compose.material's Tab, TabRow, TabPosition and TabRowDefaults (Compose
// material): nothing is drawn; each tab is a control (value "selected" when it is) labelled by its
// text; the row runs its tabs, then its indicator with one position per tab shown.
package androidx.compose.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.internal.WidgetNotes
import androidx.compose.runtime.standin.ShownScreen
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Where a tab sits in its row: its left edge and width. */
open class TabPosition(val left: Dp, val width: Dp) {
    val right: Dp get() = left + width

    override fun toString(): String = "TabPosition(left=$left, right=$right, width=$width)"
}

object TabRowDefaults {
    /** The line under the selected tab; only its modifier's click, if any, is noted. */
    fun Indicator(modifier: Modifier = Modifier, height: Dp = 2.dp, color: Color = Color.Unspecified) {
        WidgetNotes.layout("indicator", modifier) { }
    }
}

/** How many tabs the TabRow being run has shown so far (per thread, rows may nest). */
private val tabCounter = ThreadLocal<IntArray?>()

fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: (() -> Unit)? = null,
    icon: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource? = null,
    selectedContentColor: Color = Color.Unspecified,
    unselectedContentColor: Color = selectedContentColor,
) {
    tabCounter.get()?.let { it[0]++ }
    val screen = ShownScreen.current()
    screen.open("tab", if (selected) "selected" else null, if (enabled) onClick else null)
    try {
        text?.invoke()
        icon?.invoke()
    } finally {
        screen.close()
    }
}

fun TabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Unspecified,
    indicator: (tabPositions: List<TabPosition>) -> Unit = { },
    tabs: () -> Unit,
) {
    val outer = tabCounter.get()
    val count = IntArray(1)
    tabCounter.set(count)
    try {
        WidgetNotes.layout("tabrow", modifier, tabs)
    } finally {
        tabCounter.set(outer)
    }
    // No layout measures the row: each tab is given an equal share of a 360 dp row.
    val width = if (count[0] > 0) (360 / count[0]).dp else 0.dp
    indicator(List(count[0]) { app.diary.tabs.r7_2(width * it, width) })
}
