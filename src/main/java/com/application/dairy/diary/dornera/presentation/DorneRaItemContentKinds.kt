package com.application.dairy.diary.dornera.presentation

import com.fonterra.dairydiary.beta1.R
import g0.a9_2
import g0.c9_2
import g0.d9_2

/**
 * DorneRaItemContent's type 2 (the withholding hint), moved text kept: nothing builds it (no line
 * reads DorneRaItemContent.variant2) and no class has HintSemantics.WITHHOLDING_HINT; held out.
 */
class DorneRaItemContentKinds(@JvmField val mType: Int) {
    fun itemContent(scope: a0.g_2, composer: k0.i_2, changed: Int) {
        val modifier = v0.i_2.d
        when (mType) {
            2 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val padding = 12f
                val hintModifier = e0.g1_2.X(
                    eg.a_2.j0(modifier, padding, 24f, padding, padding),
                    false,
                    HintSemantics.WITHHOLDING_HINT,
                )
                // The style is read from d9_2.a on each composition. Types 2, 3, 7, 10, 11, 14,
                // 15, 16, 19, 23 and 27 use its i field, while types 5 and 8 use l.
                val style = ((composer as k0.w_2).k(d9_2.a) as c9_2).i
                a9_2.b(
                    "Enter the combined milk and meat withholding periods for all drugs on the treatment.",
                    hintModifier,
                    bm.f_2.p(R.color.selection_text, composer),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 6, 0, 65528,
                )
            }
        }
    }
}
