// Stand-in for androidx.compose.foundation.gestures' tap and transform detectors (Compose foundation):
// detectTapGestures, PressGestureScope, awaitFirstDown, waitForUpOrCancellation and
// detectTransformGestures. They run their logic on the pointer events the pointerInput scope is given
// (a host that dispatches none leaves them waiting, as a screen nobody touches).
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import app.retry.PressTracker
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.sqrt

/** The receiver of onPress: waits for the press to end. */
interface PressGestureScope : Density {
    /** Waits for the press to end: true when released, false when cancelled. */
    suspend fun tryAwaitRelease(): Boolean

    /** Waits for the press to be released; throws if it is cancelled. */
    suspend fun awaitRelease() {
        if (!tryAwaitRelease()) throw IllegalStateException("The press gesture was canceled.")
    }
}

/** Waits for a pointer to go down and gives its change. */
suspend fun AwaitPointerEventScope.awaitFirstDown(requireUnconsumed: Boolean = true): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent()
        val down = event.changes.firstOrNull { it.pressed && !it.previousPressed && (!requireUnconsumed || !it.isConsumed) }
        if (down != null) return down
    }
}

/** Waits for every pointer to go up: the last change lifted, or null if the gesture was consumed. */
suspend fun AwaitPointerEventScope.waitForUpOrCancellation(): PointerInputChange? {
    while (true) {
        val event = awaitPointerEvent()
        if (event.changes.all { !it.pressed }) return event.changes.firstOrNull()
        if (event.changes.any { it.isConsumed }) return null
    }
}

suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Unit)? = null,
    onLongPress: ((Offset) -> Unit)? = null,
    onPress: suspend PressGestureScope.(Offset) -> Unit = {},
    onTap: ((Offset) -> Unit)? = null,
) = coroutineScope {
    while (isActive) {
        val down = awaitPointerEventScope { awaitFirstDown() }
        down.consume()
        // The onPress receiver is the library's one press tracker (app.retry.PressTracker, which TimedRetryAction also uses).
        val pressScope = PressTracker(this@detectTapGestures)
        pressScope.reset()
        launch { pressScope.onPress(down.position) }
        val up = awaitPointerEventScope { waitForUpOrCancellation() }
        if (up == null) {
            pressScope.cancel()
        } else {
            up.consume()
            pressScope.release()
            onTap?.invoke(up.position)
        }
    }
}

/**
 * Calls onGesture(centroid, pan, zoom, rotation) as the pointers move: pan is the move of their centre,
 * zoom the change of their spread (two or more pointers), rotation is not tracked (0).
 */
suspend fun PointerInputScope.detectTransformGestures(
    panZoomLock: Boolean = false,
    onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float) -> Unit,
) {
    awaitPointerEventScope {
        while (true) {
            awaitFirstDown(requireUnconsumed = false)
            do {
                val event = awaitPointerEvent()
                val pressed = event.changes.filter { it.pressed && it.previousPressed }
                if (pressed.isNotEmpty()) {
                    val centroid = centre(pressed.map { it.position })
                    val previous = centre(pressed.map { it.previousPosition })
                    val spread = spread(pressed.map { it.position }, centroid)
                    val previousSpread = spread(pressed.map { it.previousPosition }, previous)
                    val zoom = if (pressed.size > 1 && previousSpread > 0f) spread / previousSpread else 1f
                    val pan = centroid - previous
                    if (pan != Offset.Zero || zoom != 1f) {
                        onGesture(centroid, pan, zoom, 0f)
                        pressed.forEach { it.consume() }
                    }
                }
            } while (event.changes.any { it.pressed })
        }
    }
}

private fun centre(points: List<Offset>): Offset =
    Offset(points.map { it.x }.average().toFloat(), points.map { it.y }.average().toFloat())

private fun spread(points: List<Offset>, centre: Offset): Float =
    points.map { val dx = it.x - centre.x; val dy = it.y - centre.y; sqrt(dx * dx + dy * dy) }.average().toFloat()
