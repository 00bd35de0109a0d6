// Stand-in for androidx.compose.foundation.shape's CornerSize, RoundedCornerShape and CircleShape
// (Compose foundation): each corner is a size in dp or a percent of the shorter side, and the outline
// of a box is a rounded rectangle with those radii. The shrunk names are d0.f_2 (the shape) and
// d0.g_2 (CircleShape and RoundedCornerShape(percent)).
package androidx.compose.foundation.shape

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** The size of a corner: dp, or percent of the shorter side of the box. */
class CornerSize private constructor(private val dp: Float, private val percent: Float) {
    /** The radius in pixels for a box of shapeSize. */
    fun toPx(shapeSize: Size, density: Density): Float =
        if (percent >= 0f) minOf(shapeSize.width, shapeSize.height) * percent / 100f else dp * density.density

    override fun toString(): String = if (percent >= 0f) "CornerSize(size = $percent%)" else "CornerSize(size = $dp.dp)"

    companion object {
        @JvmStatic
        fun ofDp(size: Float): CornerSize = CornerSize(size, -1f)

        @JvmStatic
        fun ofPercent(percent: Int): CornerSize {
            require(percent in 0..100) { "The percent should be in the range of [0, 100]" }
            return CornerSize(0f, percent.toFloat())
        }
    }
}

open class RoundedCornerShape(
    val topStart: CornerSize,
    val topEnd: CornerSize,
    val bottomEnd: CornerSize,
    val bottomStart: CornerSize,
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val ltr = layoutDirection == LayoutDirection.Ltr
        fun radius(corner: CornerSize) = CornerRadius(corner.toPx(size, density))
        return Outline.Rounded(
            RoundRect(
                0f, 0f, size.width, size.height,
                topLeftCornerRadius = radius(if (ltr) topStart else topEnd),
                topRightCornerRadius = radius(if (ltr) topEnd else topStart),
                bottomRightCornerRadius = radius(if (ltr) bottomEnd else bottomStart),
                bottomLeftCornerRadius = radius(if (ltr) bottomStart else bottomEnd),
            )
        )
    }

    override fun toString(): String = "RoundedCornerShape(topStart=$topStart, topEnd=$topEnd, bottomEnd=$bottomEnd, bottomStart=$bottomStart)"
}

fun RoundedCornerShape(percent: Int): RoundedCornerShape = CornerSize.ofPercent(percent).let { d0.f_2(it, it, it, it) }

fun RoundedCornerShape(size: Dp): RoundedCornerShape = d0.g_2.b(size.value)

fun RoundedCornerShape(topStartPercent: Int, topEndPercent: Int, bottomEndPercent: Int, bottomStartPercent: Int): RoundedCornerShape =
    d0.f_2(
        CornerSize.ofPercent(topStartPercent),
        CornerSize.ofPercent(topEndPercent),
        CornerSize.ofPercent(bottomEndPercent),
        CornerSize.ofPercent(bottomStartPercent),
    )

/** A circle (or a pill of a box that is not square): every corner half the shorter side. */
val CircleShape: RoundedCornerShape get() = d0.g_2.a
