// Stand-in for material's Tab (Compose material) in its compiled form, under the name app.material.Tabs
// the code gives it: the composer, flags and default mask are the compiled call's.
package app.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object Tabs {
    @JvmStatic
    fun tab(
        selected: Boolean, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, text: ((Composer, Int) -> Unit)?,
        icon: ((Composer, Int) -> Unit)?, interactionSource: MutableInteractionSource?, selectedContentColor: Long,
        unselectedContentColor: Long, composer: Composer, changed: Int, defaults: Int,
    ) {
        androidx.compose.material.Tab(
            selected, onClick, modifier, enabled,
            text?.let { { it(composer, 0) } }, icon?.let { { it(composer, 0) } }, interactionSource,
            Color(selectedContentColor.toULong()), Color(unselectedContentColor.toULong()),
        )
    }
}
