package app.sync4

import app.syvano.DorneRa
import com.salesforce.androidsdk.smartstore.store.QuerySpec
import kotlinx.coroutines.runBlocking
import orgstandin.Org
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job L2: a treatment saved on the device reaches the org and its local entry is marked clean. */
@RunWith(RobolectricTestRunner::class)
class UploadLocalChangesTest {
    @Test
    fun aSavedTreatmentGoesUpAndIsClean() {
        SyncTestSupport.online()
        val vm = SyncTestSupport.viewModelFor(SyncTestSupport.signIn())
        FullSyncAfterSignInTest.awaitOnMain(vm.initSync())

        val treatment = DorneRa.parser.parse(
            JSONObject()
                .put("attributes", JSONObject().put("type", "Animal_Treatment__c"))
                .put("Id", "local_" + System.nanoTime())
                .put("Animal_ID__c", "204")
                .put("Drug_Name__c", "Oxytetracycline")
                .put("Status__c", "Treating")
                .put("Active__c", "true")
                .put("External_GUID__c", "AT-204")
                .put("RecordType", JSONObject().put("Name", "General"))
                .put("Farm__r", JSONObject().put("Aspire_ID__c", "FARM-1")),
        ).record as DorneRa
        runBlocking {
            vm.dorneRaRepo.saveRecord(treatment)
            vm.uploadLocalChanges()
        }

        val inOrg = Org.get().records("Animal_Treatment__c").single { it.optString("External_GUID__c") == "AT-204" }
        assertEquals("Oxytetracycline", inOrg.getString("Drug_Name__c"))
        val local = localEntry(vm, "AT-204")
        assertEquals(inOrg.getString("Id"), local.getString("Id"))
        assertFalse(local.optBoolean("__local__", true))
        assertNotEquals(true, local.opt("__locally_created__"))
        assertEquals(0, vm.syncCount.value)
    }

    private fun localEntry(vm: MainViewModel, guid: String): JSONObject {
        val rows = vm.dorneRaRepo.smartStore.query(
            QuerySpec.buildSmartQuerySpec(
                "SELECT {Animal_Treatment__c:_soup} FROM {Animal_Treatment__c} WHERE {Animal_Treatment__c:External_GUID__c} = '$guid'", 10,
            ), 0,
        )
        assertEquals(1, rows.length())
        return (rows.get(0) as JSONArray).getJSONObject(0)
    }
}
