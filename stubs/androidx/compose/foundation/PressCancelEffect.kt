// Stand-in for the press-cancelling effect of androidx.compose.foundation.clickable (Compose foundation):
// when the clickable leaves the composition, a press it shows is cancelled on its interaction source.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState

fun PressCancelEffect(
    interactionSource: MutableInteractionSource,
    pressedInteraction: MutableState<*>,
    currentKeyPresses: Map<*, *>,
) {
    DisposableEffect(interactionSource) {
        onDispose {
            (pressedInteraction.value as? PressInteraction.Press)?.let { press ->
                interactionSource.tryEmit(PressInteraction.Cancel(press))
                (pressedInteraction as MutableState<Any?>).value = null
            }
            for (press in currentKeyPresses.values) {
                if (press is PressInteraction.Press) interactionSource.tryEmit(PressInteraction.Cancel(press))
            }
        }
    }
}
