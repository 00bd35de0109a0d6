package app.diary.elrinex

import androidx.compose.runtime.mutableStateOf
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.runtime.standin.ShownScreen
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.blocks.ApplicationBlockItem
import app.formstate.TreatmentEntryState
import app.widget.ContextWidget
import com.application.dairy.diary.dornera.presentation.SaveApplicationAction
import app.melvomex.AgriculturalProduct
import app.melvomex.Fertiliser
import app.melvomex.ProductModel
import app.parsing.RecordPair
import app.sync2.AgriculturalProductSync
import app.sync2.ApplicationToBlockSync
import app.sync2.MelvoMexApplicationSync
import app.sync2.ProductApplicationSync
import app.sync3.BlockSync
import com.application.dairy.diary.LandTestSupport
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import io.UserAccountRepo
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import orgstandin.Org

/**
 * Job F1: a fertiliser application of one product to one of the farm's paddocks, saved as the land
 * application form saves it (the view model as LandApplicationActivity sets it up), is kept in its
 * soups; the sync takes it to the org with its product line and paddock.
 */
@RunWith(RobolectricTestRunner::class)
class RecordLandApplicationTest {
    /** The view model as LandApplicationActivity sets it up (extras Aspire_Id, LA_EXTERNAL_GUID__C). */
    private fun viewModel(user: UserAccountRepo, externalGuid: String = "") = ElrinexViewModel().apply {
        userAccountRepo = user
        getDataFromLocalDB = GetDataFromLocalDB(user)
        elrinexEntryListRepo = BlockSync(user)
        melvoMexRepo = MelvoMexApplicationSync(user)
        applicationProductRepo = ProductApplicationSync(user)
        agriProductsRepo = AgriculturalProductSync(user)
        applcationBlockRepo = ApplicationToBlockSync(user)
        titleText.value = "FARM-1"
        subtitleText.value = externalGuid
    }

    /** Save pressed on the form (la_nav_* routes) with the date typed; the save then opens la_nav_save_activity. */
    private fun save(vm: ElrinexViewModel, date: String, edit: Boolean) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val nav = ContextWidget(activity)
        activity.setContent {
            NavHost(nav, "la_nav_form") {
                composable("la_nav_form", content = { _: i4.k_2, _: Any?, _: Int -> Text("form") })
                composable("la_nav_save_activity", content = { _: i4.k_2, _: Any?, _: Int -> Text("saved") })
            }
        }
        LandTestSupport.idle()
        val entry = TreatmentEntryState(vm.uiState)
        entry.dateLabel.value = date
        SaveApplicationAction(vm.uiState, edit, vm, entry, nav).invoke()
        LandTestSupport.waitFor { ShownScreen.of(activity)?.takeIf { "saved" in it.texts() } }
    }

    @Test
    fun aFertiliserApplicationIsSavedAndSynced() {
        val user = LandTestSupport.online()
        val vm = viewModel(user)
        // the farm's paddock (synced, so it has its org Id) as the form lists it, and the product picked
        runBlocking {
            vm.elrinexEntryListRepo.saveRecord(ApplicationBlockItem(539, "East 2", "3", "95", "Dairy Farm Effective Area", null, "", "BLK-1", JSONObject().put("Aspire_ID__c", "FARM-1")))
            vm.elrinexEntryListRepo.syncUp()
        }
        val paddocks = mutableStateOf<List<RecordPair>>(emptyList())
        runBlocking { vm.getDataFromLocalDB.refreshElrinexFromSmartStore(paddocks, "FARM-1") }
        val paddock = paddocks.value.map { it.record as ApplicationBlockItem }.single { it.name == "East 2" }
        paddock.coverage = "50"
        val urea = runBlocking { vm.agriProductsRepo.saveRecord(AgriculturalProduct(0, "Urea", "", "Fertiliser", "", "Custom", "kg", "", "", "", "kg/ha", "46", "", "", "", "", "", "AP-1", "FARM-1", JSONObject().put("Name", "Fertiliser Product"), null)) }.record as AgriculturalProduct

        vm.uiState.flowType = Fertiliser()
        vm.uiState.items.add(ProductModel("", "Urea", "Fertiliser", "kg/ha", "", "", "100", "Rate Applied", urea, "", 1025))
        paddock.selected.value = true
        vm.uiState.selectedProducts.add(paddock)
        save(vm, "02/03/2026", false)
        val guid = LandTestSupport.soup(vm.melvoMexRepo.smartStore, "Melvomex_Application__c").single().optString("External_GUID__c")
        val products = LandTestSupport.soup(vm.applicationProductRepo.smartStore, "Product_Application__c").filter { it.optString("Parent_GUID_AcApp__c") == guid }
        assertEquals(listOf("kg"), products.map { it.optString("Unit__c") })
        val blocks = LandTestSupport.soup(vm.applcationBlockRepo.smartStore, "Application_to_Block__c").filter { it.optString("Block__c") == paddock.id }
        assertEquals(listOf("50"), blocks.map { it.optString("Elrinex_Covered__c") })

        runBlocking { vm.melvoMexRepo.syncUp(); vm.applicationProductRepo.syncUp(); vm.applcationBlockRepo.syncUp() }
        val org = Org.get()
        val inOrg = org.records("Melvomex_Application__c").filter { it.optString("External_GUID__c") == guid }
        assertEquals(listOf("2026-03-02"), inOrg.map { it.optString("Application_Date_Time__c").take(10) })
        assertEquals(listOf("100"), org.records("Product_Application__c").filter { it.optString("Parent_GUID_AcApp__c") == guid }.map { it.optString("Rate_Applied__c") })
        assertEquals(1, org.records("Application_to_Block__c").count { it.optString("Block__c") == paddock.id })
    }
}
