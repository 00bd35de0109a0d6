// Stand-in for androidx.compose.ui.input.pointer (Compose ui): pointer changes and events, the
// scopes of pointerInput blocks, and the pointerInput modifier. No touch reaches a screen in this
// stand-in: a pointerInput block is kept on its element, and awaiting an event waits until the
// host dispatches one (dispatch), which the stand-in's hosts do not; gesture code still compiles
// and runs its own logic on the events it is given.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.chain
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeout as coroutineTimeout
import kotlinx.coroutines.withTimeoutOrNull as coroutineTimeoutOrNull

/** One pointer's change between two events. Its shrunk name k1.q_2 extends it. */
open class PointerInputChange(
    val id: Long,
    val uptimeMillis: Long,
    val position: Offset,
    val pressed: Boolean,
    val previousUptimeMillis: Long = uptimeMillis,
    val previousPosition: Offset = position,
    val previousPressed: Boolean = pressed
) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }

    override fun toString(): String = "PointerInputChange(id=$id, position=$position, pressed=$pressed)"
}

enum class PointerEventPass { Initial, Main, Final }

class PointerEvent(val changes: List<PointerInputChange>)

class PointerEventTimeoutCancellationException(time: Long) :
    CancellationException("Timed out waiting for $time ms")

/** The receiver of the event-reading part of a pointerInput block. */
interface AwaitPointerEventScope : Density {
    val size: IntSize
    val viewConfiguration: ViewConfiguration
    val currentEvent: PointerEvent

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent

    suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T? =
        coroutineTimeoutOrNull(timeMillis) { block() }

    suspend fun <T> withTimeout(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T =
        try {
            coroutineTimeout(timeMillis) { block() }
        } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
            throw PointerEventTimeoutCancellationException(timeMillis)
        }
}

/** The receiver of pointerInput blocks. */
interface PointerInputScope : Density {
    val size: IntSize
    val viewConfiguration: ViewConfiguration

    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

/**
 * The pointerInput element: its block runs in a scope fed by [dispatch].
 */
open class SuspendingPointerInputElement(
    private val configuration: ViewConfiguration?,
    private val sourceDensity: Density?
) : Modifier.Element, PointerInputScope, AwaitPointerEventScope {
    /** The block that handles this element's events (set by pointerInput). */
    var pointerInputHandler: Any? = null

    private val events = Channel<PointerEvent>(Channel.UNLIMITED)

    private var lastEvent: PointerEvent = PointerEvent(emptyList())

    override val currentEvent: PointerEvent get() = lastEvent

    override val size: IntSize get() = IntSize.Zero

    override val density: Float get() = sourceDensity?.density ?: 1f

    override val fontScale: Float get() = sourceDensity?.fontScale ?: 1f

    override val viewConfiguration: ViewConfiguration get() = configuration ?: DefaultViewConfiguration

    /** Hands an event to the block (a host or a test calls this). */
    fun dispatch(event: PointerEvent) {
        events.trySend(event)
    }

    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent =
        events.receive().also { lastEvent = it }

    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = block()

    private object DefaultViewConfiguration : ViewConfiguration {
        override val longPressTimeoutMillis: Long get() = 400L
        override val doubleTapTimeoutMillis: Long get() = 300L
        override val doubleTapMinTimeMillis: Long get() = 40L
        override val touchSlop: Float get() = 8f
    }
}

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): v0.l_2 =
    chain(this, SuspendingPointerInputElement(null, null).also { it.pointerInputHandler = block })

fun Modifier.pointerInput(key1: Any?, key2: Any?, block: suspend PointerInputScope.() -> Unit): v0.l_2 =
    pointerInput(key1, block)

fun Modifier.pointerInput(vararg keys: Any?, block: suspend PointerInputScope.() -> Unit): v0.l_2 =
    pointerInput(keys.firstOrNull(), block)
