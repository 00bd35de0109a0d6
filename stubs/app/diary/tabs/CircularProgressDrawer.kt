// Stand-in for the arc drawing of androidx.compose.material's CircularProgressIndicator (Compose material)
// under the made-up name app.diary.tabs.CircularProgressDrawer: the indicator's diameter (40 dp) and one arc
// of the circle, drawn inside the stroke's width on the draw scope (which paints nothing here).
package app.diary.tabs

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

object CircularProgressDrawer {
    /** The indicator's diameter, in dp. */
    const val diameter: Float = 40f

    /** An arc from startAngle over sweep degrees in color (a packed Color), with stroke. */
    fun drawArc(drawScope: DrawScope, startAngle: Float, sweep: Float, color: Long, stroke: Stroke) {
        val inset = stroke.width / 2
        val arcSize = drawScope.size.width - 2 * inset
        drawScope.drawArc(
            Color(color.toULong()), startAngle, sweep, false,
            topLeft = Offset(inset, inset), size = Size(arcSize, arcSize), style = stroke,
        )
    }
}
