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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.viewModelScope
import app.melvomex.LandApplication
import app.sync4.ApplicationDataSync
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import orgstandin.Org

/**
 * Jobs F1-F3: a fertiliser application of one product to one of the farm's paddocks, saved as the land
 * application form saves it (the view model as LandApplicationActivity sets it up), is kept in its
 * soups; opened again it fills the form and a save goes over the same records, repeated it is saved
 * as a new application; the sync takes them to the org; removed, it goes inactive.
 */
@RunWith(RobolectricTestRunner::class)
class RecordLandApplicationTest {
    /** The view model as LandApplicationActivity sets it up (extras Aspire_Id, LA_EXTERNAL_GUID__C). */
    private fun viewModel(user: UserAccountRepo, externalGuid: String = "", farm: String = "FARM-1") = ElrinexViewModel().apply {
        userAccountRepo = user
        getDataFromLocalDB = GetDataFromLocalDB(user)
        elrinexEntryListRepo = BlockSync(user)
        melvoMexRepo = MelvoMexApplicationSync(user)
        applicationProductRepo = ProductApplicationSync(user)
        agriProductsRepo = AgriculturalProductSync(user)
        applcationBlockRepo = ApplicationToBlockSync(user)
        titleText.value = farm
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

    /** F1's input: the farm's paddock (synced, so it has its org Id) as the form lists it, a product line, and Save. */
    private fun record(vm: ElrinexViewModel): Pair<String, ApplicationBlockItem> {
        val farm = vm.titleText.value
        runBlocking {
            vm.elrinexEntryListRepo.saveRecord(ApplicationBlockItem(539, "East 2", "3", "95", "Dairy Farm Effective Area", null, "", "BLK-$farm", JSONObject().put("Aspire_ID__c", farm)))
            vm.elrinexEntryListRepo.syncUp()
        }
        val paddocks = mutableStateOf<List<RecordPair>>(emptyList())
        runBlocking { vm.getDataFromLocalDB.refreshElrinexFromSmartStore(paddocks, farm) }
        val paddock = paddocks.value.map { it.record as ApplicationBlockItem }.single { it.name == "East 2" }
        paddock.coverage = "50"
        val urea = runBlocking { vm.agriProductsRepo.saveRecord(AgriculturalProduct(0, "Urea", "", "Fertiliser", "", "Custom", "kg", "", "Solid", "", "kg/ha", "46", "", "", "", "", "", "AP-$farm", farm, JSONObject().put("Name", "Fertiliser Product"), null)) }.record as AgriculturalProduct
        vm.uiState.flowType = Fertiliser()
        vm.uiState.items.add(ProductModel("", "Urea", "Fertiliser", "kg/ha", "", "", "100", "Rate Applied", urea, "", 1025))
        paddock.selected.value = true
        vm.uiState.selectedProducts.add(paddock)
        save(vm, "02/03/2026", false)
        return LandTestSupport.soup(vm.melvoMexRepo.smartStore, "Melvomex_Application__c").single { it.optBoolean("__locally_created__") }.optString("External_GUID__c") to paddock
    }

    @Test
    fun aFertiliserApplicationIsSavedEditedRepeatedAndSynced() {
        val user = LandTestSupport.online()
        val vm = viewModel(user)
        val (guid, paddock) = record(vm)
        val products = LandTestSupport.soup(vm.applicationProductRepo.smartStore, "Product_Application__c").filter { it.optString("Parent_GUID_AcApp__c") == guid }
        assertEquals(listOf("kg"), products.map { it.optString("Unit__c") })
        val blocks = LandTestSupport.soup(vm.applcationBlockRepo.smartStore, "Application_to_Block__c").filter { it.optString("Block__c") == paddock.id }
        assertEquals(listOf("50"), blocks.map { it.optString("Elrinex_Covered__c") })

        // F2: opened again (extra LA_EXTERNAL_GUID__C), the form is filled from the stored record and the save goes over it
        val edit = viewModel(user, guid)
        runBlocking { LoadLandApplicationCoroutine(edit, null).invoke(this) }
        assertTrue(edit.uiState.summary.isNotEmpty() && edit.uiState.parser() is Fertiliser)
        assertEquals(listOf("East 2"), edit.uiState.selectedProducts.map { (it as ApplicationBlockItem).name })
        assertEquals(listOf("Urea" to "100"), edit.uiState.items.map { it.selectedProduct to it.productRateApplied })
        save(edit, "05/03/2026", true)
        // repeated (extra LA_REPEAT): a new application with its own records
        val again = viewModel(user, guid).apply { isRefreshing = true }
        runBlocking { LoadLandApplicationCoroutine(again, null).invoke(this) }
        save(again, "09/03/2026", false)

        runBlocking { vm.melvoMexRepo.syncUp(); vm.applicationProductRepo.syncUp(); vm.applcationBlockRepo.syncUp() }
        val org = Org.get()
        val inOrg = org.records("Melvomex_Application__c").filter { it.optString("External_GUID__c") == guid }
        assertEquals(listOf("2026-03-05"), inOrg.map { it.optString("Application_Date_Time__c").take(10) })
        assertEquals(listOf("100"), org.records("Product_Application__c").filter { it.optString("Parent_GUID_AcApp__c") == guid }.map { it.optString("Rate_Applied__c") })
        assertEquals(2, org.records("Application_to_Block__c").count { it.optString("Block__c") == paddock.id })
        assertEquals(1, org.records("Melvomex_Application__c").count { it.optString("External_GUID__c") != guid && it.optString("Application_Date_Time__c").startsWith("2026-03-09") })
    }

    /** Job F3: removing an application from the farm's list (the remove dialog's ApplicationDataSync) stores it and its lines inactive, and the sync takes that to the org. */
    @Test
    fun aRemovedApplicationLeavesTheListAndIsInactiveInTheOrg() {
        val (main, aspireId) = app.recordings.MhcTestSupport.farmViewModel("LA", "a0F00000000000L")
        val vm = viewModel(main.userAccountRepo, farm = aspireId)
        val (guid, paddock) = record(vm)
        val list = mutableStateOf<List<Any?>>(emptyList())
        // the farm's fertiliser applications, as the land application list loads them
        main.viewModelScope.launch { main.getDataFromLocalDB.getLaListOG(Dispatchers.IO, list as k0.a1_2<Any?>, aspireId, 3, emptyList()) }
        val application = LandTestSupport.waitFor { list.value.singleOrNull() } as LandApplication

        // confirmed in the remove dialog: LandApplicationActionLambda kind 1 launches this on the view model's scope
        val job = main.viewModelScope.launch(block = ApplicationDataSync(application, main, list, 3))
        LandTestSupport.waitFor { job.isCompleted.takeIf { it } }
        assertEquals(emptyList<Any?>(), list.value)
        assertEquals(listOf("false"), LandTestSupport.soup(vm.applcationBlockRepo.smartStore, "Application_to_Block__c").filter { it.optString("Block__c") == paddock.id }.map { it.optString("Active__c") })
        assertEquals(listOf("false"), Org.get().records("Melvomex_Application__c").filter { it.optString("External_GUID__c") == guid }.map { it.optString("Active__c") })
        assertEquals(listOf("false"), Org.get().records("Product_Application__c").filter { it.optString("Parent_GUID_AcApp__c") == guid }.map { it.optString("Active__c") })
    }
}
