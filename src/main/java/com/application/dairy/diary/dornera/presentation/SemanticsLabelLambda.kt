/*
 * Semantics block in which kind picks how label reaches the receiver. Most kinds pass a fixed
 * prefix or suffix with label to u.i_2.v or u.i_2.w. Kinds 4 to 7 instead pass one built string to
 * s1.q_2.c.
 */
package com.application.dairy.diary.dornera.presentation

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsLabelLambda(
    val label: String,
    val kind: Int,
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver): Unit {
        applySemantics(p1)
    }

    fun applySemantics(sending: SemanticsPropertyReceiver) {
        // Any kind not listed falls to the "Title text " prefix, for example 17, 21, 25, 29 or a
        // negative value.
        when (kind) {
            0 -> u.i_2.w(sending, "\$this\$semantics", label, " segmented table", sending)
            1 -> u.i_2.v(sending, "\$this\$semantics", "action text ", label, sending)
            2, 3 -> u.i_2.w(sending, "\$this\$semantics", label, " edit text", sending)
            // An empty label gives just "edit text"; "Name" gives "Name edit text".
            4, 6 -> s1.q_2.c(
                sending,
                if (label.length > 0) {
                    label.plus(" edit text")
                } else {
                    "edit text"
                }
            )
            // Kinds 5 and 7 pass label unchanged, even when it is empty.
            5, 7 -> s1.q_2.c(sending, label)
            8 -> u.i_2.w(sending, "\$this\$semantics", label, " cylinder section", sending)
            9 -> u.i_2.w(sending, "\$this\$semantics", label, " selection section", sending)
            10, 11, 12, 13 -> u.i_2.w(sending, "\$this\$semantics", label, " edit text", sending)
            14, 18, 22, 26 -> u.i_2.v(sending, "\$this\$semantics", "black label ", label, sending)
            15, 16, 19, 20, 23, 24, 27, 28 -> u.i_2.v(sending, "\$this\$semantics", "action text ", label, sending)
            else -> u.i_2.v(sending, "\$this\$semantics", "Title text ", label, sending)
        }
    }
}
