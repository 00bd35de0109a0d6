package com.application.dairy.diary.login

import android.net.ConnectivityManager
import com.salesforce.androidsdk.accounts.UserAccountManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import start.FromStart

/**
 * Job A2: the launcher hands a new device on to the sign-in form, which refuses to sign in offline;
 * once online the form signs the user in and the app goes on to its terms and main screen.
 */
@RunWith(RobolectricTestRunner::class)
class DDLoginActivityTest {
    @Test
    fun offlineTheSignInIsRefusedOnlineTheFormSignsTheUserIn() {
        FromStart.farms("SI-1" to "Hill Farm")
        FromStart.newDevice()
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Robolectric.buildActivity(FromStart.activityClass(launch), launch).setup()
        FromStart.idle()
        val loginIntent = shadowOf(launcher.get()).nextStartedActivity
        launcher.pause().stop()
        val login = Robolectric.buildActivity(FromStart.activityClass(loginIntent), loginIntent).setup().get()
        assertEquals(DDLoginActivity::class.java, login.javaClass)
        assertEquals("Internet connection required to login. Please connect and reopen the app.", ShadowToast.getTextOfLatestToast())
        assertTrue(login.isFinishing)
        assertNull(UserAccountManager.getInstance().currentUser)

        // online, the app is opened again: the form signs the user in
        val s = FromStart.open()
        assertEquals(s.username, UserAccountManager.getInstance().currentUser.username)
        assertTrue(s.screen.texts().contains("SI-1 Hill Farm"))
    }
}
