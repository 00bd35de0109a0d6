/*
 * Looks up one consent view by key in the holder's container view each time it is invoked. Key 0
 * gives the tv_checkbox TextView, 1 the consent CheckBox, 2 the root layout and any other key the
 * required layout.
 */
package app.instabug.consent

import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.instabug.bug.R
import kotlin.jvm.functions.Function0

/**
 * Finds one of the consent views inside [holder], chosen by [key].
 */
class ConsentViewFinder(val holder: ConsentViewHolder, val key: Int) :
    Function0<Any?> {

    override fun invoke(): Any? =
        when (key) {
            0 -> holder.containerView.findViewById<TextView>(R.id.tv_checkbox)
            1 -> holder.containerView.findViewById<CheckBox>(R.id.cb_consent)
            2 -> findLayout()
            else -> findLayout()
        }

    /**
     * Keys 0 and 1 never reach here through invoke.
     */
    fun findLayout(): LinearLayout? {
        return when (key) {
            2 -> holder.containerView.findViewById<LinearLayout>(R.id.consent_root_layout)
            else -> holder.containerView.findViewById<LinearLayout>(R.id.layout_required)
        }
    }
}
