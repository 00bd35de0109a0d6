package app.farm

import android.content.Intent
import android.util.Base64
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ShownScreen
import app.recordings.MhcTestSupport
import app.sync4.SyncTestSupport
import com.application.dairy.diary.LandTestSupport
import orgstandin.Org
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job G4: the farm's Food Safety Procedures (route farm_fsp): the red pages of its submitted season, synced down and fetched, open in a viewer through the app's FileProvider. */
@RunWith(RobolectricTestRunner::class)
class FoodSafetyProceduresTest {
    @Test
    fun theRedPagesPdfIsFetchedAndOpensThroughTheFileProvider() {
        val farmId = "a0F00000000000S"
        val (vm, _) = MhcTestSupport.farmViewModel("FS", farmId) {
            val versionId = SyncTestSupport.orgRecord("ContentVersion", "Title" to "Red pages", "PathOnClient" to "red-pages.pdf",
                "VersionData" to Base64.encodeToString("%PDF-1.4".toByteArray(), Base64.NO_WRAP))
            val documentId = Org.get().retrieve("ContentVersion", versionId)!!.getString("ContentDocumentId")
            SyncTestSupport.orgRecord("ContentDocumentLink", "ContentDocumentId" to documentId, "LinkedEntityId" to farmId)
            SyncTestSupport.orgRecord("Farm_Season__c", "Farm__c" to farmId, "Dairy_Diary_Red_Pages__c" to "Submitted",
                "PP_Latest_Red_Pages_Filename__c" to "red-pages.pdf", "PP_Latest_Red_Pages_File_ID__c" to versionId, "ContentDocumentId" to documentId)
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { FoodSafetyProceduresScreen(vm) }
        LandTestSupport.waitFor { ShownScreen.of(activity)?.takeIf { it.find("Open Food Safety Procedures") != null } }.click("Open Food Safety Procedures")

        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        assertEquals(activity.packageName + ".fileprovider", viewer.data!!.authority)
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, viewer.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // the provider gives the fetched file back by that address
        assertEquals("%PDF-1.4", activity.contentResolver.openInputStream(viewer.data!!)!!.reader().readText())
    }
}
