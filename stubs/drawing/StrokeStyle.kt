// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (Compose ui) under the name
// drawing.StrokeStyle the code gives it, with the default-argument constructor it calls (width,
// miter, cap, join, bits of the defaulted ones: 2 miter, 4 cap, 8 join).
package drawing

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

open class StrokeStyle(width: Float, miter: Float, cap: Int, join: Int, defaults: Int) : Stroke(
    width,
    if (defaults and 2 != 0) Stroke.DefaultMiter else miter,
    if (defaults and 4 != 0) Stroke.DefaultCap else StrokeCap(cap),
    if (defaults and 8 != 0) StrokeJoin.Miter else StrokeJoin(join)
)
