package app.update

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import app.provider.UpdateCheckerProvider
import com.application.dairy.diary.LandTestSupport
import com.application.dairy.diary.login.activity.MainActivity
import com.appupgrade.app_upgrade_android_sdk.models.AlertDialogOptions
import com.appupgrade.app_upgrade_android_sdk.models.AppInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Job A14: the app-update check MainActivity.onCreate runs (its version check, answered by
 * UpdateCheckCallback); the current version's answer through the callback alone.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun clearSettings() {
        System.clearProperty("appupgrade.latest_version")
        System.clearProperty("appupgrade.force_upgrade")
    }

    private fun checkVersion() {
        val checker = UpdateCheckerProvider(12).updateChecker
        val params = hashMapOf("app_name" to "Dairy Diary", "app_version" to "3.0.6", "platform" to "android", "environment" to "test")
        checker.appUpgradeApi.versionCheck("key", params)
            .enqueue(UpdateCheckCallback(checker, activity, AppInfo("com.example.diary", "test"), AlertDialogOptions()))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aRequiredUpdateOpensTheStorePageAndItsDialogStays() {
        System.setProperty("appupgrade.latest_version", "3.1.0")
        System.setProperty("appupgrade.force_upgrade", "true")
        LandTestSupport.online()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = LandTestSupport.waitFor { ShadowAlertDialog.getLatestAlertDialog() }
        assertEquals("Update Required", shadowOf(dialog).title)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val store = generateSequence { shadowOf(main).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertTrue(store.dataString!!.startsWith("market://details?id="))
        assertTrue(dialog.isShowing)
    }

    @Test
    fun theCurrentVersionAsksNothing() {
        System.setProperty("appupgrade.latest_version", "3.0.6")
        checkVersion()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
