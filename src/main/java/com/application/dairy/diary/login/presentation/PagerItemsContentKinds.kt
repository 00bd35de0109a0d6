/*
 * Renders to-do items in one of two ways chosen by variant; config and handlers hold objects whose
 * types depend on that variant. renderItem draws one list row for variants 0 and 1. renderSlot
 * draws one pager page. It first sets the shared button-text state to "Next" or "Got it", then
 * lays out an outer column, an inner column and a box holding a label, and ends with a page
 * indicator over the whole list.
 */
package com.application.dairy.diary.login.presentation

import app.compose.shared.DairyHelpers
import app.crash.ComposeHelper
import app.sync4.DiaryViewModel
import app.widget.NavigationHelper
import com.application.dairy.diary.dornera.presentation.TreatmentComposeHelpers
import com.fonterra.dairydiary.beta1.R

/**
 * PagerItemsContent's pager form (variant 4: renderSlot) and its list variants 0/1, moved text kept:
 * nothing builds them (no line calls the pager constructor, and lambdas.SwitchLambda's branch 22,
 * the only maker of variants 0/1, is built by no line), and no class has their names
 * (DairyHelpers.showAnimalDetails, TreatmentComposeHelpers.materializeContent, PagerTextSemantics,
 * ComposeHelper.PageIndicator); held out.
 */
