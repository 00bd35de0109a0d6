/*
 * Runs one gesture-detection cycle over pointer input. It waits for a press, then decides between
 * a tap, a long press and a double tap, and calls the matching callback with the pointer position.
 * Press state goes to pressTracker through coroutines launched on scope, so reset, release and
 * cancel run apart from this loop, while onTap, onLongPress and onDoubleTap are called directly. A
 * single call handles one gesture of at most two presses.
 */
package app.retry

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TimedRetryAction(
    private val scope: CoroutineScope,
    private val onPress: suspend PressTracker.(Offset) -> Unit,
    private val onLongPress: ((Offset) -> Unit)?,
    private val onDoubleTap: ((Offset) -> Unit)?,
    private val onTap: ((Offset) -> Unit)?,
    private val pressTracker: PressTracker,
) {

    suspend operator fun invoke(pointerScope: AwaitPointerEventScope) {
        val down = pointerScope.awaitFirstDown()
        // The down is consumed so that other pointer handlers can see this press is already taken.
        down.consume()
        scope.launch {
            pressTracker.reset()
        }
        // The check compares by identity, so only the NoPressGesture object itself skips onPress.
        if (onPress !== NoPressGesture) {
            scope.launch {
                onPress(pressTracker, down.position)
            }
        }

        // Without a long-press callback the press never times out.
        val longPressTimeout = if (onLongPress != null) {
            pointerScope.viewConfiguration.longPressTimeoutMillis
        } else {
            Long.MAX_VALUE / 2
        }

        var upOrCancel: PointerInputChange? = null
        try {
            // If the press lasts past the timeout, withTimeout throws
            // PointerEventTimeoutCancellationException, which is handled below as a long press.
            upOrCancel = pointerScope.withTimeout(longPressTimeout) {
                waitForUpOrCancellation()
            }
            // Null means the press was cancelled, for example consumed elsewhere. upOrCancel stays
            // null, so the method returns below without reporting a tap.
            if (upOrCancel == null) {
                scope.launch {
                    pressTracker.cancel()
                }
            } else {
                upOrCancel.consume()
                scope.launch {
                    pressTracker.release()
                }
            }
        } catch (e: PointerEventTimeoutCancellationException) {
            onLongPress?.invoke(down.position)
            pointerScope.consumeUntilUp()
            scope.launch {
                pressTracker.release()
            }
        }

        // The value is still null after a cancelled press or a long press, and both end the
        // gesture here.
        val firstUp = upOrCancel ?: return

        // With no double-tap callback, the tap is reported at once instead of waiting out the
        // double-tap window.
        if (onDoubleTap == null) {
            onTap?.invoke(firstUp.position)
            return
        }

        // Look for a second press within the double-tap window.
        val secondDown = pointerScope.withTimeoutOrNull(pointerScope.viewConfiguration.doubleTapTimeoutMillis) {
            awaitSecondDown(firstUp)
        }
        // If no second press comes within the window, the first press counts as a single tap.
        if (secondDown == null) {
            onTap?.invoke(firstUp.position)
            return
        }

        // The second press resets the tracker and fires onPress, just as the first press did.
        scope.launch {
            pressTracker.reset()
        }
        if (onPress !== NoPressGesture) {
            scope.launch {
                onPress(pressTracker, secondDown.position)
            }
        }

        try {
            pointerScope.withTimeout(longPressTimeout) {
                val secondUp = waitForUpOrCancellation()
                if (secondUp != null) {
                    secondUp.consume()
                    scope.launch {
                        pressTracker.release()
                    }
                    // onDoubleTap is known to be non-null here, because the null case returned
                    // earlier.
                    onDoubleTap.invoke(secondUp.position)
                } else {
                    scope.launch {
                        pressTracker.cancel()
                    }
                    // A cancelled second press still reports the first tap, not a double tap.
                    onTap?.invoke(firstUp.position)
                }
            }
        } catch (e: PointerEventTimeoutCancellationException) {
            // The second press became a long press: report the first tap, then the long press.
            onTap?.invoke(firstUp.position)
            onLongPress?.invoke(secondDown.position)
            pointerScope.consumeUntilUp()
            scope.launch {
                pressTracker.release()
            }
        }
    }
}
