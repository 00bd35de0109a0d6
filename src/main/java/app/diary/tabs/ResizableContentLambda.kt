/*
 * Builds a bottom sheet whose anchors depend on the measured layout height. Invoking it with that
 * height connects nested scrolling to the sheet's draggable state, enforces a minimum height and
 * hands remembered anchors to BottomSheet. The remember keys keep the scroll connection and the
 * anchor calculator stable until their inputs change.
 */
package app.diary.tabs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Dp

class ResizableContentLambda(
    val state: BottomSheetScaffoldState,
    val minHeight: Dp,
    val enabled: Boolean,
    val offset: Float,
    val shape: Shape,
    val elevation: Dp,
    val containerColor: Color,
    val contentColor: Color,
    val content: @Composable ColumnScope.() -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) {

    @Composable
    operator fun invoke(layoutHeight: Int) {
        val sheetState = state.bottomSheetState
        val modifier: Modifier = Modifier
            .nestedScroll(
                remember(sheetState.anchoredDraggableState) {
                    // This is keyed on the draggable state, so a new state gets a new connection
                    // instead of driving a stale one.
                    SheetNestedScrollConnection(state.bottomSheetState.anchoredDraggableState, 0)
                }
            )
            .fillMaxWidth()
            .requiredHeightIn(min = minHeight)
        // Anchors depend on the measured layout height and the sheet offset.
        val calculateAnchors = remember(layoutHeight, offset) {
            // For example, a layout height change from 800 to 1200 rebuilds the anchors, while
            // recompositions with the same height and offset reuse them.
            SheetAnchorsLambda(layoutHeight, offset)
        }

        BottomSheet(
            sheetState, enabled, calculateAnchors, shape, elevation, containerColor, contentColor,
            modifier, content
        )
    }
}
