package com.application.dairy.diary.login.activity

import android.Manifest
import android.content.Intent
import androidx.compose.runtime.standin.ShownScreen
import com.application.dairy.diary.LandTestSupport
import com.application.dairy.diary.LandTestSupport.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PreferencesProvider
import java.security.MessageDigest

/** Jobs A3 (terms and tutorial, through the launcher), A4 and A15 (the main screen's session start and its permission request). */
@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    private fun key(userId: String) = MessageDigest.getInstance("SHA-256").digest(userId.toByteArray()).joinToString("") { "%02x".format(it) }

    @Test
    fun theFirstStartShowsTheTermsThenTheTutorialThenTheMainScreen() {
        val user = LandTestSupport.online()
        val launcher = Robolectric.buildActivity(EULAActivity::class.java).setup().get()
        idle()
        val screen = ShownScreen.of(launcher)!!
        assertTrue(screen.click("Accept")); idle()
        repeat(4) { assertTrue(screen.click("Next")); idle() }
        assertTrue(screen.click("Got it")); idle()
        val k = key(user.userId)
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
    fun aPushOnceTheTermsAreAcceptedOpensTheMainScreenWithItsFarm() {
        val user = LandTestSupport.online()
        val k = key(user.userId)
        PreferencesProvider.putBoolean(org.robolectric.RuntimeEnvironment.getApplication(), "${k}_${k}_istcaccepted", true)
        PreferencesProvider.putBoolean(org.robolectric.RuntimeEnvironment.getApplication(), "${k}_isreadtutorials", true)
        val push = Intent().putExtra("data", """{"farmId":"F1","notificationType":"treatment","treatmentType":"wht"}""")
        val launcher = Robolectric.buildActivity(EULAActivity::class.java, push).setup().get()
        idle()
        val main = shadowOf(launcher).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(listOf("F1", "treatment", "wht"), listOf("farmId", "notificationType", "treatmentType").map { main.getStringExtra(it) })
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun theMainScreenStartsTheSessionAndAsksToNotify() {
        val user = LandTestSupport.online()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("farmId", "F1")).setup().get()
        idle()
        assertEquals(user.userId, main.mainViewModel.userAccount!!.userId)
        assertEquals("F1", main.mainViewModel.pendingFarmId)
        assertTrue(main.mainViewModel.isFarmsSelected.value)
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(main).lastRequestedPermission.requestedPermissions)
        assertTrue(ShownScreen.of(main)!!.texts().contains("Dairy Diary"))
    }
}
