// Stand-in for androidx.compose.ui.platform.AndroidViewsHandler (Compose ui): the view group in an
// AndroidComposeView that holds the embedded Android views' holders, with the maps between each
// holder and its layout node. Nothing is laid out.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import android.view.ViewGroup

class AndroidViewsHandler(context: Context) : ViewGroup(context) {
    val holderToLayoutNode = HashMap<View, p1.e0_2>()
    val layoutNodeToHolder = HashMap<p1.e0_2, View>()

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
