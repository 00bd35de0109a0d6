package app.auth

// Collapses the sheet.
internal suspend fun SheetSettleEffect(
    sheetState: g0.a1_2
) {
    // Called unconditionally, unlike SheetDrawerSyncEffect, which checks for Expanded first.
    sheetState.a()
}
