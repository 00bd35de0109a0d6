// Stand-in for androidx.compose.foundation.layout's size modifiers (Compose foundation): fillMax*,
// width, height, size, wrapContent*, requiredHeightIn, defaultMinSize. The shrunk forms are in z.a1_2.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Each modifier only appends an element recording its requested dp values, fraction or alignment
 * (some by way of z.a1_2); nothing measures them, unlike Compose, where they constrain the
 * measured size.
 */
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = z.a1_2.g(this, fraction)

fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = then(FillElement(1, fraction, "fillMaxHeight"))

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = then(FillElement(3, fraction, "fillMaxSize"))

fun Modifier.width(width: Dp): Modifier = z.a1_2.m(this, width.value)

fun Modifier.height(height: Dp): Modifier = z.a1_2.i(this, height.value)

fun Modifier.size(size: Dp): Modifier = z.a1_2.k(this, size.value)

fun Modifier.size(width: Dp, height: Dp): Modifier =
    then(SizeElement(width.value, height.value, width.value, height.value, true))

fun Modifier.requiredHeightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier =
    then(SizeElement(Float.NaN, min.value, Float.NaN, max.value, false))

fun Modifier.defaultMinSize(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified): Modifier =
    then(SizeElement(minWidth.value, minHeight.value, Float.NaN, Float.NaN, false))

fun Modifier.wrapContentHeight(align: Alignment.Vertical = Alignment.CenterVertically, unbounded: Boolean = false): Modifier =
    then(WrapContentElement(1, unbounded, align))

fun Modifier.wrapContentWidth(align: Alignment.Horizontal = Alignment.CenterHorizontally, unbounded: Boolean = false): Modifier =
    then(WrapContentElement(2, unbounded, align))

fun Modifier.wrapContentSize(align: Alignment = Alignment.Center, unbounded: Boolean = false): Modifier =
    then(WrapContentElement(3, unbounded, align))
