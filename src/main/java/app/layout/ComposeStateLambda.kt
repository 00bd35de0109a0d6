/*
 * Acts as a two-argument callback whose behaviour is picked by kind. Kind 0 stores a ComposeValue
 * in the owner's current state, and kind 1 registers a ComposeLayoutEffect on the holder. Any
 * other kind binds the owner to the holder's node state and resets that state.
 */
package app.layout

import app.node.ComposeNodeHolder

class ComposeStateLambda(
    private val owner: ComposeStateOwner,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val holder = p1 as ComposeNodeHolder
                val value = p2 as ComposeValue
                owner.current().value = value
            }

            1 -> {
                val holder = p1 as ComposeNodeHolder
                @Suppress("UNCHECKED_CAST")
                val block = p2 as Function2<Any?, Any?, Unit>
                val state = owner.current()
                holder.addEffect(ComposeLayoutEffect(state, block, state.scope))
            }

            else -> {
                val holder = p1 as ComposeNodeHolder
                val otherOwner = p2 as ComposeStateOwner
                // A node state is created at most once per holder, from owner.source, and later
                // calls reuse the stored one.
                val nodeState = holder.nodeState ?: ComposeNodeState(holder, owner.source).also {
                    holder.nodeState = it
                }
                owner.holder = nodeState
                owner.current().reset()
                val state = owner.current()
                val source = owner.source
                // invalidate(0) runs only when the owner's source differs from the one the state
                // already had.
                if (state.source != source) {
                    state.source = source
                    state.invalidate(0)
                }
            }
        }
    }
}
