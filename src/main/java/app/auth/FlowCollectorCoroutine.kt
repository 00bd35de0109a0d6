/*
 * Pointer-input handler that turns pinch and pan gestures into shared state. Each transform event
 * multiplies the scale by the zoom factor and adds the pan to the offset, so both build up across
 * gestures and are never reset here.
 */
package app.auth

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

class FlowCollectorCoroutine(
    private val scale: MutableState<Float>,
    private val offset: MutableState<Offset>
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTransformGestures { _, pan, zoom, _ ->
            scale.value = scale.value * zoom
            offset.value = offset.value + pan
        }
    }
}
