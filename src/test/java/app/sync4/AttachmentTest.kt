/*
 * Puts a PDF content version in the org, linked to farm SF-AT-1, and a submitted season that names
 * it by filename, version id and document id, then opens Food Safety Procedures from My Farm. The
 * test waits for a view intent, then checks that its type is PDF and that its URI reads back the
 * uploaded text.
 */
package app.sync4

import android.content.Intent
import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import orgstandin.Org
import start.FromStart

/**
 * Job L5: the org holds the farm's submitted season with its red pages attached (a content
 * document); My Farm, Food Safety Procedures downloads the attachment and opens it in a viewer.
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentTest {
    @Test
    fun theRedPagesAreDownloadedAndOpened() {
        FromStart.farms("AT-1" to "Hill Farm")
        val versionId = SyncTestSupport.orgRecord("ContentVersion", "Title" to "Red pages", "PathOnClient" to "red-pages-at.pdf",
            "VersionData" to Base64.encodeToString("%PDF-1.4 red pages".toByteArray(), Base64.NO_WRAP))
        val documentId = Org.get().retrieve("ContentVersion", versionId)!!.getString("ContentDocumentId")
        SyncTestSupport.orgRecord("ContentDocumentLink", "ContentDocumentId" to documentId, "LinkedEntityId" to "SF-AT-1")
        SyncTestSupport.orgRecord("Farm_Season__c", "Farm__c" to "SF-AT-1", "Dairy_Diary_Red_Pages__c" to "Submitted",
            "PP_Latest_Red_Pages_Filename__c" to "red-pages-at.pdf", "PP_Latest_Red_Pages_File_ID__c" to versionId, "ContentDocumentId" to documentId)
        val s = FromStart.open()
        s.press("My Farm")
        s.press("Food Safety Procedures")
        s.press("Open Food Safety Procedures")

        // Polls until a started activity has ACTION_VIEW; nextStartedActivity takes one intent off
        // the queue per call, so any other started activity is dropped on the way.
        val viewer = FromStart.waitFor { shadowOf(s.main).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals("application/pdf", viewer.type)
        // The viewer's URI must resolve through the app's content resolver to exactly the text
        // base64-encoded into VersionData.
        assertEquals("%PDF-1.4 red pages", s.main.contentResolver.openInputStream(viewer.data!!)!!.reader().readText())
    }
}
