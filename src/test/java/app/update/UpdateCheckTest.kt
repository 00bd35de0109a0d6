package app.update

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import app.provider.UpdateCheckerProvider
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
 * UpdateCheckCallback), on an activity while MainActivity itself is held out.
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
        checkVersion()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Update Required", shadowOf(dialog).title)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals("market://details?id=com.example.diary", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(dialog.isShowing)
    }

    @Test
    fun theCurrentVersionAsksNothing() {
        System.setProperty("appupgrade.latest_version", "3.0.6")
        checkVersion()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
