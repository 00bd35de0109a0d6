package app.sync4

import androidx.lifecycle.viewModelScope
import com.salesforce.androidsdk.smartstore.store.QuerySpec
import kotlinx.coroutines.launch
import orgstandin.Org
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job L3: a forced refresh brings the org's changes down and drops what the org no longer has. */
@RunWith(RobolectricTestRunner::class)
class ForcedResyncTest {
    @Test
    fun aForcedRefreshFollowsTheOrg() {
        SyncTestSupport.online()
        val kept = SyncTestSupport.orgRecord("Block__c", "Name" to "Paddock 1", "Active__c" to "true")
        val removed = SyncTestSupport.orgRecord("Block__c", "Name" to "Paddock 2", "Active__c" to "true")
        val vm = SyncTestSupport.viewModelFor(SyncTestSupport.signIn())
        FullSyncAfterSignInTest.awaitOnMain(vm.initSync())
        assertEquals(mapOf(kept to "Paddock 1", removed to "Paddock 2"), blockNames(vm).filterKeys { it == kept || it == removed })

        Org.get().update("Block__c", kept, JSONObject().put("Name", "Paddock 1 (north)"))
        Org.get().delete("Block__c", removed)
        FullSyncAfterSignInTest.awaitOnMain(vm.viewModelScope.launch { checkConnectivityAndRefresh(vm, true) })

        assertEquals(mapOf(kept to "Paddock 1 (north)"), blockNames(vm).filterKeys { it == kept || it == removed })
        assertNotNull(vm.lastSyncDate.value)
    }

    private fun blockNames(vm: MainViewModel): Map<String, String> {
        val rows = vm.elrinexEntryListRepo.smartStore.query(
            QuerySpec.buildSmartQuerySpec("SELECT {Block__c:Id}, {Block__c:Name} FROM {Block__c}", 100), 0,
        )
        return (0 until rows.length()).associate { (rows.get(it) as JSONArray).let { row -> row.getString(0) to row.getString(1) } }
    }
}
