// Stand-in for the sizes of androidx.compose.material.pullrefresh's PullRefreshIndicator (Compose material) under
// the made-up name app.ui.theme.Dimens that the indicator's draw block (app.background.DrawAndLayoutLambda kind 1)
// reads: the arc's radius and stroke width, and the arrow head's width and height.
package app.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Dimens {
    val arcRadius: Dp = 5.5.dp
    val strokeWidth: Dp = 2.5.dp
    val arrowWidth: Dp = 10.dp
    val arrowHeight: Dp = 5.dp
}
