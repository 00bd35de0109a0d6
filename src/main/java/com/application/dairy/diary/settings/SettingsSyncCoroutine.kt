package com.application.dairy.diary.settings

import g0.g5_2

/**
 * Coroutine body that awaits the suspending call on the scaffold state's member.
 */
suspend fun runSettingsSync(scaffoldState: g5_2) {
    // Nothing is returned; callers wait only for this call to finish.
    scaffoldState.a.b()
}
