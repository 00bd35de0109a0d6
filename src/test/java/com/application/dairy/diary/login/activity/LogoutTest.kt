package com.application.dairy.diary.login.activity

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.sync4.SyncTestSupport
import com.application.dairy.diary.login.DDLoginActivity
import com.salesforce.androidsdk.accounts.UserAccountManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import start.FromStart

/**
 * Job A13: with a check answered offline still on the device, the drawer's Logout warns of the
 * un-synced data first; once confirmed the user is signed out, and the screens the app then starts end
 * on the sign-in form.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    @Test
    fun withUnsyncedDataTheLogoutAsksFirst() {
        FromStart.farms("LO-1" to "Hill Farm")
        val s = FromStart.open()

        // offline, a month's plant wash check is answered: it stays on the device
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, null)
        s.press("Records")
        s.press("Monthly Hygiene Check")
        val month = FromStart.waitFor { s.screen.items().firstOrNull { it.kind == "row" } }.label.substringBefore(" ")
        s.press(month)
        s.press("1. Plant wash")
        val check = s.child()
        FromStart.waitFor { check.screen.find("Next") }
        check.screen.enter("Wash start temperature (\u00b0C) e.g. 80", "81")
        check.screen.enter("Wash end temperature (\u00b0C) e.g. 60", "62")
        check.screen.enter("Recycle wash time (min) e.g. 10", "9")
        FromStart.idle()
        check.press("Next")
        // the check is kept once the next page shows
        FromStart.waitFor { check.screen.find("Previous") }
        check.press("Close")
        check.finishToMain()
        FromStart.waitFor { s.screen.find("1. Plant wash Complete") }
        // the main screen's sync on its return has ended (a logout while it runs is another case)
        FromStart.settle()

        s.press("Menu")
        s.press("Logout")
        FromStart.waitFor { s.screen.texts().firstOrNull { it.startsWith("You currently have un-synced data") } }
        s.press("No")
        assertNotNull(UserAccountManager.getInstance().currentUser)

        s.press("Logout")
        FromStart.waitFor { s.screen.texts().firstOrNull { it.startsWith("You currently have un-synced data") } }
        // the device is online again when the user confirms
        SyncTestSupport.online()
        // the screens started so far were built above
        while (shadowOf(s.main).nextStartedActivity != null) Unit
        s.press("Yes")
        FromStart.waitFor { (UserAccountManager.getInstance().currentUser == null).takeIf { it } }
        assertTrue(s.main.isFinishing)
        // each activity the app starts is built from its intent, the newest on top (Robolectric hands the
        // newest start first); the screen it covers is paused and stopped, and goes once it finished or
        // the new start cleared its task
        val shown = mutableListOf<ActivityController<out Activity>>(s.mainController)
        while (true) {
            FromStart.settle()
            val starts = generateSequence { shadowOf(shown.last().get()).nextStartedActivity }.toList().asReversed()
            if (starts.isEmpty()) break
            for (next in starts) {
                val top = shown.last()
                top.pause()
                val started = Robolectric.buildActivity(FromStart.activityClass(next), next).setup()
                top.stop()
                val gone = if (next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) shown.toList() else shown.filter { it.get().isFinishing }
                gone.forEach { it.destroy() }
                shown.removeAll(gone)
                shown += started
            }
        }
        // the signed-out user is on the sign-in form
        val login = shown.last().get()
        assertEquals(DDLoginActivity::class.java, login.javaClass)
        assertFalse(login.isFinishing)
        val views = ArrayList<View>().also { collect(login.window.decorView, it) }
        assertTrue(views.any { it is Button && it.text == "Log In" })
    }

    private fun collect(view: View, out: MutableList<View>) {
        out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }
}
