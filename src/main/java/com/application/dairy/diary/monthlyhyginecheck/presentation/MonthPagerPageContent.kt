/*
 * Renders one page of the monthly check pager. It builds a scrollable outer column holding a
 * header column. Inside that sit a box with the Previous and Close rows, a numbered title taken
 * from monthItems, and MhcCheckPage, which gets the pager and the shared states. invoke first
 * decides from the changed bits whether the body may be skipped. Otherwise it emits each container
 * with the same fixed sequence and caches its click and semantics lambdas, keyed on the state or
 * page they capture. iconState is written on every run that does not skip.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import com.application.dairy.diary.dornera.presentation.ComposerGroups
import com.application.dairy.diary.dornera.presentation.IndexedStateLambda
import com.application.dairy.diary.monthlyhyginecheck.model.MonthConfigItem
import com.fonterra.dairydiary.beta1.R
import g0.a9_2
import g0.c9_2
import g0.d9_2
import app.diary.tabs.l3_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The k0.a1_2 states are shared with MhcCheckPage and with the cached lambdas: the Previous
 * handler is built from expandedState, the Close handler from dismissState, and the title
 * semantics from monthItems.
 */
class MonthPagerPageContent(
    val iconState: k0.a1_2<Int>,
    val monthItems: k0.a1_2<List<MonthConfigItem>?>,
    val pagerState: d9.q_2,
    val currentPageState: k0.a1_2<Int>,
    val host: MhcViewModel,
    val pageOffset: Int,
    val onClose: () -> Unit,
    val titleText: String,
    val subtitleText: String,
    val footerText: String,
    val dismissState: k0.a1_2<Boolean>,
    val expandedState: k0.a1_2<Boolean>,
    val selectedState: k0.a1_2<Boolean>,
    val changedFlags: Int
) : (com.google.accompanist.pager.PagerScope, Int, k0.i_2, Int) -> Unit {
    override fun invoke(
        pagerScope: com.google.accompanist.pager.PagerScope,
        page: Int,
        composer: k0.i_2,
        changed: Int
    ) {
        // When the caller left bits 0x70 unset, page is checked here: 32 is added if c(page)
        // returns true, 16 otherwise.
        var dirty = changed
        if ((dirty and 0x70) == 0) {
            dirty = dirty or if ((composer as k0.w_2).c(page)) 32 else 16
        }
        // 0x2d1 keeps bits 0x1, 0x10, 0x40, 0x80 and 0x200, and the body is skipped only when
        // those bits come to exactly 144 (0x10 and 0x80) and D() is true. Example: changed 0x80
        // with c(page) false gives dirty 0x90, masked 144, so X() runs instead of the body; with
        // c(page) true dirty is 0xA0, masked 0x80, and the body runs.
        if ((dirty and 0x2d1) == 144 && (composer as k0.w_2).D()) {
            (composer as k0.w_2).X()
        } else {
            // Set on every run that reaches the body, so whichever page runs its body last leaves
            // the shared icon state at the outline drawable.
            iconState.value = R.drawable.milkline_outline
            val columnAlignment = wh.a_2.J
            val modifier = v0.i_2.d
            val scrollModifier = mj.a_2.f0(z.a1_2.e(modifier), mj.a_2.R(composer))
            val columnArrangement = z.k_2.g
            val composerImpl = composer as k0.w_2
            composerImpl.d0(-483455358)
            val columnPolicy = z.z_2.a(columnArrangement, columnAlignment, composerImpl)
            composerImpl.d0(-1323940314)
            val densityLocal = androidx.compose.ui.platform.c1_2.e
            val density = composerImpl.k(densityLocal) as g2.b_2
            val layoutDirectionLocal = androidx.compose.ui.platform.c1_2.k
            val layoutDirection = composerImpl.k(layoutDirectionLocal) as g2.j_2
            val viewConfigurationLocal = androidx.compose.ui.platform.c1_2.p
            val viewConfiguration = composerImpl.k(viewConfigurationLocal) as androidx.compose.ui.platform.e2_2
            val nodeFactory = p1.g_2.b
            val columnContent = androidx.compose.ui.layout.a_2.k(scrollModifier)
            // Computed once and checked again before every container below; if composerImpl.a is
            // not a k0.c_2, P() is called and a NullPointerException is thrown before any node is
            // started.
            val hasApplier = composerImpl.a is k0.c_2
            if (!hasApplier) {
                com.bumptech.glide.e_2.P()
                throw NullPointerException()
            }
            // Every container repeats this order: g0(), then l(nodeFactory) when L is true or s0()
            // otherwise, then x = false. Only after that are the measure policy, density, layout
            // direction and view configuration passed with their setters.
            composerImpl.g0()
            if (composerImpl.L) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.s0()
            }
            composerImpl.x = false
            val setMeasurePolicy = p1.g_2.e
            com.bumptech.glide.e_2.e0(composerImpl, columnPolicy, setMeasurePolicy)
            val setDensity = p1.g_2.d
            com.bumptech.glide.e_2.e0(composerImpl, density, setDensity)
            val setLayoutDirection = p1.g_2.f
            com.bumptech.glide.e_2.e0(composerImpl, layoutDirection, setLayoutDirection)
            val setViewConfiguration = p1.g_2.g
            ComposerGroups.invokeAndStartGroups(
                0, columnContent,
                u.i_2.k(composerImpl, viewConfiguration, setViewConfiguration, composerImpl),
                composerImpl, 2058660585, -483455358
            )

            // Header column
            val headerColumnPolicy = z.z_2.a(z.k_2.c, wh.a_2.I, composerImpl)
            composerImpl.d0(-1323940314)
            // Density, layout direction and view configuration are read again through k for each
            // container instead of reusing the outer column's values.
            val headerDensity = composerImpl.k(densityLocal) as g2.b_2
            val headerLayoutDirection = composerImpl.k(layoutDirectionLocal) as g2.j_2
            val headerViewConfiguration = composerImpl.k(viewConfigurationLocal) as androidx.compose.ui.platform.e2_2
            val headerColumnContent = androidx.compose.ui.layout.a_2.k(modifier)
            if (!hasApplier) {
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
                0, headerColumnContent,
                ak.b_2.q(
                    composerImpl, headerColumnPolicy, setMeasurePolicy, composerImpl, headerDensity, setDensity,
                    composerImpl, headerLayoutDirection, setLayoutDirection, composerImpl, headerViewConfiguration,
                    setViewConfiguration, composerImpl
                ),
                composerImpl, 2058660585
            )

            // Header box holding the "Previous" and "Close" rows
            val headerBoxModifier = z.a1_2.n(z.a1_2.g(modifier, 1.0f))
            composerImpl.d0(733328855)
            val boxAlignment = wh.a_2.w
            val headerBoxPolicy = z.t_2.c(boxAlignment, false, composerImpl)
            composerImpl.d0(-1323940314)
            val boxDensity = composerImpl.k(densityLocal) as g2.b_2
            val boxLayoutDirection = composerImpl.k(layoutDirectionLocal) as g2.j_2
            val boxViewConfiguration = composerImpl.k(viewConfigurationLocal) as androidx.compose.ui.platform.e2_2
            val headerBoxContent = androidx.compose.ui.layout.a_2.k(headerBoxModifier)
            if (!hasApplier) {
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
            ComposerGroups.invokeAndStartGroups(
                0, headerBoxContent,
                ak.b_2.q(
                    composerImpl, headerBoxPolicy, setMeasurePolicy, composerImpl, boxDensity, setDensity,
                    composerImpl, boxLayoutDirection, setLayoutDirection, composerImpl, boxViewConfiguration,
                    setViewConfiguration, composerImpl
                ),
                composerImpl, 2058660585, -1527279037
            )
            val emptyMarker = be.a_2.h

            // The Previous row exists only when page is not 0, so the first page has no Previous
            // control; the s(false) after the block runs in both cases.
            if (page != 0) {
                val previousRowModifier = eg.a_2.g0(z.n_2(boxAlignment, false), 12f)
                composerImpl.d0(1157296644)
                val expandedChanged = composerImpl.e(expandedState)
                var onPreviousClick = composerImpl.G()
                // The value from G() is reused unless e(expandedState) reported true or the value
                // is emptyMarker; then a new handler is built from expandedState and passed to q0,
                // so later passes keep the same handler until that state object changes.
                if (expandedChanged || onPreviousClick === emptyMarker) {
                    onPreviousClick = c6.f_2(expandedState, 14)
                    composerImpl.q0(onPreviousClick)
                }
                composerImpl.s(false)
                val previousClickable = xd.a_2.y(previousRowModifier, onPreviousClick as () -> Unit)
                val rowAlignment = wh.a_2.G
                composerImpl.d0(693286680)
                val previousRowPolicy = z.w0_2.a(z.k_2.a, rowAlignment, composerImpl)
                composerImpl.d0(-1323940314)
                val previousRowDensity = composerImpl.k(densityLocal) as g2.b_2
                val previousRowLayoutDirection = composerImpl.k(layoutDirectionLocal) as g2.j_2
                val previousRowViewConfiguration =
                    composerImpl.k(viewConfigurationLocal) as androidx.compose.ui.platform.e2_2
                val previousRowContent = androidx.compose.ui.layout.a_2.k(previousClickable)
                if (!hasApplier) {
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
                    0, previousRowContent,
                    ak.b_2.q(
                        composerImpl, previousRowPolicy, setMeasurePolicy, composerImpl, previousRowDensity,
                        setDensity, composerImpl, previousRowLayoutDirection, setLayoutDirection, composerImpl,
                        previousRowViewConfiguration, setViewConfiguration, composerImpl
                    ),
                    composerImpl, 2058660585
                )
                val chevron = im.c_2.W(R.drawable.chevron_left, composerImpl)
                val iconColor = bm.f_2.p(R.color.blue_biscay, composerImpl)
                val iconModifier = eg.a_2.g0(modifier, 2f)
                // The icon and the Previous text each key their semantics lambda on page alone,
                // built by u.c_2 with second arguments 5 and 6; the Close text below follows the
                // same rule with 7.
                val iconPageChanged = ComposerGroups.startGroupAndCheckChanged(page, composerImpl, 1157296644)
                var iconSemantics = composerImpl.G()
                if (iconPageChanged || iconSemantics === emptyMarker) {
                    iconSemantics = u.c_2(page, 5)
                    composerImpl.q0(iconSemantics)
                }
                composerImpl.s(false)
                l3_2.a(
                    chevron, "prev icon", e0.g1_2.X(iconModifier, false, iconSemantics as (SemanticsPropertyReceiver) -> Unit),
                    iconColor, composerImpl, 56, 0
                )
                val previousTextModifier = eg.a_2.k0(modifier, 7f, 0.0f, 0.0f, 0.0f, 14)
                val textPageChanged = ComposerGroups.startGroupAndCheckChanged(page, composerImpl, 1157296644)
                var textSemantics = composerImpl.G()
                if (textPageChanged || textSemantics === emptyMarker) {
                    textSemantics = u.c_2(page, 6)
                    composerImpl.q0(textSemantics)
                }
                composerImpl.s(false)
                val previousTextSemantics =
                    e0.g1_2.X(previousTextModifier, false, textSemantics as (SemanticsPropertyReceiver) -> Unit)
                // Previous and Close both take field i of the typography read from d9_2.a, while
                // the title below takes field f.
                val previousStyle = (composerImpl.k(d9_2.a) as c9_2).i
                a9_2.b(
                    "Previous", previousTextSemantics, bm.f_2.p(R.color.blue_biscay, composerImpl), 0L, null, null,
                    null, 0L, null, f2.l_2(5), 0L, 0, false, 0, 0, null, previousStyle, composerImpl, 6, 0, 65016
                )
                // The one such call inside the if, matching the single row opened inside it.
                u.i_2.u(composerImpl, false, true, false, false)
            }
            composerImpl.s(false)

            val closeAlignment = wh.a_2.y
            val closeBoxData = z.n_2(closeAlignment, false)
            val padding = 12f
            val closeRowModifier = eg.a_2.g0(closeBoxData, padding)
            composerImpl.d0(1157296644)
            val dismissChanged = composerImpl.e(dismissState)
            var onCloseClick = composerImpl.G()
            // Same caching rule as the Previous handler, keyed on dismissState instead, with 15 as
            // the second argument.
            if (dismissChanged || onCloseClick === emptyMarker) {
                onCloseClick = c6.f_2(dismissState, 15)
                composerImpl.q0(onCloseClick)
            }
            composerImpl.s(false)
            val closeClickable = xd.a_2.y(closeRowModifier, onCloseClick as () -> Unit)
            composerImpl.d0(693286680)
            val closeRowPolicy = z.w0_2.a(z.k_2.a, wh.a_2.F, composerImpl)
            composerImpl.d0(-1323940314)
            val closeRowDensity = composerImpl.k(densityLocal) as g2.b_2
            val closeRowLayoutDirection = composerImpl.k(layoutDirectionLocal) as g2.j_2
            val closeRowViewConfiguration =
                composerImpl.k(viewConfigurationLocal) as androidx.compose.ui.platform.e2_2
            val closeRowContent = androidx.compose.ui.layout.a_2.k(closeClickable)
            if (!hasApplier) {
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
            // Unlike the other containers, the close row's content is invoked directly with 0, so
            // the 2058660585 group that the helpers start for the others is started separately
            // just below.
            closeRowContent.invoke(
                ak.b_2.q(
                    composerImpl, closeRowPolicy, setMeasurePolicy, composerImpl, closeRowDensity, setDensity,
                    composerImpl, closeRowLayoutDirection, setLayoutDirection, composerImpl,
                    closeRowViewConfiguration, setViewConfiguration, composerImpl
                ),
                composerImpl, 0
            )
            composerImpl.d0(2058660585)
            composerImpl.d0(1157296644)
            val closePageChanged = composerImpl.e(page)
            var closeSemantics = composerImpl.G()
            if (closePageChanged || closeSemantics === emptyMarker) {
                closeSemantics = u.c_2(page, 7)
                composerImpl.q0(closeSemantics)
            }
            composerImpl.s(false)
            val closeTextModifier = e0.g1_2.X(modifier, false, closeSemantics as (SemanticsPropertyReceiver) -> Unit)
            val typographyLocal = d9_2.a
            val closeStyle = (composerImpl.k(typographyLocal) as c9_2).i
            a9_2.b(
                "Close", closeTextModifier, bm.f_2.p(R.color.blue_primary, composerImpl), 0L, null, null, null, 0L,
                null, f2.l_2(5), 0L, 0, false, 0, 0, null, closeStyle, composerImpl, 6, 0, 65016
            )
            // Four of these calls follow the Close text, two here and two at the end. That is one
            // for each container opened outside the Previous row: outer column, header column,
            // header box and close row. So the title and MhcCheckPage are emitted after the first
            // two.
            u.i_2.u(composerImpl, false, true, false, false)
            u.i_2.u(composerImpl, false, true, false, false)

            // Page title: "<position>. <title>"
            val itemIndex = monthItems.value?.get(page)?.index!! + 1
            // Index and title are read with !!, so a null list, or a null index or title at page,
            // throws NullPointerException, and a page past the list end throws from get. Example:
            // index 0 with title "Wash" gives "1. Wash".
            val itemTitle = monthItems.value?.get(page)?.title!!
            val headerLabel = "$itemIndex. $itemTitle"
            val titleModifier = eg.a_2.g0(modifier, padding)
            composerImpl.d0(511388516)
            val itemsChanged = composerImpl.e(monthItems)
            // Kotlin's Boolean or does not short-circuit, so e(page) runs even when itemsChanged
            // is already true. The lambda is rebuilt when either key changed and captures page, 2
            // and monthItems.
            val titleChanged = composerImpl.e(page) or itemsChanged
            var titleSemantics = composerImpl.G()
            if (titleChanged || titleSemantics === emptyMarker) {
                titleSemantics = IndexedStateLambda(page, 2, monthItems)
                composerImpl.q0(titleSemantics)
            }
            composerImpl.s(false)
            val titleSemanticsModifier = e0.g1_2.X(titleModifier, false, titleSemantics as (SemanticsPropertyReceiver) -> Unit)
            val titleColor = bm.f_2.p(R.color.blue_biscay, composerImpl)
            val titleStyle = (composerImpl.k(typographyLocal) as c9_2).f
            a9_2.b(
                headerLabel, titleSemanticsModifier, titleColor, 0L, null, z1.o_2.m, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, titleStyle, composerImpl, 196608, 0, 65496
            )

            // monthItem and items are read again from monthItems.value. totalPages falls back to 0
            // when the list is null. currentPage comes from currentPageState, while
            // pagerCurrentPage is read separately from pagerState.l().
            val monthItem = monthItems.value?.get(page)
            val items = monthItems.value
            val pagerCurrentPage = pagerState.l()
            val contentModifier = eg.a_2.j0(modifier, padding, padding, padding, padding)
            val totalPages = monthItems.value?.size ?: 0
            val currentPage = currentPageState.value
            // pageOffset, onClose, the three texts and the three Boolean states are passed through
            // as received; the trailing null fills the last parameter.
            MhcCheckPage(
                host, monthItem, pageOffset, page, items, pagerCurrentPage, contentModifier, pagerState, onClose,
                totalPages, titleText, subtitleText, footerText, dismissState, expandedState, selectedState,
                currentPage, null
            )
            u.i_2.u(composerImpl, false, true, false, false)
            u.i_2.u(composerImpl, false, true, false, false)
        }
    }
}
