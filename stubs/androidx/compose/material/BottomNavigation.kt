// Stand-in for androidx.compose.material's BottomNavigationItem (Compose material): an item of the bottom
// bar, noted on the screen as a control labelled by the texts its icon and label show, with "selected"
// while it is the current one and onClick as what pressing it does (none while disabled). Its compiled
// form is what the code calls under the made-up names app.diary.tabs.TabRowWrapper.render and
// app.diary.tabs.BottomBarItems.item.
package androidx.compose.material

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.standin.ShownScreen
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

fun RowScope.BottomNavigationItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (() -> Unit)? = null,
    alwaysShowLabel: Boolean = true,
    interactionSource: InteractionSource? = null,
    selectedContentColor: Color = Color.Unspecified,
    unselectedContentColor: Color = selectedContentColor,
) {
    val screen = ShownScreen.current()
    screen.open("navitem", if (selected) "selected" else null, onClick, enabled)
    try {
        icon()
        if (label != null && (alwaysShowLabel || selected)) label()
    } finally {
        screen.close()
    }
}

/**
 * BottomNavigationItem in its compiled form: icon and label are compiled content lambdas, the colours
 * packed; bit 4 of defaults leaves enabled at true, bit 5 the label out, bit 6 alwaysShowLabel at true.
 */
fun showBottomNavigationItem(
    scope: RowScope, selected: Boolean, onClick: () -> Unit, icon: Any?, modifier: Modifier?, enabled: Boolean,
    label: Any?, alwaysShowLabel: Boolean, interactionSource: InteractionSource?, selectedContentColor: Long,
    unselectedContentColor: Long, composer: Composer?, changed: Int, changed1: Int, defaults: Int,
) {
    scope.BottomNavigationItem(
        selected,
        onClick,
        { ComposerImpl.invokeComposable(composer, icon) },
        modifier ?: Modifier,
        (defaults and 0x10) != 0 || enabled,
        if ((defaults and 0x20) != 0 || label == null) null else ({ ComposerImpl.invokeComposable(composer, label) }),
        (defaults and 0x40) != 0 || alwaysShowLabel,
        interactionSource,
    )
}
