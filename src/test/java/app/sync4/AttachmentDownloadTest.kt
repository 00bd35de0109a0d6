package app.sync4

import android.util.Base64
import app.calnevex.PhotoSummary
import orgstandin.Org
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Job L5: a photo or document attached in the org is downloaded to the device when opened. */
@RunWith(RobolectricTestRunner::class)
class AttachmentDownloadTest {
    @Test
    fun theDocumentIsSavedAndItsRowPointsAtTheFile() {
        SyncTestSupport.online()
        val versionId = SyncTestSupport.orgRecord(
            "ContentVersion", "Title" to "Vat check", "PathOnClient" to "vat-check.txt",
            "VersionData" to Base64.encodeToString("milk at 4 degrees".toByteArray(), Base64.NO_WRAP),
        )
        val documentId = Org.get().retrieve("ContentVersion", versionId)!!.getString("ContentDocumentId")
        val vm = SyncTestSupport.viewModelFor(SyncTestSupport.signIn())
        vm.photoSummaries.value = listOf(PhotoSummary("", "05/03/2024", "Fran Farmer", documentId, "vat-check.txt"))

        FullSyncAfterSignInTest.awaitOnMain(vm.downloadContentDocument(documentId, "vat-check.txt"))

        val path = vm.photoSummaries.value.single().path
        assertEquals("milk at 4 degrees", File(path).readText())
        assertEquals(1, vm.downloadState.value)
    }
}