internal class PagerItemsContentKinds private constructor(
    private val variant: Int,
    private val items: List<TodoListItem>,
    private val config: Any,
    private val handlers: Any,
) {
    /**
     * Fixes the variant at 4 and stores buttonText in config and pagerState in handlers.
     * renderSlot casts them back to exactly these types, so any other objects would fail there
     * with ClassCastException.
     */
    internal constructor(
        buttonText: k0.a1_2<String>,
        toDoItems: List<TodoListItem>,
        pagerState: d9.q_2,
    ) : this(4, toDoItems, buttonText, pagerState)

    /**
     * Variants 0 and 1 draw items[index], reading config as a DiaryViewModel and handlers as a
     * NavigationHelper. Any other variant, 4 included, draws nothing. An index outside items
     * throws IndexOutOfBoundsException.
     */
    fun renderItem(index: Int, composer: k0.i_2) {
        when (variant) {
            0, 1 -> DairyHelpers.showAnimalDetails(
                items[index],
                config as DiaryViewModel,
                handlers as NavigationHelper,
                composer,
                584
            )
        }
    }

    internal fun renderSlot(pager: com.google.accompanist.pager.PagerScope, page: Int, composer: k0.i_2, changed: Int) {
        // Skips the page when its index is unchanged
        var dirty = changed
        // 0x70 covers bits 16, 32 and 64. Only when changed has none of them does the composer's
        // answer for page add 32 (true) or 16 (false).
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((composer as k0.w_2).c(page)) 32 else 16)
        }
        // 0x2d1 is 721, made of bits 1, 16, 64, 128 and 512, so the test passes only when 16 and
        // 128 are set and the rest are clear. For example, changed 128 with a false answer gives
        // dirty 144, which passes, while changed 0 gives 16 or 32, which never passes.
        if ((dirty and 0x2d1) == 144) {
            val skippingComposer = composer as k0.w_2
            // Even then the page is skipped only when D() returns true; otherwise the code falls
            // through and draws the whole page.
            if (skippingComposer.D()) {
                skippingComposer.X()
                return
            }
        }
        (config as k0.a1_2<String>).value =
            if (page == items.size - 1) "Got it" else "Next"
        val outerAlignment = wh.a_2.J
        val baseModifier = v0.i_2.d
        val scrollModifier = mj.a_2.f0(z.a1_2.e(baseModifier), mj.a_2.R(composer))
        val pagerState = handlers as d9.q_2
        val composerImpl = composer as k0.w_2

        // Outer column
        composerImpl.d0(-483455358)
        val arrangement = z.k_2.c
        val outerPolicy = z.z_2.a(arrangement, outerAlignment, composerImpl)
        composerImpl.d0(-1323940314)
        val densityLocal = androidx.compose.ui.platform.c1_2.e
        val outerDensity = composerImpl.k(densityLocal) as g2.b_2
        val layoutDirectionLocal = androidx.compose.ui.platform.c1_2.k
        val outerLayoutDirection = composerImpl.k(layoutDirectionLocal) as g2.j_2
        val viewConfigurationLocal = androidx.compose.ui.platform.c1_2.p
        val outerViewConfiguration =
            composerImpl.k(viewConfigurationLocal) as androidx.compose.ui.platform.e2_2
        val nodeFactory = p1.g_2.b
        val outerContent = androidx.compose.ui.layout.a_2.k(scrollModifier)
        // Computed once and checked again before the inner column and the box. When false, each
        // check calls P() and throws NullPointerException before the calls that follow it.
        val validApplier = composerImpl.a is k0.c_2<*>
        if (!validApplier) {
            com.bumptech.glide.e_2.P()
            throw NullPointerException()
        }
        composerImpl.g0()
        // Branches on the composer's L flag, calling l with the shared nodeFactory or calling s0.
        // The same choice, and the x = false after it, repeat for all three layouts.
        if (composerImpl.L) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.s0()
        }
        composerImpl.x = false
        val setPolicy = p1.g_2.e
        // The outer column's policy, density and layout direction go in through three separate e0
        // calls, each with its setter from p1.g_2. The view configuration goes in through u.i_2.k
        // inside the next call.
        com.bumptech.glide.e_2.e0(composerImpl, outerPolicy, setPolicy)
        val setDensity = p1.g_2.d
        com.bumptech.glide.e_2.e0(composerImpl, outerDensity, setDensity)
        val setLayoutDirection = p1.g_2.f
        com.bumptech.glide.e_2.e0(composerImpl, outerLayoutDirection, setLayoutDirection)
        val setViewConfiguration = p1.g_2.g
        // -483455358 here is the same number passed to d0 when the outer column began.
        TreatmentComposeHelpers.materializeContent(
            0,
            outerContent,
            u.i_2.k(composerImpl, outerViewConfiguration, setViewConfiguration, composerImpl),
            composerImpl,
            2058660585,
            -483455358
        )

        // Inner column
        val innerPolicy = z.z_2.a(arrangement, wh.a_2.I, composerImpl)
        // The inner column and the box read density, layout direction and view configuration again
        // from the same three locals instead of reusing the outer values.
        composerImpl.d0(-1323940314)
        val innerDensity = composerImpl.k(densityLocal) as g2.b_2
        val innerLayoutDirection = composerImpl.k(layoutDirectionLocal) as g2.j_2
        val innerViewConfiguration =
            composerImpl.k(viewConfigurationLocal) as androidx.compose.ui.platform.e2_2
        val innerContent = androidx.compose.ui.layout.a_2.k(baseModifier)
        if (!validApplier) {
            com.bumptech.glide.e_2.P()
            throw NullPointerException()
        }
        composerImpl.g0()
        if (composerImpl.L) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.s0()
        }
        composerImpl.x = false
        // The inner column passes all four value and setter pairs to ak.b_2.q at once, in the same
        // order as the outer column's separate calls.
        u.i_2.q(
            0,
            innerContent,
            ak.b_2.q(
                composerImpl, innerPolicy, setPolicy,
                composerImpl, innerDensity, setDensity,
                composerImpl, innerLayoutDirection, setLayoutDirection,
                composerImpl, innerViewConfiguration, setViewConfiguration,
                composerImpl
            ),
            composerImpl,
            2058660585
        )

        // Box holding the label
        val boxModifier = z.a1_2.n(z.a1_2.g(baseModifier, 1.0f))
        composerImpl.d0(733328855)
        // The box's policy comes from z.t_2.c with wh.a_2.w and false, while both columns use
        // z.z_2.a with the shared arrangement.
        val boxPolicy = z.t_2.c(wh.a_2.w, false, composerImpl)
        composerImpl.d0(-1323940314)
        val boxDensity = composerImpl.k(densityLocal) as g2.b_2
        val boxLayoutDirection = composerImpl.k(layoutDirectionLocal) as g2.j_2
        val boxViewConfiguration =
            composerImpl.k(viewConfigurationLocal) as androidx.compose.ui.platform.e2_2
        val boxContent = androidx.compose.ui.layout.a_2.k(boxModifier)
        if (!validApplier) {
            com.bumptech.glide.e_2.P()
            throw NullPointerException()
        }
        composerImpl.g0()
        if (composerImpl.L) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.s0()
        }
        composerImpl.x = false
        u.i_2.q(
            0,
            boxContent,
            ak.b_2.q(
                composerImpl, boxPolicy, setPolicy,
                composerImpl, boxDensity, setDensity,
                composerImpl, boxLayoutDirection, setLayoutDirection,
                composerImpl, boxViewConfiguration, setViewConfiguration,
                composerImpl
            ),
            composerImpl,
            2058660585
        )
        val labelAlignment = wh.a_2.y
        val labelModifier =
            eg.a_2.g0(e0.g1_2.X(z.n_2(labelAlignment, false), false, PagerTextSemantics), 12)
        val fontSize = com.bumptech.glide.c_2.E(17)
        // The label's text is empty, so the "Next" or "Got it" value set above is held in config
        // and not drawn by this call. The colour comes from R.color.blue_primary and the size from
        // 17.
        g0.a9_2.b(
            "",
            labelModifier,
            bm.f_2.p(R.color.blue_primary, composerImpl),
            fontSize,
            null,
            null,
            null,
            0L,
            null,
            f2.l_2(5),
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composerImpl,
            3078,
            0,
            130544
        )
        u.i_2.u(composerImpl, false, true, false, false)
        // The indicator gets the whole to-do list and pagerState.l(), not the page argument of
        // this call.
        ComposeHelper.PageIndicator(
            items,
            pagerState.l(),
            baseModifier,
            composerImpl,
            390
        )
        // These four s calls and the last u call are the final steps after the indicator. Their
        // false, true, false, false pattern repeats the u call made after the box.
        composerImpl.s(false)
        composerImpl.s(true)
        composerImpl.s(false)
        composerImpl.s(false)
        u.i_2.u(composerImpl, false, true, false, false)
    }
}
