/*
 * Reports a press gesture to an interaction source and wraps that routine in a callable suspend
 * lambda. A Press is emitted, after a tap-timeout wait when the delay flag's function returns
 * true, while the gesture waits for release. When the gesture ends, a Release or Cancel is emitted
 * for that same Press. If the Press had not been emitted yet, a Press and Release pair is emitted
 * on success, and nothing on cancel. The shared MutableState holds the Press currently shown as
 * pressed.
 */
package app.background

import android.view.ViewConfiguration
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Tracks a press at [pressPoint]: emits a (possibly delayed) [PressInteraction.Press],
 * waits for the release and then emits the matching release or cancel interaction.
 */
internal suspend fun PressGestureScope.handlePressInteraction(
    pressPoint: Offset,
    interactionSource: MutableInteractionSource,
    pressedInteraction: MutableState<PressInteraction.Press?>,
    delayPressInteraction: State<() -> Boolean>
) {
    // coroutineScope returns only after the launched job has finished or been cancelled.
    coroutineScope {
        val delayJob = launch {
            if (delayPressInteraction.value()) {
                delay(ViewConfiguration.getTapTimeout().toLong())
            }
            val press = PressInteraction.Press(pressPoint)
            interactionSource.emit(press)
            pressedInteraction.value = press
        }
        // True when the pointer is released, false when the gesture is cancelled.
        val success = tryAwaitRelease()
        // An active job means the delayed Press was never emitted; join waits for the cancelled
        // job to stop, so it cannot emit a late Press.
        if (delayJob.isActive) {
            delayJob.cancel()
            delayJob.join()
            // Released before the delayed press was emitted: emit press and release together
            if (success) {
                val press = PressInteraction.Press(pressPoint)
                val release = PressInteraction.Release(press)
                interactionSource.emit(press)
                interactionSource.emit(release)
            }
        } else {
            // The end interaction references the same Press object that was emitted, so listeners
            // can pair them.
            pressedInteraction.value?.let { oldValue ->
                val endInteraction = if (success) {
                    PressInteraction.Release(oldValue)
                } else {
                    PressInteraction.Cancel(oldValue)
                }
                interactionSource.emit(endInteraction)
            }
        }
        // Cleared on every route, so no stale press stays marked.
        pressedInteraction.value = null
    }
}

/**
 * The press's block in its launch-class form (runIfEnabled builds it): runs [handlePressInteraction]
 * on [gestureScope]; the continuation is not used.
 */
@Suppress("UNCHECKED_CAST")
class SuspendedFetchLambda(
    private val gestureScope: PressGestureScope,
    private val pressPoint: Offset,
    private val interactionSource: MutableInteractionSource,
    private val pressedInteraction: MutableState<*>,
    private val delayPressInteraction: State<*>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The fields are stored star-projected and cast back unchecked, so a value of another type
     * fails only where it is used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        gestureScope.handlePressInteraction(
            pressPoint,
            interactionSource,
            pressedInteraction as MutableState<PressInteraction.Press?>,
            delayPressInteraction as State<() -> Boolean>
        )
}
