// Stand-in for androidx.compose.material's Card, Divider and BottomAppBar (Compose material): nothing is
// drawn; the content runs in place, and a clickable one is noted as a control.
package androidx.compose.material

import androidx.compose.foundation.internal.WidgetNotes
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    backgroundColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    content: () -> Unit,
) {
    WidgetNotes.layout("card", modifier, content)
}

/** A thin line; only its modifier's click, if any, is noted. */
fun Divider(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    thickness: Dp = 1.dp,
) {
    WidgetNotes.layout("divider", modifier) { }
}

fun BottomAppBar(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Unspecified,
    content: androidx.compose.foundation.layout.RowScope.() -> Unit,
) {
    WidgetNotes.layout("bottombar", modifier) { z.y0_2.a.content() }
}

/** Divider with its compiled arguments (colour and sizes packed or boxed; defaults bit 1 marks the modifier). */
fun Divider(
    modifier: Modifier?,
    color: Any?,
    thickness: Any?,
    startIndent: Any?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    WidgetNotes.layout("divider", if (defaults and 1 != 0 || modifier == null) Modifier else modifier) { }
}

/**
 * The spinning CircularProgressIndicator with its compiled arguments (modifier, color, strokeWidth,
 * backgroundColor, strokeCap): noted on the screen as a progress indicator while it shows.
 */
fun CircularProgressIndicator(
    modifier: Modifier?,
    color: Any?,
    strokeWidth: Any?,
    backgroundColor: Any?,
    strokeCap: Int,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    androidx.compose.runtime.standin.ShownScreen.current().control("progress", "", null, null)
}
