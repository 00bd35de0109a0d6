package com.application.dairy.diary.login.activity

import android.net.ConnectivityManager
import com.application.dairy.diary.login.DDLoginActivity
import com.salesforce.androidsdk.accounts.UserAccountManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.FromStart

/**
 * Job A13: with a check answered offline still on the device, the drawer's Logout warns of the
 * un-synced data first; once confirmed the user is signed out, and the app opened again asks for a
 * sign-in.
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
        s.press("Yes")
        FromStart.waitFor { (UserAccountManager.getInstance().currentUser == null).takeIf { it } }
        assertTrue(s.main.isFinishing)
        // the finished main screen goes, as Android ends a finishing activity
        s.mainController.pause().stop().destroy()
        // the app opened again asks for a sign-in
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Robolectric.buildActivity(FromStart.activityClass(launch), launch).setup().get()
        FromStart.idle()
        assertEquals(DDLoginActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
    }
}
