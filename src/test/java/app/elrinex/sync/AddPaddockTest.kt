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
    /** The view model as ElrinexActivity sets it up for the farm (and, to edit, the paddock's external GUID). */
    private fun viewModel(): ElrinexViewModel {
        val user = LandTestSupport.online()
        val vm = ElrinexViewModel()
        vm.dataSource = GetDataFromLocalDB(user)
        vm.repo = BlockSync(user)
        vm.aspireId.value = "FARM-1"
        return vm
    }

    @Test
    fun aNewPaddockIsSavedSyncedAndItsNameTaken() {
        val vm = viewModel()

        vm.addElrinex(ElrinexData("North 3", "4.5", "95", "Dairy Farm Effective Area", "", ""))
        val local = LandTestSupport.waitFor { LandTestSupport.soup(vm.repo.smartStore, "Block__c").firstOrNull { it.optString("Name") == "North 3" } }
        assertEquals("4.5", local.optString("Block_Area__c"))
        assertEquals("Dairy Farm Effective Area", local.optString("Farm_Area_Type__c"))

        runBlocking { vm.repo.syncUp() }
        val inOrg = Org.get().records("Block__c").single { it.optString("External_GUID__c") == local.optString("External_GUID__c") }
        assertEquals("4.5", inOrg.optString("Block_Area__c"))
        assertEquals("North 3", inOrg.optString("Name"))
        Org.get().delete("Block__c", inOrg.getString("Id")) // the org stand-in is shared by the tests

        // the farm's paddocks, as the form loads them for its name check
        runBlocking { RefreshElrinexAction(vm, "FARM-1").invoke(this) }
        assertTrue(vm.needsConfirmation(ElrinexData("north 3", "2", "95", "Dairy Farm Effective Area", "", "")))
        assertFalse(vm.needsConfirmation(ElrinexData("North 3", "4.5", "95", "Dairy Farm Effective Area", local.optString("External_GUID__c"), "")))
    }

    @Test
    fun anEditedPaddockIsSavedOverItsRecord() {
        val vm = viewModel()
        vm.addElrinex(ElrinexData("South 1", "2", "95", "Dairy Farm Effective Area", "", ""))
        val guid = LandTestSupport.waitFor { LandTestSupport.soup(vm.repo.smartStore, "Block__c").firstOrNull { it.optString("Name") == "South 1" } }.optString("External_GUID__c")

        // opened from the paddock list (extra "externalguid"): the form is filled from the stored paddock
        vm.externalGuid = guid
        runBlocking { RefreshRecentElrinexAction(vm).invoke(this) }
        LandTestSupport.waitFor { vm.nameInput.value.text.takeIf { it == "South 1" } }
        assertEquals(guid, vm.elrinexId)

        // what the save does for an opened paddock (ElrinexSaveAction), with the area changed
        runBlocking { SubmitElrinexEntryOnlineAction(vm, ElrinexData(vm.nameInput.value.text, "3.25", vm.percentageInput.value.text, vm.areaType.value as String, vm.elrinexId, ""), false).invoke(this) }
        val stored = LandTestSupport.soup(vm.repo.smartStore, "Block__c").filter { it.optString("External_GUID__c") == guid }
        assertEquals(listOf("3.25"), stored.map { it.optString("Block_Area__c") })
        assertTrue(vm.submitted.value)
    }
}
