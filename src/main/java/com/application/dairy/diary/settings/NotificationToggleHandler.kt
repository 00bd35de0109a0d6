package com.application.dairy.diary.settings

import android.content.Context
import k0.a1_2
import app.chat.c_2

/**
 * Stores the toggled value and sets [deniedState] when it is on but the check on [context] fails.
 */
class NotificationToggleHandler(val flagState: a1_2<Boolean>, val context: Context, val deniedState: a1_2<Boolean>, val mode: Int) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        try {
            flagState.value = enabled
            // Only switching on while the check fails sets denied; switching off never clears it.
            if (flagState.value && !c_2.G(context)) {
                deniedState.value = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
