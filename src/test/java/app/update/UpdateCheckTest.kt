package app.update

import android.app.AlertDialog
import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import start.FromStart

/**
 * Job A14: the main screen checks the app's version as it opens; the version service (the
 * appupgrade.* settings on this machine) answers that a newer one must be installed. The required
 * update's dialog cannot be put aside: Update Now opens the store page and the dialog stays.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    @After
    fun clearSettings() {
        System.clearProperty("appupgrade.latest_version")
        System.clearProperty("appupgrade.force_upgrade")
        System.clearProperty("appupgrade.message")
    }

    @Test
    fun aRequiredUpdateOpensTheStorePageAndItsDialogStays() {
        System.setProperty("appupgrade.latest_version", "3.1.0")
        System.setProperty("appupgrade.force_upgrade", "true")
        System.setProperty("appupgrade.message", "Version 3.1.0 is required.")
        val s = FromStart.open()
        val dialog = FromStart.waitFor { ShadowAlertDialog.getLatestAlertDialog() }
        assertEquals("Update Required", shadowOf(dialog).title)
        assertEquals("Version 3.1.0 is required.", shadowOf(dialog).message)
        // a back press does not put it aside
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val store = FromStart.waitFor { shadowOf(s.main).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertTrue(store.dataString!!.startsWith("market://details?id="))
        assertTrue(dialog.isShowing)
    }
}
