/*
 * Pager page content with two variants chosen by kind: one shows PagerTabs.hideViews and the other
 * shows TreatmentSummary. Each variant first lets Compose skip the call when the changed bits
 * allow it. It then branches on pagerState.l(): for 0 or 1 it writes a tab marker into
 * viewModel.selectedTabs and renders firstList or secondList, and for anything else it opens an
 * empty group. The page argument itself is never read.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.runtime.Composer
import summary.TreatmentSummary
import tabs.PagerTabs
import app.sync4.DiaryViewModel

internal class PagerPageContentLambda : Function4<com.google.accompanist.pager.PagerScope, Int, Composer, Int, Unit> {
    /**
     * 0 selects the PagerTabs variant, and any other value selects the TreatmentSummary variant.
     */
    private val kind: Int
    private val pagerState: d9.q_2
    private val viewModel: DiaryViewModel
    private val session: i4.z_2
    /**
     * firstList and secondList must be a Map for kind 0 and a List otherwise, or the casts in
     * invoke throw.
     */
    private val firstList: Any?
    private val secondList: Any?

    constructor(pagerState: d9.q_2, viewModel: DiaryViewModel, firstList: Any?, session: i4.z_2, secondList: Any?, kind: Int) {
        this.kind = kind
        this.pagerState = pagerState
        this.viewModel = viewModel
        this.firstList = firstList
        this.session = session
        this.secondList = secondList
    }

    override fun invoke(scope: com.google.accompanist.pager.PagerScope, page: Int, composer: Composer, changed: Int): Unit {
        val secondList = this.secondList
        val firstList = this.firstList
        when (kind) {
            0 -> {
                // The call can be skipped only when bit 0x80 is set and bits 0x200 and 0x1 are
                // clear: changed 0x80 passes, but 0x81 does not.
                if ((changed and 0x281) == 128) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                if (this.pagerState.l() == 0) {
                    // Each branch uses its own group key so Compose can tell the branches apart
                    // when pagerState.l() changes.
                    composer.startReplaceableGroup(-1140948206)
                    val tabState = this.viewModel.selectedTabs
                    val selection = tabState.value
                    (selection as MutableMap<String, String>)["nrvm"] = "nonRvmCurrent"
                    tabState.value = selection
                    PagerTabs.hideViews(
                        0,
                        4552,
                        composer,
                        this.session,
                        this.viewModel,
                        firstList as Map<String, Any>,
                    )
                    composer.endReplaceableGroup()
                } else if (this.pagerState.l() == 1) {
                    composer.startReplaceableGroup(-1140947936)
                    val tabState = this.viewModel.selectedTabs
                    val selection = tabState.value
                    (selection as MutableMap<String, String>)["nrvm"] = "nonRvmCompleted"
                    tabState.value = selection
                    PagerTabs.hideViews(
                        1,
                        4552,
                        composer,
                        this.session,
                        this.viewModel,
                        secondList as Map<String, Any>,
                    )
                    composer.endReplaceableGroup()
                } else {
                    // Values other than 0 and 1 still open and close a group, so every branch
                    // emits exactly one group.
                    composer.startReplaceableGroup(-1140947701)
                    composer.endReplaceableGroup()
                }
            }

            else -> {
                // Mask 0x51 compared with 16: the call can be skipped only when bit 0x10 is set
                // and bits 0x40 and 0x1 are clear.
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                if (this.pagerState.l() == 0) {
                    composer.startReplaceableGroup(1018477184)
                    val tabState = this.viewModel.selectedTabs
                    val selection = tabState.value
                    (selection as MutableMap<String, String>)["osam"] = "sickCurrent"
                    tabState.value = selection
                    // The index passed to TreatmentSummary matches the branch, with 0 for
                    // firstList and 1 for secondList.
                    TreatmentSummary(firstList as List<Any>, 0, this.viewModel, this.session, composer, 4664)
                    composer.endReplaceableGroup()
                } else if (this.pagerState.l() == 1) {
                    composer.startReplaceableGroup(1018477468)
                    val tabState = this.viewModel.selectedTabs
                    val selection = tabState.value
                    (selection as MutableMap<String, String>)["osam"] = "sickCompleted"
                    tabState.value = selection
                    TreatmentSummary(secondList as List<Any>, 1, this.viewModel, this.session, composer, 4664)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(1018477717)
                    composer.endReplaceableGroup()
                }
            }
        }
        return Unit
    }
}
