package effectdisposal

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult

/**
 * What a disposable effect undoes when it leaves the composition, chosen by kind: 14 removes the
 * back callback the effect added to the dispatcher (app.ui.actions.ActionLambda kind 14).
 */
class DisposeCallback(private val target: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            14 -> (target as OnBackPressedCallback).remove()
        }
    }
}
