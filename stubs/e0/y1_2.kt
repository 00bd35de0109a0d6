// Stand-in for the pointer block of androidx.compose.foundation.hoverable (Compose foundation) under its
// shrunk name e0.y1_2, in its compiled form (pointer scope, continuation): while the pointer hovers, the
// hover interaction is kept in hoverInteraction and emitted into interactionSource. Hover events are
// never dispatched in this stand-in (only presses are), so the block ends at once, leaving the state as
// it is.
package e0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class y1_2(
    val scope: CoroutineScope,
    val hoverInteraction: MutableState<Any?>,
    val interactionSource: MutableInteractionSource,
    val onHoverChange: State<*>,
    val completion: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(pointerScope: Any?, continuation: Any?): Any? = Unit
}
