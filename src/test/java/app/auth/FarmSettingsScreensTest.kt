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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Jobs A7 (choose the visible farms), A8 (a farm's notification settings), A9 (its LIC/MINDA import) and A16 (the diary home), on the screens of their routes. */
@RunWith(RobolectricTestRunner::class)
class FarmSettingsScreensTest {
    private lateinit var vm: MainViewModel
    private lateinit var nav: ContextWidget
    private lateinit var activity: ComponentActivity

    /** A signed-in user with two farms in the org (the second with its user settings), synced down, and a host for the route. */
    private fun start(route: String, content: (i4.k_2) -> Unit) = start(mapOf(route to content))

    private fun start(routes: Map<String, (i4.k_2) -> Unit>) {
        SyncTestSupport.online()
        val user = SyncTestSupport.signIn()
        // The org stand-in lives on across the tests of a run: it holds only this test's farms.
        for (type in listOf("Individual_Relationship__c", "User_Setting__c", "Actions__c")) {
            Org.get().records(type).forEach { Org.get().delete(type, it.getString("Id")) }
        }
        for ((farm, name) in listOf("F1" to "Hill Farm", "F2" to "River Farm")) {
            SyncTestSupport.orgRecord(
                "Individual_Relationship__c", "Farm__c" to farm, "App_Farm_Name" to name,
                "Farm_Aspire_ID__c" to "A-$farm", "Active__c" to "true",
            )
        }
        SyncTestSupport.orgRecord(
            "User_Setting__c", "Farm__c" to "F2", "DD_Give_Dose__c" to "true", "DD_Import_Events_From_Minda__c" to "false",
            "DD_Monthly_Hygiene_Check__c" to "false", "DD_Overdue_Animals_to_Return__c" to "false", "DD_Farm_Visible__c" to "true",
        )
        // An open farm environment plan action of the first farm, past its target date.
        SyncTestSupport.orgRecord(
            "Actions__c", "Farm__r" to org.json.JSONObject().put("Aspire_ID__c", "A-F1"), "Active__c" to "true",
            "Source_Status__c" to "open", "Target_Completion_Date__c" to "2025-01-10", "Action_Name__c" to "Fence the stream",
            "Action_GMP__c" to "GMP-1", "LastModifiedBy" to org.json.JSONObject().put("Name", "Fran Farmer"),
        )
        vm = SyncTestSupport.viewModelFor(user)
        awaitOnMain(vm.initSync())
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        nav = ContextWidget(activity)
        activity.setContent {
            NavHost(nav, "home") {
                composable("home", content = { _: i4.k_2, _: Any?, _: Int -> Text("Home") })
                for ((route, content) in routes) composable(route, content = { entry: i4.k_2, _: Any?, _: Int -> content(entry) })
            }
        }
        idle()
    }

    private fun idle() {
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    /** Idles until the background load has shown what [done] looks for (a busy machine is slower). */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) { if (done()) return; idle() }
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
        idleUntil { Org.get().records("User_Setting__c").any { it.optString("Farm__c") == "F2" && it.optString("DD_Monthly_Hygiene_Check__c") == "true" } }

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
        idleUntil { Org.get().records("User_Setting__c").any { it.optString("Farm__c") == "F1" } }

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
        idleUntil { Org.get().records("User_Setting__c").any { it.optString("Farm__c") == "F2" && it.optString("DD_Farm_Visible__c") == "false" } }

        assertEquals(listOf("Hill Farm"), vm.farmAccounts.value.map { it.appFarmName })
        val setting = Org.get().records("User_Setting__c").single { it.optString("Farm__c") == "F2" }
        assertEquals("false", setting.getString("DD_Farm_Visible__c"))
        assertEquals("home", nav.currentDestination?.route)
    }

    @Test
    fun mindaImportIsSetUpFromTheFarmSelection() {
        shadowOf(activityApp()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val scaffold = g0.g5_2(androidx.compose.material.DrawerState(androidx.compose.material.DrawerValue.Closed), androidx.compose.material.SnackbarHostState())
        start(mapOf(
            "dairy_settings" to { _ -> app.crash.ComposeHelper.crashScreen(scaffold, nav, vm) },
            "dairy_farm_selection/{LICORNOTIFICATION}/" to { e -> farmSelectionScreen(nav, vm, e.arguments?.getString("LICORNOTIFICATION")) },
            "dairy_lic/{farm_Id}" to { e -> app.dairy.support2.MindaImportScreen(nav, vm, e.arguments?.getString("farm_Id")) },
        ))
        nav.navigate("dairy_settings")
        idle()
        screen().click("LIC/MINDA Import")
        idle()
        screen().click("River Farm")
        idle()
        assertEquals(listOf(false, true), switches().map { it.value })

        flip(0, true)
        idle()
        flip(1, false)
        idle()
        assertTrue(screen().texts().contains("IMPORT FROM THIS DATE ONWARDS"))
        screen().click("Save")
        idleUntil { Org.get().records("User_Setting__c").any { it.optString("Farm__c") == "F2" && it.optString("DD_Import_Events_From_Minda__c") == "true" } }

        val saved = Org.get().records("User_Setting__c").single { it.optString("Farm__c") == "F2" }
        assertEquals("true", saved.getString("DD_Import_Events_From_Minda__c"))
        assertEquals("false", saved.getString("DD_Minda_All_available_records__c"))
        // The date shown (today) goes to the org as an ISO date.
        assertEquals(java.time.LocalDate.now().toString(), saved.getString("DD_Minda_Onwards__c"))
        screen().click("OK")
        idle()
        assertEquals("dairy_farm_selection/{LICORNOTIFICATION}/", nav.currentDestination?.route)
    }

    @Test
    fun mindaImportWithoutNotificationsAsksForThemAndLeaves() {
        shadowOf(activityApp()).denyPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        start(mapOf(
            "dairy_farm_selection/{LICORNOTIFICATION}/" to { e -> farmSelectionScreen(nav, vm, e.arguments?.getString("LICORNOTIFICATION")) },
            "dairy_lic/{farm_Id}" to { e -> app.dairy.support2.MindaImportScreen(nav, vm, e.arguments?.getString("farm_Id")) },
        ))
        nav.navigate("dairy_farm_selection/LIC/")
        idle()
        screen().click("Hill Farm")
        idle()
        assertTrue(screen().texts().contains("Permission Required"))
        screen().click("Cancel")
        idle()
        assertEquals("dairy_farm_selection/{LICORNOTIFICATION}/", nav.currentDestination?.route)
    }

    @Test
    fun theDiaryHomeListsWhatIsDueAndOpensIt() {
        start(mapOf(
            "Diary" to { _ -> app.compose.shared.MainScreen(vm, nav) },
            com.application.dairy.diary.MyFarmTab.route to { _ -> Text("My Farm page") },
        ))
        val analytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(activity)
        val before = analytics.loggedEvents().size
        nav.navigate("Diary")
        idleUntil { screen().texts().contains("ACTION OVERDUE") }
        // The to-do screen's observer logs its view when the screen starts.
        assertTrue(analytics.loggedEvents().drop(before).any { it.name == "screen_view" && it.params.getString("screen_name") == "Todoscreen" })
        assertTrue(screen().texts().contains("TODAY"))
        assertTrue(screen().texts().any { it.startsWith("Last Sync:") })
        assertTrue(screen().texts().contains("ACTION OVERDUE"))

        screen().click("1 FEP Action to Complete")
        idle()
        assertEquals(com.application.dairy.diary.MyFarmTab.route, nav.currentDestination?.route)
    }

    private fun activityApp() = org.robolectric.RuntimeEnvironment.getApplication()
}
