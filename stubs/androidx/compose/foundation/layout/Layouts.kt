// Stand-in for androidx.compose.foundation.layout's Row, Column, Box and Spacer (Compose foundation):
// nothing is drawn; each runs its content in place with its scope, and a layout whose modifier is
// clickable (or selectable, toggleable) is noted as a control labelled by the texts inside it.
package androidx.compose.foundation.layout

import androidx.compose.foundation.internal.WidgetNotes
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit,
) {
    WidgetNotes.layout("row", modifier) { z.y0_2.a.content() }
}

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit,
) {
    WidgetNotes.layout("column", modifier) { z.b0_2.a.content() }
}

fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: BoxScope.() -> Unit,
) {
    WidgetNotes.layout("box", modifier) { BoxScopeInstance.content() }
}

/** A Box with no content. */
fun Box(modifier: Modifier) {
    WidgetNotes.layout("box", modifier) { }
}

/** Empty space of the size its modifier gives. */
fun Spacer(modifier: Modifier) {
    WidgetNotes.layout("spacer", modifier) { }
}
