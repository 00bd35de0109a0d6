// Stand-in for androidx.compose.ui.graphics.Color's Black and copy(alpha) (Compose ui) under the
// made-up name graphics.Colors the code gives them: colours in their packed form.
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    /** Opaque black, packed. */
    @JvmStatic
    val black: Long = Color.Black.value.toLong()

    /** The packed colour with its alpha replaced (0 transparent, 1 opaque). */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
