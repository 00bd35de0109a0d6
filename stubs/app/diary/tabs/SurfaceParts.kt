// Stand-in for pieces of androidx.compose.material's Surface (Compose material) under the made-up names of
// package app.diary.tabs: the elevation overlay and its composition local (none is provided unless a screen
// provides one), the surface's empty pointer input block (it takes the touches so that they do not reach
// what lies below) and its semantics (a container).
package app.diary.tabs

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** material's ElevationOverlay: the colour of a surface at an elevation. */
fun interface ElevationOverlay {
    fun apply(color: Long, elevation: Float): Long
}

object ElevationOverlays {
    /** LocalElevationOverlay. */
    @JvmField
    val local: ProvidableCompositionLocal<ElevationOverlay?> = staticCompositionLocalOf { null }
}

/** The surface's pointerInput(Unit) {} block: it handles nothing and returns at once. */
class ComposableLambda(private val completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** The surface's semantics: a container. */
object SurfaceSemantics : (SemanticsPropertyReceiver) -> Unit {
    private val IsContainer = SemanticsPropertyKey<Boolean>("IsContainer")

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver[IsContainer] = true
    }
}
