// Stand-in for the sheet of androidx.compose.material's BottomSheetScaffold (Compose material: its
// BottomSheet, the nested scroll connection that drags the sheet and the lambda that computes its anchors)
// under the made-up names of package app.diary.tabs. Nothing is measured or dragged: the sheet's content
// runs in place as a sheet on the shown screen, whose value is the sheet state's (Collapsed or Expanded).
package app.diary.tabs

import androidx.compose.foundation.internal.WidgetNotes
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.BottomSheetState
import androidx.compose.runtime.standin.ShownScreen
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Dp

/** The connection that turns the sheet content's scrolls into drags of the sheet (nothing scrolls here). */
class SheetNestedScrollConnection(val state: AnchoredDraggableState<*>, val orientation: Int) : NestedScrollConnection

/** Computes the sheet's anchors from the layout's height and the peek offset (nothing is measured here). */
class SheetAnchorsLambda(val layoutHeight: Int, val offset: Float)

/** The sheet: its content runs in place, noted as a sheet showing the state's value. */
fun BottomSheet(
    sheetState: BottomSheetState,
    enabled: Boolean,
    calculateAnchors: SheetAnchorsLambda,
    shape: Shape,
    elevation: Dp,
    containerColor: Color,
    contentColor: Color,
    modifier: Modifier,
    content: ColumnScope.() -> Unit,
) {
    val screen = ShownScreen.current()
    screen.open("sheet", sheetState.currentValue.name, null)
    try {
        WidgetNotes.layout("sheet", modifier) { z.b0_2.a.content() }
    } finally {
        screen.close()
    }
}
