// Stand-in for androidx.compose.material.Icon (Compose material): nothing is drawn; the icon's
// content description is noted (so an IconButton is labelled by it), and a clickable icon is a
// control. The shrunk forms are g0.l3_2.b (vector) and app.diary.tabs.l3_2.a (painter).
package androidx.compose.material

import androidx.compose.foundation.internal.WidgetNotes
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
    composer: androidx.compose.runtime.Composer? = null,
) {
    showIcon(contentDescription, modifier)
}

fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
    composer: androidx.compose.runtime.Composer? = null,
) {
    showIcon(contentDescription, modifier)
}

/** Notes an icon's description; a clickable modifier makes it a control labelled by it. */
fun showIcon(contentDescription: String?, modifier: Modifier?) {
    if (modifier == null) {
        WidgetNotes.icon(contentDescription)
    } else {
        val click = androidx.compose.foundation.clickableOf(modifier)
        WidgetNotes.control("icon", click?.onClickLabel ?: contentDescription, click?.enabled ?: true, click?.onClick) {
            if (click == null) WidgetNotes.icon(contentDescription)
        }
    }
}

/** Icon(painter) with its compiled arguments (tint packed or boxed; defaults bit 4 marks the modifier). */
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier?,
    tint: Any?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    showIcon(contentDescription, if (defaults and 4 != 0) null else modifier)
}
