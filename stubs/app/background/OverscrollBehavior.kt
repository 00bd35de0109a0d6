// Stand-in for Compose foundation's overscroll types under the made-up names the code gives them in
// app.background: OverscrollBehavior (OverscrollEffect), OverscrollDefaults.element (the default
// OverscrollConfiguration, the app's own class of that name), OverscrollLocals.localConfiguration (LocalOverscrollConfiguration),
// EdgeEffectBehavior (the Android edge-effect overscroll of a context and configuration) and
// NoOverscrollBehavior.instance (no overscroll). Nothing is drawn.
package app.background

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** How a scrollable shows that it is scrolled past its end. */
interface OverscrollBehavior

object OverscrollDefaults {
    /** The settings content has when none are provided. */
    @JvmField
    val element = OverscrollConfiguration()
}

object OverscrollLocals {
    /** The content's overscroll settings; null turns overscroll off. */
    @JvmField
    val localConfiguration: ProvidableCompositionLocal<OverscrollConfiguration?> =
        compositionLocalOf { OverscrollDefaults.element }
}

/** The platform's edge-effect overscroll for this context and these settings. */
class EdgeEffectBehavior(private val context: Context, private val configuration: OverscrollConfiguration) : OverscrollBehavior

/** No overscroll. */
class NoOverscrollBehavior private constructor() : OverscrollBehavior {
    companion object {
        @JvmField
        val instance = NoOverscrollBehavior()
    }
}
