package app.nestedscroll

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalProvider
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

/**
 * Relays scroll and fling events between this node's own connection and the nearest enclosing
 * node, and offers itself to descendants under ParentNestedScrollKey so they can find it as their
 * parent.
 */
internal class NestedScrollNode(
    val dispatcher: NestedScrollDispatcher,
    val connection: NestedScrollConnection,
) : NestedScrollConnection, ModifierLocalConsumer, ModifierLocalProvider<NestedScrollNode?> {

    init {
        // the dispatcher resolves its scope through the chain of parent nodes
        dispatcher.scopeProvider = { findNestedScope() }
    }

    /**
     * Held as state so that reads in parentNode() see the latest ancestor; it stays null for the
     * outermost node.
     */
    private val parentState: MutableState<NestedScrollNode?> = com.bumptech.glide.e_2.X(null)

    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) =
        with(scope) {
            parentState.value = ParentNestedScrollKey.current
            // The dispatcher points straight at the ancestor, so dispatch calls made by this
            // node's own connection bypass that connection and start one level up.
            dispatcher.parent = parentNode()
        }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // propagate event from child to ancestors from the top to the child
        val parentConsumed = parentNode()?.onPreFling(available) ?: Velocity.Zero
        // Ancestors take their share first, and this connection is offered only the remainder; for
        // example, with 10 available and a parent that consumes 4, the connection sees 6, and the
        // node reports 4 plus whatever the connection consumed.
        val thisConsumed = connection.onPreFling(available - parentConsumed)
        return parentConsumed + thisConsumed
    }

    override val key: ProvidableModifierLocal<NestedScrollNode?>
        get() = ParentNestedScrollKey

    override val value: NestedScrollNode
        get() = this

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // propagate event from child to ancestors from the bottom to the top
        val thisConsumed = connection.onPostScroll(consumed, available, source)
        // Ancestors receive the running total consumed and the leftover, so each level sees what
        // every level below it already used.
        val parentConsumed = parentNode()?.onPostScroll(
            consumed + thisConsumed,
            available - thisConsumed,
            source
        ) ?: Offset.Zero
        return parentConsumed + thisConsumed
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // propagate event from child to ancestors from the bottom to the top
        val thisConsumed = connection.onPostFling(consumed, available)
        val parentConsumed = parentNode()?.onPostFling(
            consumed + thisConsumed,
            available - thisConsumed
        ) ?: Velocity.Zero
        return parentConsumed + thisConsumed
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // propagate event from child to ancestors from the top to the child
        val parentConsumed = parentNode()?.onPreScroll(available, source) ?: Offset.Zero
        val thisConsumed = connection.onPreScroll(available - parentConsumed, source)
        return parentConsumed + thisConsumed
    }

    /**
     * Find source of coroutine scope for the nested scope.
     * Move up to get the scope from the top node
     */
    fun findNestedScope(): CoroutineScope =
        parentNode()?.findNestedScope() ?: dispatcher.scope
            ?: error(
                "in order to access nested coroutine scope you need to attach dispatcher to the " +
                    "`Modifier.nestedScroll` first."
            )

    /**
     * Null when no enclosing node has been read from the modifier locals yet.
     */
    fun parentNode(): NestedScrollNode? = parentState.value
}
