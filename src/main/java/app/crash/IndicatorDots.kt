@file:JvmName("IndicatorDots")

package app.crash

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The pager's position dots (ComposeHelper.indicatorDot, login.presentation.ButtonWrapperContent): count
 * dots in a row, the one at index in activeColor, the others in inactiveColor (colours as packed values).
 */
@Composable
fun indicatorDots(index: Int, count: Int, activeColor: Long, inactiveColor: Long) {
    Row {
        for (i in 0 until count) {
            val color = Color((if (i == index) activeColor else inactiveColor).toULong())
            Box(Modifier.padding(4.dp).size(8.dp).background(color, CircleShape))
        }
    }
}
