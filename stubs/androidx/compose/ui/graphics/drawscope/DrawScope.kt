// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (Compose ui): the receiver of draw
// blocks. Nothing is drawn in this stand-in: the draw calls do nothing, and the scope answers its
// size, centre, density and direction, so that the blocks' own arithmetic runs.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultBlendMode
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

interface DrawScope : Density {
    val size: Size get() = drawContext.size
    val center: Offset get() = size.center
    val layoutDirection: LayoutDirection
    val drawContext: DrawContext

    fun drawRect(
        color: Color,
        topLeft: Offset = Offset.Zero,
        size: Size = this.size,
        alpha: Float = 1f,
        style: DrawStyle = Fill,
        colorFilter: ColorFilter? = null,
        blendMode: BlendMode = DefaultBlendMode
    ) {}

    fun drawRect(
        brush: Brush,
        topLeft: Offset = Offset.Zero,
        size: Size = this.size,
        alpha: Float = 1f,
        style: DrawStyle = Fill,
        colorFilter: ColorFilter? = null,
        blendMode: BlendMode = DefaultBlendMode
    ) {}

    fun drawRoundRect(
        color: Color,
        topLeft: Offset = Offset.Zero,
        size: Size = this.size,
        cornerRadius: CornerRadius = CornerRadius.Zero,
        style: DrawStyle = Fill,
        alpha: Float = 1f,
        colorFilter: ColorFilter? = null,
        blendMode: BlendMode = DefaultBlendMode
    ) {}

    fun drawRoundRect(
        brush: Brush,
        topLeft: Offset = Offset.Zero,
        size: Size = this.size,
        cornerRadius: CornerRadius = CornerRadius.Zero,
        alpha: Float = 1f,
        style: DrawStyle = Fill,
        colorFilter: ColorFilter? = null,
        blendMode: BlendMode = DefaultBlendMode
    ) {}

    fun drawPath(
        path: Path,
        color: Color,
        alpha: Float = 1f,
        style: DrawStyle = Fill,
        colorFilter: ColorFilter? = null,
        blendMode: BlendMode = DefaultBlendMode
    ) {}

    fun drawPath(
        path: Path,
        brush: Brush,
        alpha: Float = 1f,
        style: DrawStyle = Fill,
        colorFilter: ColorFilter? = null,
        blendMode: BlendMode = DefaultBlendMode
    ) {}

    fun drawCircle(
        color: Color,
        radius: Float = size.minDimension / 2f,
        center: Offset = this.center,
        alpha: Float = 1f,
        style: DrawStyle = Fill,
        colorFilter: ColorFilter? = null,
        blendMode: BlendMode = DefaultBlendMode
    ) {}

    fun drawLine(
        color: Color,
        start: Offset,
        end: Offset,
        strokeWidth: Float = Stroke.HairlineWidth,
        cap: StrokeCap = Stroke.DefaultCap,
        alpha: Float = 1f,
        colorFilter: ColorFilter? = null,
        blendMode: BlendMode = DefaultBlendMode
    ) {}
    /**
     * Compose's drawLine also takes a pathEffect between cap and alpha; it is absent here, so
     * calls passing one do not compile.
     */
    fun drawLine(
        brush: Brush,
        start: Offset,
        end: Offset,
        strokeWidth: Float = Stroke.HairlineWidth,
        cap: StrokeCap = Stroke.DefaultCap,
        alpha: Float = 1f,
        colorFilter: ColorFilter? = null,
        blendMode: BlendMode = DefaultBlendMode
    ) {}

    fun drawArc(
        color: Color,
        startAngle: Float,
        sweepAngle: Float,
        useCenter: Boolean,
        topLeft: Offset = Offset.Zero,
        size: Size = this.size,
        alpha: Float = 1f,
        style: DrawStyle = Fill,
        colorFilter: ColorFilter? = null,
        blendMode: BlendMode = DefaultBlendMode
    ) {}

    fun drawImage(
        image: ImageBitmap,
        srcOffset: IntOffset = IntOffset.Zero,
        srcSize: IntSize = IntSize(image.width, image.height),
        dstOffset: IntOffset = IntOffset.Zero,
        dstSize: IntSize = srcSize,
        alpha: Float = 1f,
        style: DrawStyle = Fill,
        colorFilter: ColorFilter? = null,
        blendMode: BlendMode = DefaultBlendMode,
        filterQuality: FilterQuality = FilterQuality.Low
    ) {}
}

/** What a DrawScope draws into: its size, canvas and transform. */
interface DrawContext {
    var size: Size
    val canvas: Canvas
    val transform: DrawTransform
}

/** Moves, scales, rotates or clips later drawing; nothing is drawn in this stand-in. */
interface DrawTransform {
    fun translate(left: Float = 0f, top: Float = 0f) {}

    fun scale(scaleX: Float, scaleY: Float, pivot: Offset) {}

    fun rotate(degrees: Float, pivot: Offset) {}

    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: ClipOp) {}

    /**
     * Compose's inset moves the origin and shrinks drawContext.size by the insets; this no-op
     * leaves size and center as they were inside inset blocks.
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {}
}

/** A DrawContext of a size over a canvas. */
class SizedDrawContext(override var size: Size, override val canvas: Canvas) : DrawContext {
    /**
     * Compose applies these calls to the canvas; here each one is a no-op, so clipping, scaling
     * and rotating change neither drawing nor size.
     */
    override val transform: DrawTransform = object : DrawTransform {}
}

/** A canvas for scopes that are not given one. */
object EmptyCanvas : Canvas

inline fun DrawScope.translate(left: Float = 0f, top: Float = 0f, block: DrawScope.() -> Unit) {
    drawContext.transform.translate(left, top)
    block()
    drawContext.transform.translate(-left, -top)
}

/**
 * Compose wraps the block in a canvas save and restore so the scale ends with it; nothing here
 * undoes it after the block, as with rotate, clipRect and inset below.
 */
inline fun DrawScope.scale(scaleX: Float, scaleY: Float, pivot: Offset = center, block: DrawScope.() -> Unit) {
    drawContext.transform.scale(scaleX, scaleY, pivot)
    block()
}

inline fun DrawScope.scale(scale: Float, pivot: Offset = center, block: DrawScope.() -> Unit) =
    scale(scale, scale, pivot, block)

inline fun DrawScope.rotate(degrees: Float, pivot: Offset = center, block: DrawScope.() -> Unit) {
    drawContext.transform.rotate(degrees, pivot)
    block()
}

inline fun DrawScope.clipRect(
    left: Float = 0f,
    top: Float = 0f,
    right: Float = size.width,
    bottom: Float = size.height,
    clipOp: ClipOp = ClipOp.Intersect,
    block: DrawScope.() -> Unit
) {
    drawContext.transform.clipRect(left, top, right, bottom, clipOp)
    block()
}

inline fun DrawScope.inset(left: Float, top: Float, right: Float, bottom: Float, block: DrawScope.() -> Unit) {
    drawContext.transform.inset(left, top, right, bottom)
    block()
}

inline fun DrawScope.inset(horizontal: Float = 0f, vertical: Float = 0f, block: DrawScope.() -> Unit) =
    inset(horizontal, vertical, horizontal, vertical, block)
