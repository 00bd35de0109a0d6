// Stand-in for androidx.compose.material's Button, OutlinedButton, IconButton, ButtonColors and
// ButtonDefaults (Compose material): nothing is drawn; a button is noted as a control, labelled by the
// texts (or icon descriptions) of its content, that a run can press (a disabled one cannot).
package androidx.compose.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.internal.WidgetNotes
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The colours of a button, enabled and disabled. */
class ButtonColors(
    val backgroundColor: Color,
    val contentColor: Color,
    val disabledBackgroundColor: Color,
    val disabledContentColor: Color,
) {
    fun backgroundColor(enabled: Boolean): Color = if (enabled) backgroundColor else disabledBackgroundColor

    fun contentColor(enabled: Boolean): Color = if (enabled) contentColor else disabledContentColor
}

object ButtonDefaults {
    /**
     * Disabled colours default to the enabled ones here and the others to Unspecified, unlike
     * Compose material, whose defaults come from the theme.
     */
    fun buttonColors(
        backgroundColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledBackgroundColor: Color = backgroundColor,
        disabledContentColor: Color = contentColor,
    ): ButtonColors = ButtonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)

    fun outlinedButtonColors(
        backgroundColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContentColor: Color = contentColor,
    ): ButtonColors = ButtonColors(backgroundColor, contentColor, backgroundColor, disabledContentColor)
}

fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    content: androidx.compose.foundation.layout.RowScope.() -> Unit,
) {
    // Modifier, shape, border and colors are ignored here; Compose material lays out and draws the
    // button with them.
    WidgetNotes.control("button", null, enabled, onClick) { z.y0_2.a.content() }
}

fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(),
    content: androidx.compose.foundation.layout.RowScope.() -> Unit,
) {
    WidgetNotes.control("button", null, enabled, onClick) { z.y0_2.a.content() }
}

fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: () -> Unit,
) {
    WidgetNotes.control("button", null, enabled, onClick, content)
}
