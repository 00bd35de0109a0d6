/*
 * Stores every argument for a ModalBottomSheetLayout call and replays them when invoked, so the
 * sheet can be passed around as an object and composed later. Arguments are passed by position, so
 * the constructor order must stay aligned with the layout's parameter order, whatever the field
 * names suggest.
 */
package app.diary.tabs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class ForwardingComposable(val content: @Composable ColumnScope.() -> Unit, val modifier: Modifier,
                           val colors: ModalBottomSheetState, val enabled: Boolean,
                           val shape: Shape, val elevation: Dp,
                           val containerColor: Color, val contentColor: Color,
                           val borderColor: Color, val onClick: @Composable () -> Unit,
                           val changedFlags: Int, val defaultFlags: Int) {
    @Composable
    operator fun invoke() {
        // Each call reads the stored fields, so one instance always renders the same sheet
        // configuration.
        ModalBottomSheetLayout(
            content, modifier, colors, enabled, shape, elevation, containerColor, contentColor,
            borderColor, onClick
        )
    }
}
