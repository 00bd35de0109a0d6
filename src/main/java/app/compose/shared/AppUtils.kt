package app.compose.shared

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Shared composable helpers, as the screens call them (AppUtils.rememberResourcePainter ...).
 */
object AppUtils {
    /** The painter of a drawable resource. */
    @JvmStatic
    fun rememberResourcePainter(id: Int): Painter = painterResource(id)
}
