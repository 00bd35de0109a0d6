// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (Compose ui) under the name
// drawing.DrawingScope the code gives it (as a type, and for the default-argument draw calls its
// companion holds: drawRoundRect and drawPath, which draw nothing in this stand-in).
package drawing

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawStyle

interface DrawingScope : c1.g_2 {
    companion object {
        /** drawRoundRect(color, topLeft, size, cornerRadius, style) with default-argument bits. */
        @JvmStatic
        fun drawRoundRect(scope: DrawingScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle, defaults: Int) {}

        /** drawPath(path, color, alpha, style) with default-argument bits. */
        @JvmStatic
        fun drawPath(scope: DrawingScope, path: Path, color: Long, alpha: Float, style: DrawStyle, defaults: Int) {}
    }
}
