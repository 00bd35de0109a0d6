/*
 * Runs the launcher activity under Robolectric through terms, tutorial, declining and a tapped
 * push, and checks what the main screen does when it opens. Each test signs a user in first,
 * either with LandTestSupport.online or through FromStart.open. The terms and tutorial flags are
 * read from preferences under keys built by key, so the same hash must be used when they are
 * written. The push test passes the launcher's started intent into a freshly built main screen.
 */
package com.application.dairy.diary.login.activity

import android.Manifest
import androidx.compose.runtime.standin.ShownScreen
import com.application.dairy.diary.LandTestSupport
import com.application.dairy.diary.LandTestSupport.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PreferencesProvider
import start.FromStart
import java.security.MessageDigest

/** Jobs A3 (terms and tutorial, through the launcher), A4 and A15 (the main screen's session start and its permission request), A5 (a push opens its farm's records). */
@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    /**
     * SHA-256 of the user id's bytes, each byte written as two lowercase hex digits, so every key
     * is 64 characters; for example, byte 0x0a becomes "0a".
     */
    private fun key(userId: String) = MessageDigest.getInstance("SHA-256").digest(userId.toByteArray()).joinToString("") { "%02x".format(it) }

    @Test
    fun theFirstStartShowsTheTermsThenTheTutorialThenTheMainScreen() {
        val user = LandTestSupport.online()
        val launcher = Robolectric.buildActivity(EULAActivity::class.java).setup().get()
        idle()
        val screen = ShownScreen.of(launcher)!!
        assertTrue(screen.click("Accept")); idle()
        // Four Next presses walk the tutorial pages before Got it; the idle after each press lets
        // the next page compose before it is clicked.
        repeat(4) { assertTrue(screen.click("Next")); idle() }
        assertTrue(screen.click("Got it")); idle()
        val k = key(user.userId)
        // The terms flag's key repeats the hashed id twice, joined by underscores, while the
        // tutorial flag's key uses it once.
        assertTrue(PreferencesProvider.getBoolean(launcher, "${k}_${k}_istcaccepted", false))
        assertTrue(PreferencesProvider.getBoolean(launcher, "${k}_isreadtutorials", false))
        assertEquals(MainActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
    }

    @Test
    fun decliningTheTermsSignsTheUserOut() {
        LandTestSupport.online()
        val launcher = Robolectric.buildActivity(EULAActivity::class.java).setup().get()
        idle()
        assertTrue(ShownScreen.of(launcher)!!.click("Decline")); idle()
        assertEquals(null, com.salesforce.androidsdk.accounts.UserAccountManager.getInstance().currentUser)
    }

    @Test
    fun aPushOpensTheMainScreenOnItsFarmsTreatmentsToGive() {
        FromStart.farms("A-1" to "Hill Farm", "A-2" to "River Farm")
        val s = FromStart.open(pick = "River Farm")
        // The running main screen is torn down so the push's intent reaches a main screen built
        // fresh from the launcher's start.
        s.mainController.pause().stop().destroy()
        // the push for Hill Farm is tapped: the launcher hands its data on to the main screen
        val app = RuntimeEnvironment.getApplication()
        val push = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtra("data", """{"farmId":"A-1","notificationType":"treatment","treatmentType":"wht"}""")
        val launcher = Robolectric.buildActivity(EULAActivity::class.java, push).setup().get()
        idle()
        // The launcher may start the main screen only after its work settles, so this polls rather
        // than reading once.
        val started = FromStart.waitFor { shadowOf(launcher).nextStartedActivity }
        assertEquals(listOf("A-1", "treatment", "wht"), listOf("farmId", "notificationType", "treatmentType").map { started.getStringExtra(it) })
        assertTrue(launcher.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        // Permission requests are answered on every poll, so a pending dialog cannot hold
        // navigation back from reaching the Reports route.
        FromStart.waitFor { FromStart.answerPermissions(main); main.navController?.currentDestination?.route?.takeIf { it == "Reports" } }
        // The push's treatmentType "wht" is expected to arrive as 2, with the "at" tab set to
        // atTreating.
        assertEquals(2, main.mainViewModel.treatmentType.value)
        assertEquals("atTreating", main.mainViewModel.selectedTabs.value["at"])
        FromStart.waitFor { ShownScreen.of(main)!!.find("A-1 Hill Farm") }
    }

    @Test
    fun theMainScreenStartsTheSessionAndAsksToNotify() {
        val s = FromStart.open()
        assertEquals(s.userId, s.main.mainViewModel.userAccount!!.userId)
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(s.main).lastRequestedPermission.requestedPermissions)
        assertTrue(s.screen.texts().contains("Dairy Diary"))
    }
}
