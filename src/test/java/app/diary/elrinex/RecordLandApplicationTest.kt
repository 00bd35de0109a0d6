package app.diary.elrinex

import androidx.compose.runtime.mutableStateOf
import app.blocks.ApplicationBlockItem
import app.melvomex.AgriculturalProduct
import app.melvomex.Fertiliser
import app.melvomex.MelvomexApplication
import app.melvomex.ProductModel
import app.parsing.RecordPair
import app.sync2.AgriculturalProductSync
import app.sync2.ApplicationToBlockSync
import app.sync2.MelvoMexApplicationSync
import app.sync2.ProductApplicationSync
import app.sync3.BlockSync
import com.application.dairy.diary.LandTestSupport
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org

/**
 * Job F1: a fertiliser application of one product to one of the farm's paddocks, saved as the land
 * application form saves it (the view model as LandApplicationActivity sets it up), is kept in its
 * soups and synced to the org with its product line and paddock.
 */
@RunWith(RobolectricTestRunner::class)
class RecordLandApplicationTest {
    @Test
    fun aFertiliserApplicationIsSavedAndSynced() {
        val user = LandTestSupport.online()
        val vm = ElrinexViewModel()
        vm.userAccountRepo = user
        vm.getDataFromLocalDB = GetDataFromLocalDB(user)
        vm.elrinexEntryListRepo = BlockSync(user)
        vm.melvoMexRepo = MelvoMexApplicationSync(user)
        vm.applicationProductRepo = ProductApplicationSync(user)
        vm.agriProductsRepo = AgriculturalProductSync(user)
        vm.applcationBlockRepo = ApplicationToBlockSync(user)
        vm.titleText.value = "FARM-1"

        // the farm's paddock, as the form lists it
        runBlocking {
            vm.elrinexEntryListRepo.saveRecord(ApplicationBlockItem(539, "East 2", "3", "95", "Dairy Farm Effective Area", null, "", "BLK-1", JSONObject().put("Aspire_ID__c", "FARM-1")))
            vm.elrinexEntryListRepo.syncUp()
        }
        val paddocks = mutableStateOf<List<RecordPair>>(emptyList())
        runBlocking { vm.getDataFromLocalDB.refreshElrinexFromSmartStore(paddocks, "FARM-1") }
        val paddock = paddocks.value.map { it.record as ApplicationBlockItem }.single { it.name == "East 2" }
        paddock.coverage = "50"

        vm.uiState.flowType = Fertiliser()
        val urea = AgriculturalProduct(0, "Urea", "", "Fertiliser", "", "Fertiliser", "kg", "", "", "", "kg/ha", "46", "", "", "", "", "", "AP-1", "FARM-1", null, null)
        vm.uiState.items.add(ProductModel("", "Urea", "Fertiliser", "kg/ha", "", "", "100", "Rate Applied", urea, "", 1025))
        val application = MelvomexApplication("LA-1", null, "2026-03-02T00:00:00.000+0000", "Paddock", null, null, null, null, null, "",
            null, null, null, null, null, null, JSONObject().put("Name", "Nitrogen Application"), null, "2026-03-02T09:00:00.000+0000", "2", "FARM-1", JSONObject().put("Aspire_ID__c", "FARM-1"))
        var saved: String? = null
        runBlocking { syncLandApplications(vm, application, listOf(paddock), emptyList(), { saved = it }, "Nitrogen to Block") }
        assertEquals("LA-1", saved)

        val products = LandTestSupport.soup(vm.applicationProductRepo.smartStore, "Product_Application__c").filter { it.optString("Parent_GUID_AcApp__c") == "LA-1" }
        assertEquals(listOf("kg"), products.map { it.optString("Unit__c") })
        val blocks = LandTestSupport.soup(vm.applcationBlockRepo.smartStore, "Application_to_Block__c").filter { it.optString("Block__c") == paddock.id }
        assertEquals(listOf("50"), blocks.map { it.optString("Elrinex_Covered__c") })

        runBlocking { vm.melvoMexRepo.syncUp(); vm.applicationProductRepo.syncUp(); vm.applcationBlockRepo.syncUp() }
        val org = Org.get()
        val inOrg = org.records("Melvomex_Application__c").single { it.optString("External_GUID__c") == "LA-1" }
        assertEquals("Paddock", inOrg.optString("Feed_Location__c"))
        assertEquals(listOf("100"), org.records("Product_Application__c").filter { it.optString("Parent_GUID_AcApp__c") == "LA-1" }.map { it.optString("Rate_Applied__c") })
        assertEquals(1, org.records("Application_to_Block__c").count { it.optString("Block__c") == paddock.id })
    }
}
