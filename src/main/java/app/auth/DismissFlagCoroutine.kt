package app.auth

import androidx.compose.material.DrawerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Closes the drawer, then hides it.
 */
internal fun dismissFlagCoroutine(
    drawerState: DrawerState,
    visible: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    drawerState.close()
    visible.value = false
}
