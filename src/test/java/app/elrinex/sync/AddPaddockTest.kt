package app.elrinex.sync

import app.sync3.BlockSync
import com.application.dairy.diary.LandTestSupport
import com.application.dairy.diary.elrinex.presentation.ElrinexData
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org

/**
 * Job G1: a paddock added on the paddock screen's view model (as ElrinexActivity sets it up) is kept in the
 * Block__c soup, synced up, and its name then counts as taken for the farm's other paddocks.
 */
@RunWith(RobolectricTestRunner::class)
class AddPaddockTest {
    @Test
    fun aNewPaddockIsSavedSyncedAndItsNameTaken() {
        val user = LandTestSupport.online()
        val vm = ElrinexViewModel()
        vm.dataSource = GetDataFromLocalDB(user)
        vm.repo = BlockSync(user)
        vm.aspireId.value = "FARM-1"

        vm.addElrinex(ElrinexData("North 3", "4.5", "95", "Dairy Farm Effective Area", "", ""))
        val local = LandTestSupport.waitFor { LandTestSupport.soup(vm.repo.smartStore, "Block__c").firstOrNull { it.optString("Name") == "North 3" } }
        assertEquals("4.5", local.optString("Block_Area__c"))
        assertEquals("Dairy Farm Effective Area", local.optString("Farm_Area_Type__c"))

        runBlocking { vm.repo.syncUp() }
        val inOrg = Org.get().records("Block__c").single { it.optString("External_GUID__c") == local.optString("External_GUID__c") }
        assertEquals("4.5", inOrg.optString("Block_Area__c"))
        Org.get().delete("Block__c", inOrg.getString("Id")) // the org stand-in is shared by the tests

        // the farm's paddocks, as the form loads them for its name check
        runBlocking { RefreshElrinexAction(vm, "FARM-1").invoke(this) }
        assertTrue(vm.needsConfirmation(ElrinexData("north 3", "2", "95", "Dairy Farm Effective Area", "", "")))
        assertFalse(vm.needsConfirmation(ElrinexData("North 3", "4.5", "95", "Dairy Farm Effective Area", local.optString("External_GUID__c"), "")))
    }
}
