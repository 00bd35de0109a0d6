// Stand-in for androidx.compose.foundation's BorderCache (Compose foundation, the border modifier's
// internal cache) under the made-up name app.background.BorderCache that the border drawing code
// gives it: the bitmap, its canvas and draw scope, and the border path, kept between draws and made
// again only when the border no longer fits.
package app.background

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

class BorderCache(
    var imageBitmap: ImageBitmap? = null,
    var canvas: Canvas? = null,
    var canvasDrawScope: CanvasDrawScope? = null,
    var borderPath: Path? = null,
)
