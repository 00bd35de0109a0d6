package app.lambdas

import androidx.compose.runtime.DisposableEffectResult
import i4.o_2

/**
 * What SelectionHandler kind 0's effect hands back: the navigator's back press handling, turned on
 * while the screen is shown, is turned off again when it leaves (kind 13, its only use).
 */
class NavigatorDisposable(private val navigator: o_2, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        navigator.u = false
        navigator.v()
    }
}
