package app.auth

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

/** Content of the bottom bar's "Empty" route (the floating add button's place): it shows nothing. */
object SelectPromptAnimation {
    @JvmField
    val emptyContent: (NavBackStackEntry, Composer, Int) -> Unit = { _, _, _ -> }
}
