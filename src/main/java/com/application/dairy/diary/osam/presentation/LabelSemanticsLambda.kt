/*
 * Semantics block whose call depends on caseIndex. Case 0 passes text followed by " segmented
 * table" to u.i_2.w, and case 1 passes "action text " followed by text to u.i_2.v. Any other case
 * passes text alone to s1.q_2.c.
 */
package com.application.dairy.diary.osam.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class LabelSemanticsLambda(val text:String,val caseIndex: Int):(SemanticsPropertyReceiver) -> Unit{
    override fun invoke(it: SemanticsPropertyReceiver) {
        val invokeImpl= { it:SemanticsPropertyReceiver ->
            when(caseIndex){
                0->{
                    u.i_2.w(it, "\$this\$semantics",text, " segmented table", it)
                }
                1->{
                    u.i_2.v(it, "\$this\$semantics", "action text ", text, it)

                }
                else->{
                    s1.q_2.c(it, text)
                }
            }
        }
        invokeImpl(it)
    }
}
