package app.auth

import android.net.ConnectivityManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.standin.ShownScreen
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.crash.ComposeHelper
import app.helpers.AppHelpers
import app.sync4.MainViewModel
import app.sync4.SyncTestSupport
import app.widget.ContextWidget
import com.application.dairy.diary.LandTestSupport
import com.application.dairy.diary.login.activity.MainActivity
import logging.InstabugLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Jobs A10 and A12: the drawer's about (from MainActivity's drawer), preferences and MyCoop screens (on their routes, as AppBarContentLambda shows them). */
@RunWith(RobolectricTestRunner::class)
class DrawerScreensTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val nav = ContextWidget(activity)

    private fun show(start: String) {
        val vm = MainViewModel()
        val scaffold = g0.g5_2(DrawerState(DrawerValue.Closed), SnackbarHostState())
        activity.setContent {
            NavHost(nav, start) {
                composable("dairy_settings", content = { _: i4.k_2, _: Any?, _: Int -> ComposeHelper.crashScreen(scaffold, nav, vm) })
                composable("dairy_aboutthisapp", content = { _: i4.k_2, _: Any?, _: Int -> InstabugLog.showScreen(scaffold, nav, vm) })
                composable("mycoAppNotInstalled", content = { _: i4.k_2, _: Any?, _: Int -> AppHelpers.MyCoopAppScreen(scaffold, nav, vm) })
                composable("dairy_farm_selection/{LICORNOTIFICATION}/", content = { e: i4.k_2, _: Any?, _: Int -> Text("farms for " + e.arguments?.getString("LICORNOTIFICATION")) })
            }
        }
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun screen() = ShownScreen.of(activity)!!

    @Test
    fun theNotificationSetUpNeedsTheInternet() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // a network with no transport: not connected
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        show("dairy_settings")
        screen().click("Notifications")
        idle()
        assertTrue(screen().texts().contains("Internet connection required. Please connect and try again."))
        assertEquals("dairy_settings", nav.currentDestination?.route)

        SyncTestSupport.online()
        screen().click("OK")
        idle()
        screen().click("Notifications")
        idle()
        assertEquals(listOf("farms for {NOTIFICATION}"), screen().texts())
    }

    @Test
    fun theDrawersAboutShowsTheAppVersion() {
        LandTestSupport.online()
        LandTestSupport.oneFarm()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        LandTestSupport.waitFor { main.mainViewModel.syncTrigger.value.takeIf { it > 0 } }
        val screen = ShownScreen.of(main)!!
        assertTrue(screen.click("Menu")); LandTestSupport.idle()
        assertTrue(screen.click("About This App"))
        LandTestSupport.waitFor { screen.texts().takeIf { "Version 3.0.6" in it } }
    }

    @Test
    fun theMyCoopPageOpensTheAppsStoreListing() {
        show("dairy_aboutthisapp")
        nav.navigate("mycoAppNotInstalled")
        idle()
        screen().click("Get the MyCoop app")
        idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("market://details?id=com.example.mycoop.legacy", started.dataString)
        assertEquals("dairy_aboutthisapp", nav.currentDestination?.route)
    }
}
