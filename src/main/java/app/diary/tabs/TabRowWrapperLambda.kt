/*
 * Composable lambda that forwards all its captured arguments, plus the composer it is called with,
 * to TabRowWrapper.render.
 */
package app.diary.tabs

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.RowScope as ItemRowScope

class TabRowWrapperLambda(
    val scrollState: ItemRowScope,
    val scrollable: Boolean,
    val onReset: () -> Unit,
    val content: (Composer, Int) -> Unit,
    val modifier: Modifier,
    val divider: Boolean,
    val indicator: (Composer, Int) -> Unit,
    val enabled: Boolean,
    val colors: InteractionSource,
    val containerColor: Long,
    val contentColor: Long,
    val changed: Int,
    val changedTwo: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * The flag arguments come from the fields, not the parameter of the same name. this.changed,
     * with its lowest bit set, and changedTwo each go through com.bumptech.glide.e_2.l0, so a
     * field value of 4 becomes 5 before that call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        TabRowWrapper.render(
            scrollState, scrollable, onReset, content, modifier, divider, indicator,
            enabled, colors, containerColor, contentColor, composer,
            com.bumptech.glide.e_2.l0(this.changed or 1), com.bumptech.glide.e_2.l0(changedTwo), defaultFlags
        )
    }
}
