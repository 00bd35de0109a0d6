package app.auth

import app.sync4.DiaryViewModel

// Collapses the sheet when the view model asks for it, then clears the request.
internal suspend fun CollapseSheetEffect(
    viewModel: DiaryViewModel,
    sheetState: g0.a1_2
) {
    if (viewModel.collapseRequested.value) {
        // If this call throws, the request stays set and the next run retries it.
        sheetState.a()
        viewModel.collapseRequested.value = false
    }
}
