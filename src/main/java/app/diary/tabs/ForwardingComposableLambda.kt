/*
 * Stores the arguments for one Material Tab and emits that Tab when invoked, so the tab can be
 * kept as an object and composed later.
 */
package app.diary.tabs

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class ForwardingComposableLambda(
    val selected: Boolean, val onClick: () -> Unit,
    val modifier: Modifier, val enabled: Boolean,
    val icon: @Composable (() -> Unit)?,
    val text: @Composable (() -> Unit)?,
    val colors: MutableInteractionSource, val containerColor: Color, val contentColor: Color,
    val changedFlags: Int, val defaultFlags: Int
) {

    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so the field order must match Tab's parameters; icon
        // and text may be null.
        Tab(
            selected, onClick, modifier, enabled,
            icon, text,
            colors, containerColor, contentColor
        )
    }
}
