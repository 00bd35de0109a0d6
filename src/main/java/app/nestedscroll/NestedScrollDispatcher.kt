package app.nestedscroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * A dispatcher for scrolling events and fling events.
 *
 * The dispatcher exposes ability to propagate scroll and fling motions up to ancestors.
 */
class NestedScrollDispatcher {

    /**
     * Scope that is being used for launching coroutine on the events that require suspending
     */
    internal var scope: CoroutineScope? = null

    /**
     * Connection of the parent node used during dispatch
     */
    internal var parent: NestedScrollConnection? = null

    /**
     * Function that provides the actual instance of the [CoroutineScope]
     */
    internal var scopeProvider: () -> CoroutineScope? = { scope }

    /**
     * Dispatch post fling event that is triggered after current scroll consumed on this node and
     * ready to be propagated to ancestors.
     */
    suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity =
        parent?.onPostFling(consumed, available) ?: Velocity.Zero

    /**
     * Dispatch post scroll event that is triggered after current scroll consumed on this node and
     * ready to be propagated to ancestors.
     */
    fun dispatchPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset =
        parent?.onPostScroll(consumed, available, source) ?: Offset.Zero

    /**
     * Dispatch pre-fling event for a part of regular scroll that is triggered for touch screens.
     */
    suspend fun dispatchPreFling(available: Velocity): Velocity =
        parent?.onPreFling(available) ?: Velocity.Zero

    /**
     * Provides the [CoroutineScope] that could be used to launch coroutines on [onPreScroll] and
     * [onPreFling] events in order to suspend the scroll transfer.
     */
    fun getNestedScope(): CoroutineScope =
        checkNotNull(scopeProvider()) {
            "in order to access nested coroutine scope you need to attach " +
                "dispatcher to the `Modifier.nestedScroll` first."
        }
}
