/*
 * Row content that passes "Next" to a9_2.b while pager.l() plus one is below the number of steps,
 * and "Got it" otherwise, with the white_all colour resolved through f_2.p and the composer p2.
 */
package com.application.dairy.diary.login.presentation

import bm.f_2
import com.fonterra.dairydiary.beta1.R
import d9.q_2
import eg.a_2
import g0.a9_2
import k0.i_2
import k0.w_2
import androidx.compose.foundation.layout.RowScope

class NextOrGotItButtonContent(
    private val pager: q_2,
    private val steps: List<Any>
) : (RowScope, i_2, Int) -> Unit {
    override operator fun invoke(p1: RowScope, p2: i_2, p3: Int) {
        // Skip the content when the composer reports nothing to recompose
        if ((p3 and 0x51) == 16 && (p2 as w_2).D()) {
            p2.X()
        } else {
            // Example with three steps: l() values of 0 and 1 give "Next", and 2 gives "Got it"
            // because 3 is not below 3.
            a9_2.b(
                if (pager.l() + 1 < steps.size) "Next" else "Got it",
                a_2.i0(v0.i_2.d, 0.0f, 4, 1),
                f_2.p(R.color.white_all, p2),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                p2, 48, 0, 131064
            )
        }
    }
}
