package com.application.dairy.diary.settings

import g0.g5_2

/**
 * Coroutine body that awaits the suspending call on the scaffold state's member.
 */
suspend fun runSettingsRefresh(scaffoldState: g5_2) {
    // Same body as runSettingsSync; changing one does not change the other.
    scaffoldState.a.b()
}
