// Stand-in for androidx.compose.ui.platform.AndroidComposeView and AbstractComposeView (Compose ui):
// the Android views that host a composition. Nothing is laid out or drawn in this stand-in; a
// view runs the end-of-apply listeners it is given at once (w), keeps embedded views in its
// androidViewsHandler, and the static fields I0 and J0
// cache the reflective lookup of SystemProperties.getBoolean that the code performs.
package androidx.compose.ui.platform

import android.content.Context
import android.view.ViewGroup

abstract class AbstractComposeView(context: Context) : ViewGroup(context) {
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}

class AndroidComposeView(context: Context) : ViewGroup(context) {
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    /** The group the embedded Android views' holders are added to (made, and added, on first use). */
    val androidViewsHandler: AndroidViewsHandler by lazy { AndroidViewsHandler(context).also { addView(it) } }

    /** registerOnEndApplyChangesListener: runs [listener] (there is no apply pass to wait for). */
    fun w(listener: () -> Unit) {
        listener()
    }

    companion object {
        @JvmField
        var I0: Class<*>? = null

        @JvmField
        var J0: java.lang.reflect.Method? = null
    }
}
