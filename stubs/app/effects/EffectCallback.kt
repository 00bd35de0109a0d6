// Stand-in for the DisposableEffect body navigation-compose's DialogHost gives each dialog entry, under
// the name app.effects.EffectCallback the code gives it (kind 5): on dispose the dialog navigator is told
// the entry's transition is complete. The stand-in navigator runs no transitions, so there is nothing to
// complete and the effect disposes cleanly.
package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

class EffectCallback(private val kind: Int, private val navigator: DialogNavigator, private val entry: NavBackStackEntry) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose { }
}
