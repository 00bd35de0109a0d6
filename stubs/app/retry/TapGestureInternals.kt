// Stand-in for the internals of Compose foundation's tap detector (detectTapGestures) under the app.retry names that
// app.retry.TimedRetryAction, its gesture body, uses: PressTracker (the onPress receiver, detectTapGestures' too: reset before a press,
// release or cancel at its end, and the wait for that end), NoPressGesture (the default onPress, which does
// nothing), consumeUntilUp (eats a gesture's events until every pointer is up) and awaitSecondDown (the next down
// after the double-tap minimum time).
package app.retry

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

class PressTracker(density: Density) : PressGestureScope, Density by density {
    private var isReleased = false
    private var isCanceled = false
    private val mutex = Mutex(locked = false)

    /** The press ended without a release. */
    fun cancel() {
        isCanceled = true
        if (mutex.isLocked) mutex.unlock()
    }

    /** The press ended with a release. */
    fun release() {
        isReleased = true
        if (mutex.isLocked) mutex.unlock()
    }

    /** A new press starts: waits for the last one to end, then clears its outcome. */
    suspend fun reset() {
        mutex.lock()
        isReleased = false
        isCanceled = false
    }

    override suspend fun tryAwaitRelease(): Boolean {
        if (!isReleased && !isCanceled) {
            mutex.lock()
            mutex.unlock()
        }
        return isReleased
    }
}

/** The default onPress: does nothing (compared by identity, so no press coroutine starts). */
val NoPressGesture: suspend PressGestureScope.(Offset) -> Unit = { }

/** Consumes every change until all pointers are up. */
suspend fun AwaitPointerEventScope.consumeUntilUp() {
    do {
        val event = awaitPointerEvent()
        event.changes.forEach { it.consume() }
    } while (event.changes.any { it.pressed })
}

/** Waits for the next down that comes at least the double-tap minimum time after [firstUp]. */
suspend fun AwaitPointerEventScope.awaitSecondDown(firstUp: PointerInputChange): PointerInputChange {
    val minUptime = firstUp.uptimeMillis + viewConfiguration.doubleTapMinTimeMillis
    var change: PointerInputChange
    do {
        change = awaitFirstDown()
    } while (change.uptimeMillis < minUptime)
    return change
}
