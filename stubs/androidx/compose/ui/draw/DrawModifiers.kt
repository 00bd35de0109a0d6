// Stand-in for the draw modifiers of androidx.compose.ui.draw (Compose ui): drawBehind,
// drawWithContent, drawWithCache, clip, clipToBounds, alpha, rotate and CacheDrawScope/DrawResult.
// Nothing is drawn: each modifier is an element that keeps its block, shape or value.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** A modifier that draws with [onDraw] behind its content. */
class DrawBehindElement(val onDraw: Function1<*, *>) : Modifier.Element

/** A modifier that draws its content itself with [onDraw]. */
class DrawWithContentElement(val onDraw: Function1<*, *>) : Modifier.Element

/** A modifier that builds a draw block with [onBuildDrawCache]. */
class DrawWithCacheElement(val onBuildDrawCache: Function1<*, *>) : Modifier.Element

/** A modifier that clips its content to [shape]. */
class ClipElement(val shape: Shape) : Modifier.Element

/** A modifier that draws its content with [alpha]. */
class AlphaElement(val alpha: Float) : Modifier.Element

/** A modifier that rotates its content by [degrees]. */
class RotateElement(val degrees: Float) : Modifier.Element

fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): v0.l_2 = androidx.compose.ui.chain(this, DrawBehindElement(onDraw))

fun Modifier.drawWithContent(onDraw: ContentDrawScope.() -> Unit): v0.l_2 =
    androidx.compose.ui.chain(this, DrawWithContentElement(onDraw))

fun Modifier.drawWithCache(onBuildDrawCache: CacheDrawScope.() -> DrawResult): v0.l_2 =
    androidx.compose.ui.chain(this, DrawWithCacheElement(onBuildDrawCache))

fun Modifier.clip(shape: Shape): v0.l_2 = androidx.compose.ui.chain(this, ClipElement(shape))

fun Modifier.clipToBounds(): v0.l_2 = clip(RectangleShape)

fun Modifier.alpha(alpha: Float): v0.l_2 = androidx.compose.ui.chain(this, AlphaElement(alpha))

fun Modifier.rotate(degrees: Float): v0.l_2 = androidx.compose.ui.chain(this, RotateElement(degrees))

/** The Java-visible facade the code names for the draw modifiers. */
object DrawModifierKt {
    @JvmStatic
    fun drawWithContent(modifier: Modifier, onDraw: Function1<ContentDrawScope, Unit>): v0.l_2 =
        modifier.drawWithContent(onDraw)

    @JvmStatic
    fun drawBehind(modifier: Modifier, onDraw: Function1<DrawScope, Unit>): v0.l_2 = modifier.drawBehind(onDraw)
}

/** The result of a drawWithCache build: the block to draw with. */
class DrawResult(val block: ContentDrawScope.() -> Unit)

/** The receiver of a drawWithCache build: the size, density and direction of what is drawn; drawResult is what
 *  the last build chose to draw with (null until a build calls onDrawWithContent or onDrawBehind). */
open class CacheDrawScope(
    val size: Size = Size.Zero,
    override val density: Float = 1f,
    override val fontScale: Float = 1f,
    val layoutDirection: LayoutDirection = LayoutDirection.Ltr
) : Density {
    var drawResult: DrawResult? = null

    fun onDrawWithContent(block: ContentDrawScope.() -> Unit): DrawResult = DrawResult(block).also { drawResult = it }

    fun onDrawBehind(block: DrawScope.() -> Unit): DrawResult = DrawResult {
        block()
        drawContent()
    }.also { drawResult = it }
}
