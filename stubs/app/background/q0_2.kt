// Stand-in for the shrunk q0_2 (Compose foundation): the onDispose result of the interaction
// DisposableEffects (hoverable, clickable). On dispose the interaction still held in the state is
// ended on the source (a hover is exited, a press cancelled) and the state is cleared. kind is which
// effect built it (DisposableEffectLambda passes 0 to 3; SwitchComposeLambda's hover is 3); the held
// interaction's type tells the end to emit.
package app.background

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction

class q0_2(
    private val state: k0.a1_2<Any?>,
    private val interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource,
    private val kind: Int,
) : k0.n0_2 {

    override fun b() {
        val held = state.value ?: return
        when (held) {
            is HoverInteraction.Enter -> interactionSource.tryEmit(HoverInteraction.Exit(held))
            is PressInteraction.Press -> interactionSource.tryEmit(PressInteraction.Cancel(held))
        }
        state.value = null
    }
}
