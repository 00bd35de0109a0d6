/*
 * Draws a question's help text inside an animated-visibility block, in one of three forms picked
 * by id. Id 0 shows the text as-is in black_diary through a9_2.b. Id 1 builds an annotated string
 * that starts with a separately styled "Each vat" and draws it in selection_text through a9_2.c.
 * Any other id draws like id 0 but adds a modifier from eg.a_2.k0. Every branch takes its text
 * style from the h field of composer.k(d9_2.a), cast to c9_2.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import com.application.dairy.diary.monthlyhyginecheck.model.MonthConfigItem
import com.fonterra.dairydiary.beta1.R
import g0.a9_2
import g0.c9_2
import g0.d9_2

class HelpTextContent(
    private val qnItem: MonthConfigItem?,
    private val id: Int
) : Function3<androidx.compose.animation.AnimatedVisibilityScope, k0.i_2, Int, Unit> {


    fun applyHelpContent(
        scope: androidx.compose.animation.AnimatedVisibilityScope,
        composer: k0.i_2
    ) {
        val modifierCompanion = v0.i_2.d
        when (id) {
            0 -> {
                // qnItem?.helpText!! throws NullPointerException when qnItem or its helpText is
                // null, so callers must supply an item that has help text; the same applies in
                // every branch.
                val helpText = qnItem?.helpText!!
                val color = bm.f_2.p(R.color.black_diary, composer)
                val style = ((composer as k0.w_2).k(d9_2.a) as c9_2).h
                a9_2.b(
                    helpText, null, color, 0L, null, z1.o_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 196608, 0, 65498
                )
            }
            1 -> {
                val builder = u1.c_2()
                // "Each vat" is rendered with its own span style, the rest of the help text follows
                val styleIndex = builder.f(
                    u1.u_2(
                        0L, 0L, z1.o_2.n, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, 16379
                    )
                )
                try {
                    builder.b("Each vat")
                } finally {
                    // d(styleIndex) runs in finally, so the index returned by f is handed back
                    // even if b throws, and always before the rest of the text is appended.
                    builder.d(styleIndex)
                }
                val helpText = qnItem?.helpText!!
                // Before being appended after the styled prefix, the help text is passed through
                // xq.m_2.l1 together with "Each vat", "" and false.
                builder.b(xq.m_2.l1(helpText, "Each vat", "", false))
                val annotatedText = builder.g()
                val color = bm.f_2.p(R.color.selection_text, composer)
                val style = ((composer as k0.w_2).k(d9_2.a) as c9_2).h
                a9_2.c(
                    annotatedText, modifierCompanion, color, 0L, null, z1.o_2.k, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, style, composer, 196656, 0, 131032
                )

            }
            else -> {
                val helpText = qnItem?.helpText!!
                val modifier = eg.a_2.k0(modifierCompanion, 0.0f, 16.0f, 0.0f, 12.0f, 5)
                val color = bm.f_2.p(R.color.black_diary, composer)
                val style = ((composer as k0.w_2).k(d9_2.a) as c9_2).h
                a9_2.b(
                    helpText, modifier, color, 0L, null, z1.o_2.k, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, 196656, 0, 65496
                )
            }
        }
    }

    /**
     * Every id calls applyHelpContent with p1 and p2; that method does the switching on id itself.
     */
    override fun invoke(
        p1: androidx.compose.animation.AnimatedVisibilityScope,
        p2: k0.i_2,
        p3: Int
    ) {
        when (id) {
            0 -> applyHelpContent(p1, p2)
            1-> applyHelpContent(p1, p2)
            else -> applyHelpContent(p1, p2)
        }
    }
}
