// Stand-in for androidx.compose.material's BottomNavigationItem in its compiled form (Compose material)
// under the made-up name app.diary.tabs.BottomBarItems.item that the main screen's bottom bar gives it.
package app.diary.tabs

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.showBottomNavigationItem
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object BottomBarItems {
    @JvmStatic
    fun item(
        scope: RowScope, selected: Boolean, onClick: () -> Unit, icon: Any?, modifier: Modifier?, enabled: Boolean,
        label: Any?, alwaysShowLabel: Boolean, interactionSource: InteractionSource?, selectedContentColor: Long,
        unselectedContentColor: Long, composer: Composer?, changed: Int, changed1: Int, defaults: Int,
    ) = showBottomNavigationItem(
        scope, selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, interactionSource,
        selectedContentColor, unselectedContentColor, composer, changed, changed1, defaults,
    )
}
