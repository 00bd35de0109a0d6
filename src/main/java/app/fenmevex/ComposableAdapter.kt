package app.fenmevex

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Content of a navigation destination; [kind] selects which screen is shown
 * for the [scope] controller and [viewModel].
 */
internal class ComposableAdapter(private val kind: Int, private val scope: NavHostController, private val viewModel: PhotoViewModel) :
    Lambda<Unit>(3), Function3<NavBackStackEntry, Composer, Int, Unit> {
    /**
     * The changed argument is not forwarded; both branches pass 72.
     */
    override fun invoke(entry: NavBackStackEntry, c: Composer, changed: Int) = render(entry, c)

    /**
     * Kind 0 shows the photos step; every other kind falls through to the reason list, so an
     * unexpected kind still renders.
     */
    private fun render(entry: NavBackStackEntry, c: Composer) = when (kind) {
        0 -> CalneVexStepOne(scope, viewModel)
        else -> CalneVexSelectReason(scope, viewModel)
    }
}
