/*
 * Acts as a one-argument callback whose mode decides what it does with a shared MutableState.
 * Modes 0 to 2 write a root position, a configuration or a boolean into it, and modes 3 and 4 gate
 * drawing on it. Modes 5 and 6 build accessibility text from it, and any other mode sets a
 * graphics layer's alpha from the Animatable it holds.
 */
package app.background

import android.content.res.Configuration
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.internal.Lambda

class ModifierLambda(
    val state: MutableState<Any?>,
    val mode: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> state.value = (p1 as LayoutCoordinates).positionInRoot()
            1 -> {
                val localConfiguration = LocalConfiguration
                state.value = p1 as Configuration
            }
            2 -> state.value = p1 as Boolean
            3 -> drawContentIfEnabled(p1 as ContentDrawScope)
            4 -> drawContentIfEnabled(p1 as ContentDrawScope)
            5 -> setSemanticsTitle(p1 as SemanticsPropertyReceiver)
            6 -> setSemanticsTitle(p1 as SemanticsPropertyReceiver)
            else -> (p1 as GraphicsLayerScope).alpha = ((state.value as Animatable<*, *>).value as Number).toFloat()
        }
    }

    // Draws content only when active
    fun drawContentIfEnabled(scope: ContentDrawScope) {
        // Modes 3 and 4 need the state to hold a Boolean; false skips drawContent, so none of the
        // content is drawn.
        if (state.value as Boolean) scope.drawContent()
    }

    // Sets the top bar semantics text (mode 5: "top bar", otherwise "top bar title")
    fun setSemanticsTitle(scope: SemanticsPropertyReceiver) {
        when (mode) {
            // Mode 5 turns a state of 3 into "top bar 3"; mode 6 takes the title branch.
            5 -> scope.text = AnnotatedString("top bar ${state.value}")
            else -> scope.text = AnnotatedString("top bar title  ${state.value}")
        }
    }
}
