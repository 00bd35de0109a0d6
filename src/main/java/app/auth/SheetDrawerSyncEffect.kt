package app.auth

import app.sync4.DiaryViewModel

// Reloads the sheet data, collapses the sheet if it is expanded and then
// opens the drawer.
internal suspend fun SheetDrawerSyncEffect(
    viewModel: DiaryViewModel,
    sheetState: g0.a1_2,
    drawerState: g0.g5_2
) {
    // Runs first; if it throws, neither the sheet nor the drawer is touched.
    viewModel.loadSheetData()
    if (sheetState.a.f() == g0.b1_2.Expanded) {
        sheetState.a()
    }
    drawerState.a.b()
}
