package app.auth

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.runtime.standin.ShownScreen
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.sync4.FullSyncAfterSignInTest.Companion.awaitOnMain
import app.sync4.MainViewModel
import app.sync4.SyncTestSupport
import app.widget.ContextWidget
import orgstandin.Org
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Jobs A7 (choose the visible farms) and A8 (a farm's notification settings), on the screens of their routes. */
@RunWith(RobolectricTestRunner::class)
class FarmSettingsScreensTest {
    private lateinit var vm: MainViewModel
    private lateinit var nav: ContextWidget
    private lateinit var activity: ComponentActivity

    /** A signed-in user with two farms in the org (the second with its user settings), synced down, and a host for the route. */
    private fun start(route: String, content: (i4.k_2) -> Unit) {
        SyncTestSupport.online()
        val user = SyncTestSupport.signIn()
        // The org stand-in lives on across the tests of a run: it holds only this test's farms.
        for (type in listOf("Individual_Relationship__c", "User_Setting__c")) {
            Org.get().records(type).forEach { Org.get().delete(type, it.getString("Id")) }
        }
        for ((farm, name) in listOf("F1" to "Hill Farm", "F2" to "River Farm")) {
            SyncTestSupport.orgRecord(
                "Individual_Relationship__c", "Farm__c" to farm, "App_Farm_Name" to name,
                "Farm_Aspire_ID__c" to "A-$farm", "Active__c" to "true",
            )
        }
        SyncTestSupport.orgRecord(
            "User_Setting__c", "Farm__c" to "F2", "DD_Give_Dose__c" to "true",
            "DD_Monthly_Hygiene_Check__c" to "false", "DD_Overdue_Animals_to_Return__c" to "false", "DD_Farm_Visible__c" to "true",
        )
        vm = SyncTestSupport.viewModelFor(user)
        awaitOnMain(vm.initSync())
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        nav = ContextWidget(activity)
        activity.setContent {
            NavHost(nav, "home") {
                composable("home", content = { _: i4.k_2, _: Any?, _: Int -> Text("Home") })
                composable(route, content = { entry: i4.k_2, _: Any?, _: Int -> content(entry) })
            }
        }
        idle()
    }

    private fun idle() {
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    private fun screen() = ShownScreen.of(activity)!!
    private fun switches() = screen().items().filter { it.kind == "switch" }

    @Suppress("UNCHECKED_CAST")
    private fun flip(index: Int, on: Boolean) = (switches()[index].handler as (Boolean) -> Unit).invoke(on)

    @Test
    fun notificationSettingsLoadAndSaveAsTheFarmsUserSetting() {
        start("dairy_notification/{farm_Id}/") { notificationSettingsScreen(nav, vm, it.arguments?.getString("farm_Id")) }
        nav.navigate("dairy_notification/F2/")
        idle()
        // Give Dose, Overdue Animals to Return, Monthly Hygiene Check: as the farm's user setting says.
        assertEquals(listOf(true, false, false), switches().map { it.value })

        flip(2, true)
        flip(0, false)
        idle()
        screen().click("Save")
        idle()

        val saved = Org.get().records("User_Setting__c").single { it.optString("Farm__c") == "F2" }
        assertEquals("true", saved.getString("DD_Monthly_Hygiene_Check__c"))
        assertEquals("false", saved.getString("DD_Give_Dose__c"))
        assertEquals("true", saved.getString("DD_Farm_Visible__c"))
        assertEquals("home", nav.currentDestination?.route)
    }

    @Test
    fun aFarmWithoutSettingsGetsNewOnes() {
        start("dairy_notification/{farm_Id}/") { notificationSettingsScreen(nav, vm, it.arguments?.getString("farm_Id")) }
        nav.navigate("dairy_notification/F1/")
        idle()
        assertEquals(listOf(false, false, false), switches().map { it.value })
        flip(1, true)
        idle()
        screen().click("Save")
        idle()

        val saved = Org.get().records("User_Setting__c").single { it.optString("Farm__c") == "F1" }
        assertEquals("true", saved.getString("DD_Overdue_Animals_to_Return__c"))
        assertEquals("false", saved.getString("DD_Give_Dose__c"))
    }

    @Test
    fun hidingAFarmKeepsItOutOfTheFarmList() {
        start("dairy_visiblefarms") { visibleFarmsScreen(nav, vm) }
        nav.navigate("dairy_visiblefarms")
        idle()
        assertEquals(listOf("Hill Farm", "River Farm"), screen().texts().filter { it.endsWith("Farm") })
        assertEquals(listOf(true, true), switches().map { it.value })

        flip(1, false)
        idle()
        screen().click("Save")
        idle()

        assertEquals(listOf("Hill Farm"), vm.farmAccounts.value.map { it.appFarmName })
        val setting = Org.get().records("User_Setting__c").single { it.optString("Farm__c") == "F2" }
        assertEquals("false", setting.getString("DD_Farm_Visible__c"))
        assertEquals("home", nav.currentDestination?.route)
    }
}
