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
    content: z.x0_2.() -> Unit,
) {
    WidgetNotes.layout("bottombar", modifier) { z.y0_2.a.content() }
}
