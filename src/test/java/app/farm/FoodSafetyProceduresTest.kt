/*
 * Puts a PDF content version in the org, links its document to the farm and marks the farm's
 * season red pages as submitted with that file, then opens Food Safety Procedures from My Farm. It
 * checks that the next started activity is a read-granted view intent for a PDF served by the
 * app's FileProvider, and that reading its URI gives back the uploaded bytes.
 */
package app.farm

import android.content.Intent
import android.util.Base64
import app.sync4.SyncTestSupport
import orgstandin.Org
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.FromStart

/**
 * Job G4 from the app's start: My Farm's Food Safety Procedures fetch the red pages of the farm's
 * submitted season, which open in a PDF viewer through the app's FileProvider.
 */
@RunWith(RobolectricTestRunner::class)
class FoodSafetyProceduresTest {
    @Test
    fun theRedPagesOpen() {
        FromStart.farms("G4-1" to "Hill Farm")
        val farmId = "SF-G4-1"
        val versionId = SyncTestSupport.orgRecord("ContentVersion", "Title" to "Red pages", "PathOnClient" to "red-pages.pdf",
            "VersionData" to Base64.encodeToString("%PDF-1.4".toByteArray(), Base64.NO_WRAP))
        // The org gives the version a ContentDocumentId, which the link and the season row below
        // both carry.
        val documentId = Org.get().retrieve("ContentVersion", versionId)!!.getString("ContentDocumentId")
        SyncTestSupport.orgRecord("ContentDocumentLink", "ContentDocumentId" to documentId, "LinkedEntityId" to farmId)
        SyncTestSupport.orgRecord("Farm_Season__c", "Farm__c" to farmId, "Dairy_Diary_Red_Pages__c" to "Submitted",
            "PP_Latest_Red_Pages_Filename__c" to "red-pages.pdf", "PP_Latest_Red_Pages_File_ID__c" to versionId, "ContentDocumentId" to documentId)
        val s = FromStart.open()
        s.press("My Farm")
        s.press("Food Safety Procedures")
        s.press("Open Food Safety Procedures")

        // Read at once without a wait, so the viewer must already have been started when the press
        // returns.
        val viewer = shadowOf(s.main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        assertEquals(s.main.packageName + ".fileprovider", viewer.data!!.authority)
        // Masks the flags so only the read-grant bit is compared, whatever other flags are set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, viewer.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        assertEquals("%PDF-1.4", s.main.contentResolver.openInputStream(viewer.data!!)!!.reader().readText())
    }
}
