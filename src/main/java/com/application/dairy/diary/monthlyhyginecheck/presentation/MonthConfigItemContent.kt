/*
 * Composable wrapper that hands its thirteen arguments straight to renderMonthConfigItem and draws
 * nothing itself. The MutableState parameters are shared holders, so reads and writes made by the
 * callee are seen by the caller that owns them.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.application.dairy.diary.monthlyhyginecheck.model.MonthConfigItem
import com.google.accompanist.pager.PagerState

@Composable
internal fun MonthConfigItemContent(
    viewModel: MhcViewModel,
    probableCulprits: MonthConfigItem,
    answersStatusIndex: Int,
    lastKnownPositions: List<String>,
    pagerState: PagerState,
    addHeartsToFavs: () -> Unit,
    pS: Int,
    currentId: String,
    labelCompletionStatus: String,
    detailText: String,
    computeBadgePriority: MutableState<Boolean>,
    vulture: MutableState<Boolean>,
    penguin: MutableState<Boolean>
) {
    // The arguments are positional, so their order must match the callee's. Swapping two of the
    // same type, such as the three MutableState<Boolean> values or the String values, would still
    // compile but mix them up.
    renderMonthConfigItem(
        viewModel,
        probableCulprits,
        answersStatusIndex,
        lastKnownPositions,
        pagerState,
        addHeartsToFavs,
        pS,
        currentId,
        labelCompletionStatus,
        detailText,
        computeBadgePriority,
        vulture,
        penguin
    )
}
