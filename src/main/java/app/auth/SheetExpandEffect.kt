package app.auth

import app.compose.shared.DairyHelpers
import app.sync4.DiaryViewModel

// Flags the sheet as expanded; once it is collapsed, scrolls back to the top
// and clears the flag.
internal suspend fun SheetExpandEffect(
    sheetState: g0.a1_2,
    viewModel: DiaryViewModel,
    scrollState: w.z2_2
) {
    // Any state other than Expanded or Collapsed leaves the flag unchanged.
    if (sheetState.a.f() == g0.b1_2.Expanded) {
        viewModel.sheetExpanded.value = true
    } else if (sheetState.a.f() == g0.b1_2.Collapsed) {
        // The offset is zero minus g(); for example, a g() of 300 passes -300.
        DairyHelpers.computeFloatAsync(
            scrollState,
            0 - scrollState.g()
        )
        viewModel.sheetExpanded.value = false
    }
}
