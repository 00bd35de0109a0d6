/*
 * Draws one of two dose-form pieces, chosen by variant. Variant 0 draws the dose-per-cow input
 * bound to DosageState.dosesPerCow. Any other variant draws a full-width clickable "New..." row
 * that runs NewDoseClickAction. model and formState are untyped and cast differently per branch,
 * so the caller must pair each variant with matching objects.
 */
package com.application.dairy.diary.entry.presentation

import a0.g_2
import androidx.compose.ui.platform.c1_2
import androidx.compose.ui.platform.e2_2
import com.fonterra.dairydiary.beta1.R
import e0.x0_2
import g0.a9_2
import g0.c9_2
import g0.d9_2
import i4.z_2
import k0.i_2
import k0.w_2
import kotlin.jvm.internal.Lambda
import app.form.DosageState
import app.sync4.DiaryViewModel as NonRvmViewModel
import z.a1_2

class DoseItemLambda(
    val variant: Int,
    val model: Any,
    val formState: Any,
) : Lambda<Unit>(3), Function3<g_2, i_2, Int, Unit> {
    override fun invoke(
        scope: g_2,
        composer: i_2,
        changed: Int,
    ) {
        when (variant) {
            0 -> {
                // Variant 0 expects model to be a v0.l_2 and formState a DosageState; anything
                // else throws ClassCastException.
                val modifier = eg.a_2.k0(model as v0.l_2, 0f, 0f, 0f, 16f, 7)
                val label = sm.a_2.N(R.string.dose_amount_per_cow, composer)
                val keyboardOptions = x0_2.a(8, 7, 3)
                kotlin.jvm.internal.k_2.e(
                    modifier, label, null, 4, false, false,
                    (formState as DosageState).dosesPerCow,
                    keyboardOptions, 0, false, null, composer,
                    3078, 0, 1844
                )
            }

            else -> {
                val companion = v0.i_2.d
                // Here model must be the DiaryViewModel and formState the z_2 navigation
                // controller, the reverse of the roles in variant 0; the click action also
                // receives the constant 2.
                val modifier = xd.a_2.y(
                    a1_2.n(a1_2.g(companion, 1.0f)),
                    NewDoseClickAction(model as NonRvmViewModel, formState as z_2, 2)
                )
                // Column node holding the "New..." entry between two dividers
                val composerImpl = composer as w_2
                composerImpl.d0(-483455358)
                val measurePolicy = z.z_2.a(z.k_2.c, wh.a_2.I, composerImpl)
                composerImpl.d0(-1323940314)
                val density = composerImpl.k(c1_2.e) as g2.b_2
                val layoutDirection = composerImpl.k(c1_2.k) as g2.j_2
                val viewConfiguration = composerImpl.k(c1_2.p) as e2_2
                val nodeFactory = p1.g_2.b
                val content = androidx.compose.ui.layout.a_2.k(modifier)
                // When the composer's a field is not a k0.c_2, P() is called and a
                // NullPointerException is thrown before any node is emitted.
                if (composerImpl.a !is k0.c_2) {
                    com.bumptech.glide.e_2.P()
                    throw NullPointerException()
                }
                composerImpl.g0()
                // L picks between creating the node from nodeFactory and calling s0(); either way
                // the measure policy, density and layout direction are set next.
                if (composerImpl.L) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.s0()
                }
                composerImpl.x = false
                com.bumptech.glide.e_2.e0(composerImpl, measurePolicy, p1.g_2.e)
                com.bumptech.glide.e_2.e0(composerImpl, density, p1.g_2.d)
                com.bumptech.glide.e_2.e0(composerImpl, layoutDirection, p1.g_2.f)
                u.i_2.q(
                    0, content,
                    u.i_2.k(composerImpl, viewConfiguration, p1.g_2.g, composerImpl),
                    composerImpl, 2058660585
                )
                // This is the divider above the label, tinted grey_dark_faint_text; the identical
                // call after the label draws the matching one below.
                ak.c_2.j(
                    null,
                    a1.s_2.b(bm.f_2.p(R.color.grey_dark_faint_text, composerImpl), bm.h_2.i(composerImpl, 0)),
                    0f, 0f, composerImpl, 0, 13
                )
                val textColor = bm.f_2.p(R.color.blue_primary, composerImpl)
                val textStyle = (composerImpl.k(d9_2.a) as c9_2).i
                // The 12 is applied to both the top and the bottom of the label, while horizontal
                // padding stays 0.
                val verticalPadding = 12f
                a9_2.b(
                    "New...", eg.a_2.k0(companion, 0f, verticalPadding, 0f, verticalPadding, 5),
                    textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composerImpl, 54, 0, 65528
                )
                ak.c_2.j(
                    null,
                    a1.s_2.b(bm.f_2.p(R.color.grey_dark_faint_text, composerImpl), bm.h_2.i(composerImpl, 0)),
                    0f, 0f, composerImpl, 0, 13
                )
                // Closes the column; it must follow both dividers so that all three children stay
                // inside it.
                u.i_2.u(composerImpl, false, true, false, false)
            }
        }
    }
}
