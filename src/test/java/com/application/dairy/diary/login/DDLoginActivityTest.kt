package com.application.dairy.diary.login

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.preference.PreferenceManager
import android.widget.Button
import android.widget.EditText
import android.view.View
import android.view.ViewGroup
import com.salesforce.androidsdk.accounts.UserAccountManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** Job A2: sign in with Salesforce, online only; the login clears "shared_all". */
@RunWith(RobolectricTestRunner::class)
class DDLoginActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)!!

    @Test
    fun offlineTheLoginIsRefusedAndClosed() {
        prefs.edit().putBoolean("shared_all", true).commit()
        shadowOf(connectivity).setDefaultNetworkActive(false)

        val activity = Robolectric.buildActivity(DDLoginActivity::class.java).setup().get()

        assertEquals("Internet connection required to login. Please connect and reopen the app.", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        assertTrue(prefs.getBoolean("shared_all", false))
    }

    @Test
    fun onWifiTheFormSignsTheUserIn() {
        prefs.edit().putBoolean("shared_all", true).commit()
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)

        val activity = Robolectric.buildActivity(DDLoginActivity::class.java).setup().get()
        assertFalse(prefs.getBoolean("shared_all", true))
        assertFalse(activity.isFinishing)

        val views = ArrayList<View>().also { collect(activity.window.decorView, it) }
        val fields = views.filterIsInstance<EditText>()
        fields[1].setText("farmer@example.com")
        fields[2].setText("secret")
        views.filterIsInstance<Button>().first { it.text == "Log In" }.performClick()

        assertEquals("farmer@example.com", UserAccountManager.getInstance().currentUser.username)
        assertTrue(activity.isFinishing)
    }

    private fun collect(view: View, out: MutableList<View>) {
        out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }
}
