package com.application.dairy.diary.login.activity

import androidx.compose.runtime.standin.ShownScreen
import com.application.dairy.diary.LandTestSupport
import com.application.dairy.diary.LandTestSupport.idle
import com.application.dairy.diary.LandTestSupport.waitFor
import com.application.dairy.diary.dornera.DorneRaActivity
import com.application.dairy.diary.landapplication.LandApplicationActivity
import com.application.dairy.diary.reporting.ReportingTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PreferencesProvider
import java.security.MessageDigest

/** Job A16's add-record sheet: opened on the diary home, its adds start for the farm in use; land adds wait for the session's refresh. */
@RunWith(RobolectricTestRunner::class)
class AddRecordSheetTest {
    @Test
    fun theSheetStartsTheAddsOfTheFarmInUse() {
        val userId = LandTestSupport.online().userId
        LandTestSupport.oneFarm()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val k = MessageDigest.getInstance("SHA-256").digest(userId.toByteArray()).joinToString("") { "%02x".format(it) }
        PreferencesProvider.putBoolean(app, "${k}_isFarmsSelected", true)
        PreferencesProvider.putBoolean(app, "shared_all", false)
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = main.mainViewModel
        waitFor { vm.farmAccounts.value.takeIf { it.isNotEmpty() } }
        // the session's refresh ends online: the records count as refreshed
        waitFor { PreferencesProvider.getPreferences().getBoolean("shared_all", false).takeIf { it } }
        val screen = ShownScreen.of(main)!!
        // each press waits for its control (a busy run composes later)
        val press = { label: String -> waitFor { screen.click(label).takeIf { it } } }

        press("Icon button")
        press("Add Treatment")
        val treatment = shadowOf(main).nextStartedActivityForResult
        assertEquals(DorneRaActivity::class.java.name, treatment.intent.component?.className)
        assertEquals(101, treatment.requestCode)
        assertEquals("FARM-1", treatment.intent.getStringExtra("Aspire_Id"))

        // A land add made before the records are refreshed (as after a new sign-in) waits, and starts
        // once the session's refresh (initSync, as initializeUserSession runs it) is done.
        PreferencesProvider.putBoolean(app, "shared_all", false)
        waitFor { ("Add Treatment" !in screen.texts()).takeIf { it } }
        press("Icon button")
        press("Fertiliser Application"); idle()
        assertNull(shadowOf(main).nextStartedActivityForResult)
        vm.initSync()
        // the refresh syncs every repository: longer than waitFor's 5 s on a loaded machine
        ReportingTestSupport.await(30_000) { shadowOf(main).peekNextStartedActivityForResult() != null }
        val land = shadowOf(main).nextStartedActivityForResult
        assertEquals(LandApplicationActivity::class.java.name, land.intent.component?.className)
        assertEquals(115, land.requestCode)
        assertEquals("FARM-1", land.intent.getStringExtra("Aspire_Id"))
        // and the land screen opens on its first page
        val form = Robolectric.buildActivity(LandApplicationActivity::class.java, land.intent).setup().get()
        waitFor { ShownScreen.of(form)?.find("Select Application Type") }
    }
}
