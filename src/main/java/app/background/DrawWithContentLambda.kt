package app.background

import kotlin.jvm.internal.Lambda

/**
 * Draws the content first and then a rectangle filled with [brush] on top of it.
 */
class DrawWithContentLambda(
    @JvmField val brush: androidx.compose.ui.graphics.Brush,
    @JvmField val topLeft: Long,
    @JvmField val size: Long,
    @JvmField val style: androidx.compose.ui.graphics.drawscope.DrawStyle
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(receiver: Any?): Any? {
        val drawScope = receiver as c1.e_2
        (drawScope as p1.g0_2).b()
        c1.g_2.P(drawScope, brush, topLeft, size, 0.0f, style, 104)
        return Unit
    }
}
