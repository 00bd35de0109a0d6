// Stand-in for androidx.compose.ui.graphics.painter.Painter (Compose ui): something that can be
// drawn into a box. Nothing is drawn in this stand-in; a painter answers its intrinsic size.
package androidx.compose.ui.graphics.painter

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope

abstract class Painter {
    abstract val intrinsicSize: Size

    protected open fun DrawScope.onDraw() {}
}

/**
 * A painter of a drawable resource (vector or bitmap): it keeps the resource id and name, and its
 * intrinsic size is that of the drawable the app's Resources load.
 */
class ResourcePainter(context: Context, val id: Int) : Painter() {
    val name: String = try {
        context.resources.getResourceEntryName(id)
    } catch (e: Exception) {
        id.toString()
    }

    private val drawable: Drawable? = try {
        context.getDrawable(id)
    } catch (e: Exception) {
        null
    }

    override val intrinsicSize: Size =
        drawable?.let { Size(it.intrinsicWidth.toFloat(), it.intrinsicHeight.toFloat()) } ?: Size.Unspecified

    override fun toString(): String = "painterResource($name)"
}
