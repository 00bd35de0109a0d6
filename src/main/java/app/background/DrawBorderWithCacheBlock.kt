/*
 * Builds the draw-cache block that paints a border of a given width and brush over the content,
 * following the outline that the shape produces for the current size. Each build checks the width
 * and size, turns the width into whole pixels and picks a route by outline kind. Plain rectangles
 * and single-radius round rects are stroked or filled directly, other round rects become a ring
 * path, and generic outlines are rendered into an offscreen bitmap. The bitmap, its canvas, the
 * draw scope and the working path live in the BorderCache held by the Ref, so later builds reuse
 * them. Every route draws the content first and the border after, so the border lies on top.
 */
package app.background

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.math.ceil
import kotlin.math.min

/**
 * borderWidth is in dp units, since invoke multiplies it by density; the Ref is shared state that
 * this block fills lazily and reads back on later builds.
 */
internal class DrawBorderWithCacheBlock(
    private val borderWidth: Float,
    private val shape: Shape,
    private val borderCacheRef: Ref<BorderCache>,
    private val brush: Brush,
) : Function1<CacheDrawScope, DrawResult> {

    /**
     * The setup work here runs when the draw cache is built or invalidated, for example on a size
     * change, while the onDrawWithContent lambdas it returns run on every draw.
     */
    override fun invoke(drawScope: CacheDrawScope): DrawResult = with(drawScope) {
        // Validate border width and shape size
        val hasValidBorderParams = density * borderWidth >= 0f && size.minDimension > 0f
        // A negative width or a box with either side 0 draws only the content.
        if (!hasValidBorderParams) {
            // Skip drawing the border if the border width is invalid
            onDrawWithContent { drawContent() }
        } else {
            // A zero border width draws a one pixel hairline
            val strokeWidthPx = min(
                if (borderWidth == 0f) 1f else ceil(density * borderWidth),
                ceil(size.minDimension / 2)
            )
            // The stroke width is rounded up to whole pixels and capped at half the smaller side,
            // also rounded up. At density 2.5 a width of 1.5 gives ceil(3.75) = 4, but in a 100 x
            // 5 box the cap ceil(2.5) = 3 wins, so the stroke is 3 px; then 3 * 2 = 6 exceeds 5
            // and fillArea becomes true.
            val halfStroke = strokeWidthPx / 2
            // A stroke is centred on its path, so insetting the rect by half the stroke keeps the
            // whole stroke inside the bounds: a 4 px stroke in a 100 px wide box uses a rect from
            // 2 to 98, and the stroke covers 0 to 100.
            val topLeft = Offset(halfStroke, halfStroke)
            val borderSize = Size(
                size.width - strokeWidthPx,
                size.height - strokeWidthPx
            )
            // The stroke covers the whole area when it is wider than half of the smaller side
            val fillArea = (strokeWidthPx * 2) > size.minDimension

            // Draw the appropriate outline based on its type
            when (val borderOutline = shape.createOutline(size, layoutDirection, this)) {
                is Outline.Generic -> {
                    // When the stroke would cover everything, filling the outline path gives the
                    // same picture without any bitmap work.
                    if (fillArea) {
                        onDrawWithContent {
                            drawContent()
                            drawPath(borderOutline.path, brush = brush)
                        }
                    } else {
                        // Solid colors are rendered into a one-channel alpha bitmap and colored at
                        // draw time by a SrcIn tint, which keeps the brush color only where the
                        // mask has coverage; other brushes need a full color bitmap.
                        val colorFilter: ColorFilter?
                        val config: ImageBitmapConfig
                        if (brush is SolidColor) {
                            colorFilter = ColorFilter.tint(brush.value, BlendMode.SrcIn)
                            config = ImageBitmapConfig.Alpha8
                        } else {
                            colorFilter = null
                            config = ImageBitmapConfig.Argb8888
                        }

                        // The bitmap covers only the outline's bounds, and these bounds also fix
                        // where it is placed when drawn.
                        val pathBounds = borderOutline.path.getBounds()
                        // The cache objects are created on first use and stored back into the Ref,
                        // so later builds of this block reuse them.
                        val borderCache = borderCacheRef.value
                            ?: BorderCache().also { borderCacheRef.value = it }
                        val borderPath = borderCache.borderPath
                            ?: Path().also { borderCache.borderPath = it }
                        // Region of the bounds outside of the outline
                        borderPath.reset()
                        // The reused path was reset just above so earlier geometry does not pile
                        // up; it is later used to erase the part of the stroke outside the shape.
                        borderPath.addRect(pathBounds)
                        borderPath.op(borderPath, borderOutline.path, PathOperation.Difference)

                        // Captured by the draw lambda below; it is assigned before that lambda is
                        // registered, so the !! there always finds a value.
                        var cacheImageBitmap: ImageBitmap? = null
                        // Bounds are rounded up to whole pixels, e.g. a width from 10.2 to 50.7
                        // gives ceil(40.5) = 41.
                        val pixelSize = IntSize(
                            ceil(pathBounds.right - pathBounds.left).toInt(),
                            ceil(pathBounds.bottom - pathBounds.top).toInt()
                        )
                        var imageBitmap = borderCache.imageBitmap
                        var canvas = borderCache.canvas
                        // An Argb8888 bitmap can be reused for any config, others only for the same one
                        val compatibleConfig = imageBitmap?.config == ImageBitmapConfig.Argb8888 ||
                            config == imageBitmap?.config
                        // A new bitmap is made when none exists, when it is too small in either
                        // dimension, or when its config does not fit. A cached 120 x 80 bitmap
                        // serves a 100 x 60 outline, but a 100 x 90 outline needs a new one.
                        if (imageBitmap == null ||
                            canvas == null ||
                            pixelSize.width > imageBitmap.width ||
                            pixelSize.height > imageBitmap.height ||
                            !compatibleConfig
                        ) {
                            imageBitmap = ImageBitmap(pixelSize.width, pixelSize.height, config = config)
                            borderCache.imageBitmap = imageBitmap
                            canvas = Canvas(imageBitmap)
                            borderCache.canvas = canvas
                        }

                        val canvasDrawScope = borderCache.canvasDrawScope
                            ?: CanvasDrawScope().also { borderCache.canvasDrawScope = it }
                        val drawSize = pixelSize.toSize()
                        // Renders into the cached bitmap through the reused CanvasDrawScope, using
                        // this scope's density.
                        canvasDrawScope.draw(this, layoutDirection, canvas, drawSize) {
                            // Clear the previously drawn border
                            drawRect(color = Color.Black, size = drawSize, blendMode = BlendMode.Clear)
                            // Shifts the outline so its bounds start at the bitmap origin.
                            translate(-pathBounds.left, -pathBounds.top) {
                                // A stroke of twice the width, centred on the outline, puts
                                // exactly strokeWidthPx inside the shape; the outer half is erased
                                // next.
                                drawPath(
                                    path = borderOutline.path,
                                    brush = brush,
                                    style = Stroke(strokeWidthPx * 2)
                                )
                                // Scale slightly up so no stroke remains along the edge of the cut-out
                                scale((size.width + 1) / size.width, (size.height + 1) / size.height) {
                                    // Clear blending erases the stroked pixels outside the
                                    // outline. The scale factor (w + 1) / w, e.g. 51/50 for a 50
                                    // px bitmap, stretches the erased region about the bitmap
                                    // centre by one pixel across each dimension.
                                    drawPath(path = borderPath, brush = brush, blendMode = BlendMode.Clear)
                                }
                            }
                        }
                        // Lets the platform get the bitmap ready before its first draw.
                        imageBitmap.prepareToDraw()
                        cacheImageBitmap = imageBitmap

                        onDrawWithContent {
                            drawContent()
                            translate(pathBounds.left, pathBounds.top) {
                                // srcSize limits the copy to the pixelSize corner, since a reused
                                // bitmap can be larger than this outline; translating by the
                                // bounds origin undoes the shift used while rendering.
                                drawImage(cacheImageBitmap!!, srcSize = pixelSize, colorFilter = colorFilter)
                            }
                        }
                    }
                }
                is Outline.Rounded -> {
                    val roundRect = borderOutline.roundRect
                    // A simple round rect is drawn with the top-left radius standing for every
                    // corner.
                    if (roundRect.isSimple) {
                        val cornerRadius = roundRect.topLeftCornerRadius
                        val stroke = Stroke(strokeWidthPx)
                        onDrawWithContent {
                            drawContent()
                            // When the radius is at least half the stroke, the else case strokes
                            // the half-stroke-inset rect with each radius reduced by half the
                            // stroke, so the stroke's outer edge keeps the shape's radius: radius
                            // 10 with a 4 px stroke strokes radius 8, whose outer edge lies at 8 +
                            // 2 = 10.
                            when {
                                fillArea -> drawRoundRect(brush = brush, cornerRadius = cornerRadius)
                                // A radius below half the stroke would make that reduced radius
                                // negative. Instead the full round rect is filled with an inner
                                // rect, inset by the whole stroke, clipped out; radius 1 with a 4
                                // px stroke (halfStroke 2) takes this route, and the inner corners
                                // come out square.
                                cornerRadius.x < halfStroke -> clipRect(
                                    strokeWidthPx,
                                    strokeWidthPx,
                                    size.width - strokeWidthPx,
                                    size.height - strokeWidthPx,
                                    ClipOp.Difference
                                ) {
                                    drawRoundRect(brush = brush, cornerRadius = cornerRadius)
                                }
                                else -> drawRoundRect(
                                    brush = brush,
                                    topLeft = topLeft,
                                    size = borderSize,
                                    cornerRadius = CornerRadius(
                                        cornerRadius.x - halfStroke,
                                        cornerRadius.y - halfStroke
                                    ),
                                    style = stroke
                                )
                            }
                        }
                    } else {
                        // Corners of differing radii: the border is built as a ring path, the
                        // outer round rect minus an inner one inset by the stroke, and then
                        // filled.
                        val borderCache = borderCacheRef.value
                            ?: BorderCache().also { borderCacheRef.value = it }
                        val borderPath = borderCache.borderPath
                            ?: Path().also { borderCache.borderPath = it }
                        borderPath.reset()
                        borderPath.addRoundRect(roundRect)
                        // With fillArea set, the whole round rect is filled, since the stroke
                        // leaves no room for an inner rect.
                        if (!fillArea) {
                            // Cut out the inner round rect, inset by the stroke width
                            val insetPath = Path()
                            // The inner rect is built from the shape's own width and height with
                            // its origin at 0, and each corner radius comes from g0 with the
                            // stroke width and the matching outer radius.
                            insetPath.addRoundRect(
                                RoundRect(
                                    left = strokeWidthPx,
                                    top = strokeWidthPx,
                                    right = roundRect.width - strokeWidthPx,
                                    bottom = roundRect.height - strokeWidthPx,
                                    topLeftCornerRadius = com.bumptech.glide.e_2.g0(strokeWidthPx, roundRect.topLeftCornerRadius),
                                    topRightCornerRadius = com.bumptech.glide.e_2.g0(strokeWidthPx, roundRect.topRightCornerRadius),
                                    bottomLeftCornerRadius = com.bumptech.glide.e_2.g0(strokeWidthPx, roundRect.bottomLeftCornerRadius),
                                    bottomRightCornerRadius = com.bumptech.glide.e_2.g0(strokeWidthPx, roundRect.bottomRightCornerRadius)
                                )
                            )
                            // Difference leaves only the band between the two outlines, and that
                            // band is the part filled below.
                            borderPath.op(borderPath, insetPath, PathOperation.Difference)
                        }
                        onDrawWithContent {
                            drawContent()
                            drawPath(borderPath, brush = brush)
                        }
                    }
                }
                is Outline.Rectangle -> {
                    // Rectangles need no path: the whole box is filled when the stroke would cover
                    // it, otherwise the half-stroke-inset rect is stroked.
                    val rectTopLeft = if (fillArea) Offset.Zero else topLeft
                    val rectSize = if (fillArea) size else borderSize
                    val style: DrawStyle = if (fillArea) Fill else Stroke(strokeWidthPx)
                    onDrawWithContent {
                        drawContent()
                        drawRect(brush = brush, topLeft = rectTopLeft, size = rectSize, style = style)
                    }
                }
            }
        }
    }
}
