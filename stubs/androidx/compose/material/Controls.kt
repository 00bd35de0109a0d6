// Stand-in for androidx.compose.material's Switch, SwitchDefaults, DropdownMenu, DropdownMenuItem and
// AlertDialog (Compose material): a switch is noted with its state and the handler a run calls with
// the new one; an expanded menu and a dialog are noted as open with what dismisses them, their items
// and buttons as controls.
package androidx.compose.material

import androidx.compose.foundation.internal.WidgetNotes
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The colours of a switch. */
class SwitchColors(
    val checkedThumbColor: Color,
    val checkedTrackColor: Color,
    val uncheckedTrackColor: Color,
)

object SwitchDefaults {
    fun colors(
        checkedThumbColor: Color = Color.Unspecified,
        checkedTrackColor: Color = checkedThumbColor,
        uncheckedTrackColor: Color = Color.Unspecified,
    ): SwitchColors = SwitchColors(checkedThumbColor, checkedTrackColor, uncheckedTrackColor)
}

fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: SwitchColors = SwitchDefaults.colors(),
) {
    WidgetNotes.value("switch", null, checked, enabled, onCheckedChange)
}

fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) {
    if (expanded) WidgetNotes.open("menu", onDismissRequest) { z.b0_2.a.content() }
}

fun DropdownMenuItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: androidx.compose.foundation.layout.RowScope.() -> Unit,
) {
    WidgetNotes.control("menuitem", null, enabled, onClick) { z.y0_2.a.content() }
}

fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (() -> Unit)? = null,
    title: (() -> Unit)? = null,
    text: (() -> Unit)? = null,
    shape: Shape? = null,
) {
    WidgetNotes.open("dialog", onDismissRequest) {
        title?.invoke()
        text?.invoke()
        confirmButton()
        dismissButton?.invoke()
    }
}
