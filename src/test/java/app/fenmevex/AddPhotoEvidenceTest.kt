package app.fenmevex

import android.graphics.Bitmap
import app.dornera.ui.ContentDocumentLinkRecord
import app.invoice.InvoiceRecord
import app.pridemex.ContentDocumentSyncAdapter
import app.pridemex.SalesDocumentSyncAdapter
import com.application.dairy.diary.LandTestSupport
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import orgstandin.Org
import java.io.File

/**
 * Job H1: a photo picked for the evidence is compressed and listed on the photo view model (as
 * CalneVexActivity sets it up); saving keeps the Sales_Document__c record and its photo link and
 * syncs the document up.
 */
@RunWith(RobolectricTestRunner::class)
class AddPhotoEvidenceTest {
    @Test
    fun aPhotoIsCompressedListedAndSavedWithItsDocument() {
        val user = LandTestSupport.online()
        val vm = PhotoViewModel()
        vm.client = user
        vm.DocumentIdRepo = ContentDocumentSyncAdapter(user)
        vm.salesDocumentRepo = SalesDocumentSyncAdapter(user)
        vm.aspireId.value = "FARM-1"
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "docket.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        vm.addPhotoIfMissing(photo.path, false)
        val added = LandTestSupport.waitFor { vm.photos.value.singleOrNull() }
        assertEquals("Created", added.status)
        vm.addPhotoIfMissing(photo.path, false) // the same photo is not listed twice
        LandTestSupport.idle()
        assertEquals(1, vm.photos.value.size)

        // what the save builds from the form (CalneVexSaveAction): the docket and a link per photo
        val docket = InvoiceRecord(null, "DK-7", "true", null, "Farmer Feed Docket", "FARM-1", "FARM-1", null, null, null,
            "Hay", "2025-05-02", null, "DQMS_FS_APP", "SRC-7", "Feed", JSONObject().put("Name", "Farmer Feed Docket"), JSONObject().put("Aspire_ID__c", "FARM-1"))
        val link = ContentDocumentLinkRecord(null, null, null, null, "jpg", null, null, null, "Created", photo.name, "SRC-7", null)
        var saved: Any? = null
        vm.viewModelScope.launch(Dispatchers.IO, block = DocumentSyncTask(vm, docket, listOf(link to photo.path), { saved = it }, null))
        LandTestSupport.waitFor { saved }

        assertEquals("SRC-7", LandTestSupport.soup(vm.salesDocumentRepo.smartStore, "Sales_Document__c").single().optString("Source_System_Id__c"))
        assertEquals(photo.name, LandTestSupport.soup(vm.DocumentIdRepo.smartStore, "ContentDocumentLinkForPE").single().optString("File_Name"))
        runBlocking { vm.salesDocumentRepo.syncUp() }
        val inOrg = Org.get().records("Sales_Document__c").single { it.optString("Source_System_Id__c") == "SRC-7" }
        assertEquals("2025-05-02", inOrg.optString("Invoice_Date__c"))
        Org.get().delete("Sales_Document__c", inOrg.getString("Id")) // the org stand-in is shared by the tests
    }
}
