// Stand-in for Compose UI's interop-view lookup (the Android view that an AndroidView's layout node
// holds) under the made-up name app.widget.ViewNodes: the view is kept in the node's extras under "view".
package app.widget

import android.view.View
import androidx.compose.ui.node.LayoutNode

object ViewNodes {
    /** The Android view [node] hosts; fails when it hosts none. */
    @JvmStatic
    fun requireView(node: LayoutNode): View =
        node.extras["view"] as? View ?: throw IllegalStateException("Required value was null.")
}
