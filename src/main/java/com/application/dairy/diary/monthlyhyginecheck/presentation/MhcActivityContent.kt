package com.application.dairy.diary.monthlyhyginecheck.presentation

import androidx.compose.runtime.Composable
import com.application.dairy.diary.monthlyhyginecheck.MHCActivity

/**
 * MHCActivity's content (ComposeContentLambda kind 14): the checks of the month it was opened for,
 * starting at the one the user picked; closing finishes the activity.
 */
@Composable
fun MhcActivityContent(activity: MHCActivity) {
    MhcChecksScreen(
        activity.viewModel, activity.index, activity.month, activity.farm, activity.farmId,
        activity.recordingSelectedMonth
    ) { activity.finish() }
}
