// Stand-in for androidx.compose.foundation.layout.offset (Compose foundation): moves the content by x, y dp.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

fun Modifier.offset(x: Dp = 0.dp, y: Dp = 0.dp): Modifier = then(OffsetElement(x.value, y.value))

/** Moves the content by the pixel offset the block gives (read when it is placed). */
open class OffsetPxElement(@JvmField val offset: Density.() -> IntOffset) : Modifier.Element {
    override fun toString(): String = "offset { }"
}

fun Modifier.offset(offset: Density.() -> IntOffset): Modifier = then(OffsetPxElement(offset))

/** Modifier.offset(x) as compiled code calls it (x in dp, y left at 0). */
fun offset(modifier: Modifier, x: Float): Modifier = modifier.offset(Dp(x), 0.dp)
