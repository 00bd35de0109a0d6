/*
 * Renders one lazy item through direct composer calls: it builds a row node by hand for the back
 * controls, then emits the title, helper text, field, button and notice after it. The same
 * feedbackState is passed to the text field and read by the button's enabled check. Sending goes
 * through an ActionLambda given viewModel, context, feedbackState, screenSource and submitState.
 * The composer calls must keep their order, because each one is made in sequence on the shared
 * composerImpl.
 */
package com.application.dairy.diary.settings

import android.content.Context
import androidx.compose.ui.platform.c1_2
import androidx.compose.ui.platform.e2_2
import com.application.dairy.diary.login.presentation.SettingsActionRunnable
import com.fonterra.dairydiary.beta1.R
import e0.g1_2
import g0.a9_2
import g0.c9_2
import g0.d9_2
import g0.g5_2
import app.diary.tabs.l3_2
import java.util.Locale
import k0.a1_2
import k0.o2_2
import app.sync4.MainViewModel as z4_2
import z.w0_2

/**
 * Lazy list item of the feedback screen: back row, heading, description, feedback field, send button and notice.
 */
class FeedbackScreenItem(
    val feedbackState: a1_2<a2.f0_2>,
    val scope: kotlinx.coroutines.b0_2,
    val navController: i4.z_2,
    val scaffoldState: g5_2,
    val viewModel: z4_2,
    val context: Context,
    val screenSource: String,
    val submitState: a1_2<Boolean>,
) : Function3<a0.g_2, k0.i_2, Int, Unit> {
    override fun invoke(lazyItemScope: a0.g_2, composer: k0.i_2, number: Int) {
        val composerImpl = composer as k0.w_2
        // Skip check: 18 masked with 0x51 gives 16, so if D() is true, X() runs and nothing is
        // emitted. 17 masked with 0x51 gives 17, so the item is drawn.
        if ((number and 0x51) == 16 && composerImpl.D()) {
            composerImpl.X()
        } else {
            val verticalAlignment = wh.a_2.G
            composerImpl.d0(693286680)
            val modifier = v0.i_2.d
            val measurePolicy = w0_2.a(z.k_2.a, verticalAlignment, composerImpl)
            composerImpl.d0(-1323940314)
            val density = composerImpl.k(c1_2.e) as g2.b_2
            val layoutDirection = composerImpl.k(c1_2.k) as g2.j_2
            val viewConfiguration = composerImpl.k(c1_2.p) as e2_2
            val nodeFactory = p1.g_2.b
            val skippableUpdate = androidx.compose.ui.layout.a_2.k(modifier)
            // The node can only be emitted when the composer's a field is a k0.c_2; any other
            // value makes e_2.P() run, and a NullPointerException is thrown before any node is
            // added.
            if (composerImpl.a !is k0.c_2) {
                com.bumptech.glide.e_2.P()
                throw NullPointerException()
            }
            composerImpl.g0()
            // When L is true, a node is created from nodeFactory through l(); otherwise s0() is
            // called, and the property writes below follow in both cases.
            if (composerImpl.L) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.s0()
            }
            composerImpl.x = false
            com.bumptech.glide.e_2.e0(composerImpl, measurePolicy, p1.g_2.e)
            com.bumptech.glide.e_2.e0(composerImpl, density, p1.g_2.d)
            com.bumptech.glide.e_2.e0(composerImpl, layoutDirection, p1.g_2.f)
            u.i_2.q(0, skippableUpdate, u.i_2.k(composerImpl, viewConfiguration, p1.g_2.g, composerImpl), composerImpl, 2058660585)
            val dp12 = 12f
            val dp22 = 22f
            val dp7 = 7f
            // The row modifier uses the literal sizes 12, 22, 7 and 12, then 22 again; the icon
            // adds 15 and a SettingsActionRunnable with kind 4.
            val backRowModifier = z.a1_2.i(eg.a_2.j0(modifier, dp12, dp22, dp7, dp12), dp22)
            val dp15 = 15f
            val backIconModifier = xd.a_2.y(z.a1_2.m(backRowModifier, dp15), SettingsActionRunnable(scope, navController, scaffoldState, 4))
            l3_2.a(im.c_2.W(R.drawable.chevron_left, composerImpl), "Back icon", backIconModifier, bm.f_2.p(R.color.grey_dark_text, composerImpl), composerImpl,
                56, 0)
            val headingColor = bm.f_2.p(R.color.heading, composerImpl)
            // The back text gets its own SettingsActionRunnable with kind 5, so the icon and the
            // text are separate tap targets, and it takes BlackLabelSemanticsAlt as its semantics
            // block.
            val backTextModifier = g1_2.X(xd.a_2.y(eg.a_2.k0(modifier, 0f, dp7, 0f, 0f, 13), SettingsActionRunnable(scope, navController, scaffoldState, 5)), false, BlackLabelSemanticsAlt)
            val typographyLocal: o2_2 = d9_2.a
            val backTextStyle = (composerImpl.k(typographyLocal) as c9_2).i
            a9_2.b("Back", backTextModifier, headingColor, 0L, null, null, null, 0L, null, f2.l_2(3), 0L, 0, false, 0, 0, null, backTextStyle, composerImpl, 6,
                0, 65016)
            // This is the closing call for the row set up above; it must stay after the back text,
            // and the title and later elements follow it.
            u.i_2.u(composerImpl, false, true, false, false)
            val titleStyle = (composerImpl.k(typographyLocal) as c9_2).e
            val boldWeight = z1.o_2.n
            val titleColor = bm.f_2.p(R.color.grey_dark_text, composerImpl)
            val dp16 = 16f
            val dp32 = 32f
            a9_2.b("Feedback", eg.a_2.j0(modifier, dp16, dp16, dp16, dp32), titleColor, 0L, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, titleStyle, composerImpl, 196614, 0, 65496)
            val helperModifier = eg.a_2.k0(modifier, dp16, 0f, dp16, dp32, 2)
            val helperStyle = (composerImpl.k(typographyLocal) as c9_2).i
            val helperWeight = z1.o_2(400)
            a9_2.b("Let us know how we can improve this app, any problems you\u2019ve had, and what features you want in future updates.",
                helperModifier, bm.f_2.p(R.color.black, composerImpl), 0L, null, helperWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, helperStyle,
                composerImpl, 196662, 0, 65496)
            val fieldModifier = eg.a_2.k0(modifier, dp16, 0f, 0f, dp15, 6)
            // Locale.ROOT keeps the uppercased label independent of the device locale, so rules
            // such as the Turkish dotted i cannot change it.
            val sendUpper = "your feedback".uppercase(Locale.ROOT)
            kotlin.jvm.internal.k_2.c(fieldModifier, sendUpper, null, 32000, false, null, feedbackState, null, 0f, 0f, 6, 0, 0, false, null,
                composerImpl, 1600518, 6, 31652)
            val buttonModifier = eg.a_2.j0(modifier, dp16, dp32, dp12, 20f)
            // The button is enabled only when the text length is above zero. "" disables it, while
            // a single space gives length 1 and enables it, because the text is not trimmed.
            val btnEnabled: Boolean =
                feedbackState.value.a.d.length > 0
            kotlinx.coroutines.c0_2.m(buttonModifier, "Send feedback", app.actions.ActionLambda(viewModel, context, feedbackState, screenSource, submitState, 10), btnEnabled, 0L, 0L, 0L, null,
                false, composerImpl, 54, 496)
            val noticeModifier = eg.a_2.j0(modifier, dp16, dp16, dp16, 10f)
            val noticeStyle = (composerImpl.k(typographyLocal) as c9_2).i
            val noticeWeight = z1.o_2(400)
            a9_2.b("You must have an internet connection to submit feedback.", noticeModifier, bm.f_2.p(R.color.black, composerImpl), 0L,
                null, noticeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, noticeStyle, composerImpl, 196614, 0, 65496)
        }
    }
}
