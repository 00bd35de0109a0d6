/*
 * Bundles three Compose callbacks in one function object, picked by kind: a progress arc with an
 * arrow head drawn into a DrawScope, an overlay that draws the content and then a bitmap at a
 * rectangle's corner, and a placement pass that sets placeables on one or two circles. The
 * constructor values are untyped and are cast inside invoke, so each kind must be built with the
 * matching objects or a ClassCastException follows. The placement pass also writes the two radii
 * it computes into MutableState holders that the caller shares.
 */
package app.background

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import app.ui.theme.AnimatedFloatState
import app.ui.theme.Dimens
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin

class DrawAndLayoutLambda(
    private val data: Any?,
    private val ref: Any?,
    // Packed value: an IntSize (kind 0), a Color (kind 1) or Constraints (kind 2)
    private val constraints: Long,
    private val holder: Any?,
    private val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * Fixes kind to 2: data is the list of placeables, and ref and holder receive the outer and
     * inner radius.
     */
    constructor (
        constraints: Long,
        data: ArrayList<*>,
        ref: MutableState<Int>,
        holder: MutableState<Int>,
    ) : this(
        data = data,
        ref = ref,
        constraints = constraints,
        holder = holder,
        kind = 2,
    )

    override fun invoke(p1: Any?) = when (kind) {
        1 -> {
            val animatedFloat = data as AnimatedFloatState
            val progress = animatedFloat.progress
            // Maps progress 0.4..1 onto 0..1; for example, 0.7 gives 0.3 * 5/3 = 0.5, and anything
            // at or below 0.4 gives 0.
            val adjustedPercent = max(min(1f, progress) - 0.4f, 0f) * 5 / 3
            // Only progress beyond ±1 counts as overshoot; for example, 1.5 gives 0.5.
            val overshootPercent = (abs(progress) - 1f).coerceIn(0f, 2f)
            // At progress 0 this is -0.125, so both angles are -45° and the sweep is 0. At
            // progress 1 it is 0.075, giving a start of 27°, an end of 315° and a sweep of 288°.
            val rotation = (0.4f * adjustedPercent + -0.25f + (overshootPercent - overshootPercent.pow(2) / 4)) * 0.5f
            val fullTurn = 360f
            val startAngle = rotation * fullTurn
            val endAngle = fullTurn * (0.8f * adjustedPercent + rotation)
            val scale = min(1f, adjustedPercent)
            val alpha = (ref as State<Float>).value
            val color = Color(constraints.toULong())
            val drawPathScratch = holder as Path
            val drawScope = p1 as DrawScope
            // Arc plus arrow head, both turned around the center
            drawScope.rotate(rotation) {
                // The stroke is centred on the arc's path, so adding half its width puts the
                // stroke's inner edge at arcRadius.
                val arcRadius = Dimens.arcRadius.toPx() + Dimens.strokeWidth.toPx() / 2f
                val left = size.center.x - arcRadius
                val top = size.center.y - arcRadius
                val right = size.center.x + arcRadius
                val bottom = size.center.y + arcRadius
                val arcWidth = right - left
                val arcHeight = bottom - top
                drawArc(
                    color = color,
                    startAngle = startAngle,
                    sweepAngle = endAngle - startAngle,
                    useCenter = false,
                    topLeft = Offset(left, top),
                    size = Size(arcWidth, arcHeight),
                    alpha = alpha,
                    style = Stroke(width = Dimens.strokeWidth.toPx(), cap = StrokeCap.Square),
                )
                // The path is reused from holder on every call, so it must be reset or each
                // frame's triangle would pile onto the last.
                drawPathScratch.reset()
                drawPathScratch.moveTo(0f, 0f)
                // Builds a triangle whose size scales with progress, with its tip pointing down at
                // half its width.
                drawPathScratch.lineTo(Dimens.arrowWidth.toPx() * scale, 0f)
                drawPathScratch.lineTo(Dimens.arrowWidth.toPx() * scale / 2, Dimens.arrowHeight.toPx() * scale)
                val radius = min(arcWidth, arcHeight) / 2f
                val inset = Dimens.arrowWidth.toPx() * scale / 2f
                val centerX = arcWidth / 2f + left
                val centerY = arcHeight / 2f + top
                // Centres the triangle on the arc's rightmost point, which is angle 0 for drawArc,
                // and pushes it down by half the stroke width.
                drawPathScratch.translate(
                    Offset(centerX + radius - inset, Dimens.strokeWidth.toPx() / 2f + centerY)
                )
                drawPathScratch.close()
                // Turns the head about the centre by the arc's end angle, so it sits at the end of
                // the sweep.
                rotate(endAngle) {
                    drawPath(drawPathScratch, color, alpha = alpha)
                }
            }
            Unit
        }

        0 -> {
            val drawContentScope = p1 as ContentDrawScope
            // The content is drawn first, so the bitmap appears on top of it.
            drawContentScope.drawContent()
            val bounds = data as Rect
            val offsetX = bounds.left
            val imageRef = ref as Ref.ObjectRef<ImageBitmap>
            val offsetY = bounds.top
            val colorFilter = holder as ColorFilter
            val drawingContext = drawContentScope.drawContext
            val transform = drawingContext.transform
            // Shifts the canvas to the rectangle's top-left, so the image drawn at the origin
            // lands there.
            transform.translate(offsetX, offsetY)
            drawContentScope.drawImage(
                image = imageRef.element,
                // IntSize keeps the width in the upper 32 bits and the height in the lower 32 bits
                srcSize = IntSize((constraints shr 32).toInt(), constraints.toInt()),
                colorFilter = colorFilter,
            )
            // Undoes the shift, so any later drawing in this scope is not offset.
            drawingContext.transform.translate(-offsetX, -offsetY)
            Unit
        }

        else -> {
            val placementScope = p1 as Placeable.PlacementScope
            val maxWidth = Constraints(constraints).maxWidth
            val list = data as List<Placeable>
            // An empty list makes maxOf throw NoSuchElementException.
            val widest = list.maxOf { it.width }
            val tallest = list.maxOf { it.height }
            val largest = max(widest, tallest)
            val outerRadius = ref as MutableState<Int>
            // For example, maxWidth 300 and largest 40 give (300 - 40) / 2 = 130; the inner ring
            // then gets 130 * 0.67 = 87.1, truncated to 87.
            outerRadius.value = (Constraints(constraints).maxWidth - largest) / 2
            val innerRadius = holder as MutableState<Int>
            innerRadius.value = (outerRadius.value * 0.67).toInt()
            // Clock face in 30° steps starting at the top: the first 12 items on the outer ring, the rest on the inner one
            list.forEachIndexed { index, item ->
                val center = maxWidth / 2
                val left = center - item.width / 2
                // Index 12 wraps a full turn, so it takes the same top position as index 0, but on
                // the inner ring.
                val radiusX = (if (index < 12) outerRadius.value else innerRadius.value).toDouble()
                val angle = index * 0.5235987755982988 + -1.5707963267948966
                val x = left + (cos(angle) * radiusX).toInt()
                val top = center - item.height / 2
                val radiusY = (if (index < 12) outerRadius.value else innerRadius.value).toDouble()
                with(placementScope) {
                    // With y growing downward, index 0 (sin = -1, cos = 0) lands at x = left and y
                    // = top - radius, which is straight above the centre.
                    item.place(x, (sin(angle) * radiusY).toInt() + top, 0f)
                }
            }
            Unit
        }
    }

}
