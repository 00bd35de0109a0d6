/*
 * Looks up a node holder by key and asks its Android view to place the child at index i at the
 * given position. It returns silently when the key is missing or the holder is inactive.
 */
package app.layout

import androidx.compose.ui.platform.AndroidComposeView
import app.node.ComposeNodeHolder

class KeyedNodeMover(
    val owner: ComposeNodeState,
    val key: Any?,
) {

    fun moveItem(i: Int, position: Long) {
        val holder = owner.nodes[key] as ComposeNodeHolder? ?: return
        if (!holder.isActive()) return
        val children = holder.children()
        if (i < 0 || i >= children.size) {
            throw IndexOutOfBoundsException("Index ($i) is out of bound of [0, ${children.size})")
        }
        val parent = holder
        require(!parent.isDeactivated)
        val state = owner.root
        // The root state's isMoving is set before the call on the view and cleared after it.
        state.isMoving = true
        val view = parent.owner as AndroidComposeView
        val itemView = children[i]
        view.n(itemView, position)
        state.isMoving = false
    }
}
