package com.application.dairy.diary

import android.os.Looper
import app.sync4.SyncTestSupport
import io.UserAccountRepo
import org.robolectric.Shadows.shadowOf

/** A signed-in user on Wi-Fi, and running the main looper. */
object LandTestSupport {
    fun online(): UserAccountRepo {
        SyncTestSupport.online()
        return SyncTestSupport.signIn()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
