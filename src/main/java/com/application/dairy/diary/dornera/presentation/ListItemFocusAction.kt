package com.application.dairy.diary.dornera.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import y0.g_2
import y0.k_2

class ListItemFocusAction(private val item: Any,private val mode: Int) : (Any?) -> Unit {

    fun focusProperties(focusProperties: g_2) {
        if (mode == 0)
            focusProperties.b(item as k_2)
        else
        focusProperties.a(item as k_2)
    }

    /**
     * Modes 0 and 1 need p1 to be g_2 and item to be k_2; other modes need SemanticsPropertyReceiver. Any other type
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        if(mode==0 || mode==1) focusProperties(p1 as g_2) else setItemDescription(p1 as SemanticsPropertyReceiver)

    }


    /**
     * The item's string form fills the label, e.g. 3 gives "List item 3 section".
     */
    private fun setItemDescription(semantics: SemanticsPropertyReceiver) {
        q_2.c(semantics,"List item $item section")
    }

}
