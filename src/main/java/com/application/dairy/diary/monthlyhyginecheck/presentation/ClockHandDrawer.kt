/*
 * Drawing callback that works out one end point from a hand index and draws with blueColor. The
 * index sets the angle. It also picks the scale: the hour state for indices under 12, the minute
 * state otherwise. That value multiplies the cosine and sine offsets added to halfWidth and
 * halfHeight.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import com.application.dairy.diary.monthlyhyginecheck.presentation.TimePickerKt.blueColor
import kotlin.math.cos
import kotlin.math.sin

class ClockHandDrawer(
    private val hand: Int,
    private val hourState: k0.a1_2<Int>,
    private val minuteState: k0.a1_2<Int>
) : Function1<c1.g_2, Unit> {

    override fun invoke(canvas: c1.g_2) {
        val halfWidth = z0.f_2.d(canvas.g()) / 2f
        val displayValue = (if (hand < 12) hourState.value else minuteState.value).toDouble()

        // 30 degrees per position, starting at the top of the dial
        val currentAngle = hand * 0.5235987755982988 + -1.5707963267948966

        // Example: hand 3 gives an angle of 0, so cos is 1 and sin is 0. An hour value of 5 then
        // moves the point 5 to the right of halfWidth and keeps y at halfHeight. Each product is
        // cut to an Int before it is added.
        val handX = halfWidth + (cos(currentAngle) * displayValue).toInt()
        val halfHeight = z0.f_2.b(canvas.g()) / 2f
        val displayValue2 = (if (hand < 12) hourState.value else minuteState.value).toDouble()
        val handOffset = ak.c_2.q(handX, halfHeight + (sin(currentAngle) * displayValue2).toInt())

        val handColor = blueColor
        c1.g_2.k(canvas, handColor, 9.0f, 0L, 124)
        c1.g_2.E(canvas, handColor, canvas.Q(), handOffset, 4.0f, 0, 496)
        c1.g_2.k(canvas, handColor, 36.0f, handOffset, 120)
    }
}
