package app.fenmevex

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.dornera.ui.ContentDocumentLinkRecord
import app.invoice.InvoiceRecord
import app.pridemex.ContentDocumentSyncAdapter
import app.pridemex.SalesDocumentSyncAdapter
import app.sync4.DocumentCleanupSync
import app.sync4.SyncTestSupport
import com.application.dairy.diary.LandTestSupport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import orgstandin.Org
import java.io.File

/**
 * Jobs H1 and H2: on CalneVexActivity a photo picked for the evidence is compressed and listed, and Save
 * keeps the Sales_Document__c record and its photo link, finishes the screen and the document syncs up; saving an opened evidence again updates that document and marks a removed photo deleted;
 * removing an evidence (the list's remove, ActionLambda kind 9) marks its photos deleted and sends it up.
 */
@RunWith(RobolectricTestRunner::class)
class AddPhotoEvidenceTest {
    private val user = LandTestSupport.online()
    private val vm = PhotoViewModel().also {
        it.client = user
        it.DocumentIdRepo = ContentDocumentSyncAdapter(user)
        it.salesDocumentRepo = SalesDocumentSyncAdapter(user)
        it.aspireId.value = "FARM-1"
    }
    private val today = java.time.LocalDate.now().toString()
    private val photo = File(RuntimeEnvironment.getApplication().filesDir, "docket.jpg")

    /** What the save builds from the form (CalneVexSaveAction): the docket; it then runs the document sync. */
    private fun save(notes: String, links: List<Pair<ContentDocumentLinkRecord, String?>>) {
        val docket = InvoiceRecord(null, "DK-7", "true", null, "Farmer Feed Docket", "FARM-1", "FARM-1", null, null, null,
            notes, today, null, "DQMS_FS_APP", "SRC-7", "Feed", JSONObject().put("Name", "Farmer Feed Docket"), JSONObject().put("Aspire_ID__c", "FARM-1"))
        var saved: InvoiceRecord? = null
        vm.viewModelScope.launch(Dispatchers.IO, block = DocumentSyncTask(vm, docket, links, { saved = it }, null))
        LandTestSupport.waitFor { saved }
    }

    private fun link(id: String?, status: String) = ContentDocumentLinkRecord(id, null, null, null, "jpg", null, null, null, status, photo.name, "SRC-7", null)

    private fun dockets() = LandTestSupport.soup(vm.salesDocumentRepo.smartStore, "Sales_Document__c")
    private fun links() = LandTestSupport.soup(vm.DocumentIdRepo.smartStore, "ContentDocumentLinkForPE")

    @Test
    fun anOpenedEvidenceIsSavedOverItsDocumentWithItsRemovedPhotoMarked() {
        save("Hay", listOf(link(null, "Created") to photo.path))
        // opened to edit as CalneVexActivity opens it (extras isEdit, externalid; its client): the refresh loads the docket
        vm.initialized = true
        vm.externalId.value = "SRC-7"
        vm.user = app.salesforce.auth.CoroutineScopeHolder(null, "", null, null)
        runBlocking { RefreshDiaryDataCoroutine(vm, null).invoke(this) }
        assertEquals("Hay", vm.rcTypeField.value.text)
        val storedLink = links().single().getString("Id")

        save("Hay and silage", listOf(link(storedLink, "deleted") to storedLink))
        assertEquals(listOf("Hay and silage"), dockets().map { it.optString("Notes__c") })
        assertEquals(listOf("deleted"), links().map { it.optString("FileStatus") })
    }

    @Test
    fun aRemovedEvidenceHasItsPhotosMarkedDeletedAndIsSent() {
        // a photo already sent (its link has the ContentDocumentId the org gave it)
        val sent = ContentDocumentLinkRecord(null, "069PE1", null, null, "jpg", null, null, null, "Created", photo.name, "SRC-7", null)
        save("Hay", listOf(sent to photo.path))
        val main = SyncTestSupport.viewModelFor(user)
        val docket = runBlocking { main.salesDocumentRepo.fromJson(dockets().single()) }.record as InvoiceRecord
        runBlocking { DocumentCleanupSync(main, docket, "SRC-7", docket.id.orEmpty()).invoke(this) }
        assertEquals(listOf("deleted"), links().map { it.optString("FileStatus") })
        val inOrg = Org.get().records("Sales_Document__c").filter { it.optString("Source_System_Id__c") == "SRC-7" }
        assertTrue(inOrg.isNotEmpty())
        inOrg.forEach { Org.get().delete("Sales_Document__c", it.getString("Id")) }
    }

    @Test
    fun aPhotoEvidenceAddedOnItsScreenIsSavedAndSynced() {
        val launch = android.content.Intent(RuntimeEnvironment.getApplication(), com.application.dairy.diary.calnevex.CalneVexActivity::class.java)
            .putExtra("Aspire_Id", "FARM-1").putExtra("isEdit", false)
        val activity = org.robolectric.Robolectric.buildActivity(com.application.dairy.diary.calnevex.CalneVexActivity::class.java, launch).setup().get()
        LandTestSupport.waitFor { androidx.compose.runtime.standin.ShownScreen.of(activity)?.takeIf { "Add Photo Evidence" in it.texts() } }
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity.viewModel.addPhotoIfMissing(photo.path, false) // the picked file, as the activity hands it on
        assertEquals("Created", LandTestSupport.waitFor { activity.viewModel.photos.value.singleOrNull() }.status)
        activity.viewModel.addPhotoIfMissing(photo.path, false) // the same photo is not listed twice
        LandTestSupport.idle()
        assertEquals(1, activity.viewModel.photos.value.size)
        fun screen() = androidx.compose.runtime.standin.ShownScreen.of(activity)!!
        LandTestSupport.idle()
        screen().click("Next")
        LandTestSupport.waitFor { screen().takeIf { it.find("REFERENCE") != null } }
        screen().enter("REFERENCE", androidx.compose.ui.text.input.TextFieldValue("DK-9"))
        screen().enter("NOTES", androidx.compose.ui.text.input.TextFieldValue("Silage"))
        LandTestSupport.idle()
        screen().click("Save")
        LandTestSupport.waitFor { activity.isFinishing.takeIf { it } }
        val docket = dockets().single { it.optString("Name") == "DK-9" }
        assertEquals("Silage", docket.optString("Notes__c"))
        assertEquals(listOf(docket.optString("Source_System_Id__c")), links().map { it.optString("LinkedEntity_External_ID") })
        runBlocking { activity.viewModel.salesDocumentRepo.syncUp() }
        val inOrg = Org.get().records("Sales_Document__c").single { it.optString("Source_System_Id__c") == docket.optString("Source_System_Id__c") }
        assertEquals("Silage", inOrg.optString("Notes__c"))
        assertEquals(today, inOrg.optString("Invoice_Date__c")) // no date typed: today
        Org.get().delete("Sales_Document__c", inOrg.getString("Id"))
        LandTestSupport.settle()
    }
}
