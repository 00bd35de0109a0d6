// Stand-in for androidx.compose.ui.input.nestedscroll (Compose ui): NestedScrollConnection (the
// parts of scroll and fling a node takes before and after its child), NestedScrollSource,
// NestedScrollDispatcher and the nestedScroll modifier. No scroll reaches a screen in this
// stand-in; a dispatcher hands what it is given to its parent connection, and the modifier keeps
// the connection and dispatcher. The shrunk name of NestedScrollConnection is j1.a_2.
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.chain
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

@JvmInline
value class NestedScrollSource(val value: Int) {
    companion object {
        val Drag = NestedScrollSource(1)
        val Fling = NestedScrollSource(2)
    }
}

interface NestedScrollConnection {
    fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = Offset.Zero

    fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = Offset.Zero

    suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero

    suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = Velocity.Zero
}

open class NestedScrollDispatcher {
    /** The connection of the enclosing nestedScroll, if any. */
    var parent: NestedScrollConnection? = null

    fun dispatchPreScroll(available: Offset, source: NestedScrollSource): Offset =
        parent?.onPreScroll(available, source) ?: Offset.Zero

    fun dispatchPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        parent?.onPostScroll(consumed, available, source) ?: Offset.Zero

    suspend fun dispatchPreFling(available: Velocity): Velocity = parent?.onPreFling(available) ?: Velocity.Zero

    suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity =
        parent?.onPostFling(consumed, available) ?: Velocity.Zero
}

/** The nestedScroll element: a connection and the dispatcher its content scrolls through. */
open class NestedScrollElement(val dispatcher: NestedScrollDispatcher?, val connection: NestedScrollConnection) :
    Modifier.Element

fun Modifier.nestedScroll(connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher? = null): v0.l_2 =
    chain(this, NestedScrollElement(dispatcher ?: NestedScrollDispatcher(), connection))
