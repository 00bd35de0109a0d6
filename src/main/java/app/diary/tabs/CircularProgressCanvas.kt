/*
 * Draws a full 360-degree track arc in trackColor, then an indicator arc in indicatorColor over
 * it. The indicator's start angle and sweep are worked out on each draw from four animated states:
 * rotation, head, tail and offset. Because those values are read inside invoke, the drawing
 * follows the animations without rebuilding this object.
 */
package app.diary.tabs

import app.animation.TransitionValue
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.runtime.State
import kotlin.math.abs

class CircularProgressCanvas(
    val trackColor: Long,
    val strokeStyle: Stroke,
    val strokeCapOffset: Float,
    val indicatorColor: Long,
    rotationState: TransitionValue<Int>,
    headState: TransitionValue<Float>,
    tailState: TransitionValue<Float>,
    offsetState: TransitionValue<Float>
) : (DrawScope) -> Unit {
    val rotationState: State<Int> = rotationState
    val headState: State<Float> = headState
    val tailState: State<Float> = tailState
    val offsetState: State<Float> = offsetState

    override fun invoke(drawScope: DrawScope) {
        CircularProgressDrawer.drawArc(drawScope, 0f, 360f, trackColor, strokeStyle)

        // Each rotation step adds 216 degrees, wrapped into 0 to 360, so rotation value 3 gives
        // 648 % 360 = 288.
        val rotationAdjust = (rotationState.value * 216f) % 360f
        val head = headState.value
        val tail = tailState.value
        val sweep = abs(head - tail)
        // The start adds the offset, the wrapped rotation shifted by -90 degrees, and the tail,
        // while the sweep is the head-to-tail distance.
        val start = offsetState.value + (rotationAdjust + -90f) + tail

        // A cap value of 0 adds no shift; otherwise strokeCapOffset over the radius, in radians,
        // is turned into degrees with 57.29578 per radian and halved.
        val capOffset = if (strokeStyle.cap.value == 0) {
            0f
        } else {
            (strokeCapOffset / (CircularProgressDrawer.diameter / 2)) * 57.29578f / 2f
        }

        CircularProgressDrawer.drawArc(
            drawScope,
            start + capOffset,
            Math.max(sweep, 0.1f),
            indicatorColor,
            strokeStyle
        )
    }
}
