package com.application.dairy.diary.landapplication

import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.standin.ShownScreen
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.blocks.ApplicationBlockItem
import app.diary.elrinex.ElrinexViewModel
import app.melvomex.AgriculturalProduct
import app.melvomex.LandApplication
import app.sync2.AgriculturalProductSync
import app.sync3.BlockSync
import app.sync4.ApplicationDataSync
import com.application.dairy.diary.LandTestSupport
import io.UserAccountRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import orgstandin.Org

/**
 * Jobs F1-F3 on LandApplicationActivity: a fertiliser application of one product to half of one of the farm's
 * paddocks, filled in on the form's screens and saved, is kept in its soups; opened again from the list it is
 * saved over the same record, repeated it is saved as a new one; the sync takes them to the org. An agrichemical
 * spray keeps what its pages ask for when reopened; removed from the list, it goes inactive in the org.
 */
@RunWith(RobolectricTestRunner::class)
class LandApplicationActivityTest {
    /** The farm's paddock (synced, so it has its org Id) and a fertiliser and a spray product, as the farm's sync brings them. */
    private fun farmData(user: UserAccountRepo, farm: String) = runBlocking {
        val blocks = BlockSync(user)
        blocks.saveRecord(ApplicationBlockItem(539, "East 2", "3", "95", "Dairy Farm Effective Area", null, "", "BLK-$farm", JSONObject().put("Aspire_ID__c", farm)))
        blocks.syncUp()
        val products = AgriculturalProductSync(user)
        products.saveRecord(AgriculturalProduct(16, "Urea", "", "Other", "", "Custom", "kg", "", "Solid", "", "kg/ha", "46", "", "", "", "", "", "AP-$farm", farm, JSONObject().put("Name", "Fertiliser Product"), null))
        products.saveRecord(AgriculturalProduct(16, "Roundup", "", "", "", "Custom", "Litres", "", "", "", "litres/ha", "", "", "", "", "", "", "AR-$farm", farm, JSONObject().put("Name", "Melvomex Product"), null))
    }

    private fun start(extras: Intent.() -> Unit): LandApplicationActivity {
        val launch = Intent(RuntimeEnvironment.getApplication(), LandApplicationActivity::class.java).apply(extras)
        val activity = Robolectric.buildActivity(LandApplicationActivity::class.java, launch).setup().get()
        LandTestSupport.settle()
        return activity
    }

    private fun LandApplicationActivity.click(label: String) {
        val screen = LandTestSupport.waitFor { ShownScreen.of(this)?.takeIf { it.find(label)?.enabled == true } }
        screen.click(label)
        LandTestSupport.settle()
    }

    private fun LandApplicationActivity.enter(label: String, value: Any) {
        LandTestSupport.waitFor { ShownScreen.of(this)?.takeIf { it.find(label) != null } }.enter(label, value)
        LandTestSupport.settle()
    }

    /** Next on the (filled) details, the date typed on the products page, and Save: the screen closes with its result. */
    private fun LandApplicationActivity.saveOn(date: String) {
        click("Next")
        enter("DATE", date)
        click("Save")
        LandTestSupport.waitFor { isFinishing.takeIf { it } }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(this).resultCode)
    }

    /**
     * F1 as the drawer starts it (MultiActionLambda: Aspire_Id and the farm's access dates): the type, half of East 2,
     * the product, what the kind asks for ([fill]) and the date; Save. Gives the record's GUID and the form's view model.
     */
    private fun recordNew(farm: String, type: String, details: List<String>, product: String, fill: LandApplicationActivity.() -> Unit): Pair<String, ElrinexViewModel> {
        val activity = start { putExtra("Aspire_Id", farm).putParcelableArrayListExtra("User_Access_Start_Date", ArrayList()) }
        for (label in listOf("Select Application Type", type, "Select Paddocks")) activity.click(label)
        activity.enter("", true) // East 2's switch
        for (label in listOf("Done", "Area East 2", "1/2", "Done") + details + listOf("Next", "Add Product", "Select Product", product)) activity.click(label)
        activity.fill()
        activity.enter("DATE", "02/03/2026")
        activity.click("Save")
        LandTestSupport.waitFor { activity.isFinishing.takeIf { it } }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
        val vm = activity.viewModel
        val guid = soup(vm, "Melvomex_Application__c").single { it.optJSONObject("Farm__r")?.optString("Aspire_ID__c") == farm }.optString("External_GUID__c")
        return guid to vm
    }

    private fun recordFertiliser(farm: String) = recordNew(farm, "Fertiliser Application", emptyList(), "Urea") {
        enter("RATE", TextFieldValue("100"))
        for (label in listOf("Done", "Select Application Method", "Spreader")) click(label)
    }

    private fun soup(vm: ElrinexViewModel, name: String) = LandTestSupport.soup(vm.melvoMexRepo.smartStore, name)

    /** The product lines and paddocks stored for the application. */
    private fun lines(vm: ElrinexViewModel, guid: String) =
        soup(vm, "Product_Application__c").filter { it.optString("Parent_GUID_AcApp__c") == guid }.map { it.optString("Name") + " " + it.optString("Rate_Applied__c") + " " + it.optString("Unit__c") } +
            soup(vm, "Application_to_Block__c").filter { it.optJSONObject("Product_Application__r")?.optString("External_GUID__c") == guid }.map { it.optString("Name") + " " + it.optString("Area_Grazed__c") }

    @Test
    fun aFertiliserApplicationIsRecordedEditedRepeatedAndSynced() {
        val user = LandTestSupport.online()
        farmData(user, "FARM-1")
        val (guid, vm) = recordFertiliser("FARM-1")
        fun application(guid: String) = soup(vm, "Melvomex_Application__c").single { it.optString("External_GUID__c") == guid }
        assertEquals("Spreader", application(guid).optString("Application_Method__c"))
        assertEquals(listOf("Urea 100 kg", "East 2 1/2"), lines(vm, guid))

        // F2: opened from the farm's list to edit (startLandApplication: Aspire_Id, LA_EXTERNAL_GUID__C, LA_REPEAT false): the form comes filled
        start { putExtra("Aspire_Id", "FARM-1").putExtra("LA_EXTERNAL_GUID__C", guid).putExtra("LA_REPEAT", false) }.saveOn("05/03/2026")
        assertEquals("2026-03-05", application(guid).optString("Application_Date_Time__c").take(10))
        // repeated (LA_REPEAT true): a new application with its own lines
        start { putExtra("Aspire_Id", "FARM-1").putExtra("LA_EXTERNAL_GUID__C", guid).putExtra("LA_REPEAT", true) }.saveOn("09/03/2026")
        val repeat = soup(vm, "Melvomex_Application__c").map { it.optString("External_GUID__c") }.single { it != guid }
        assertEquals("2026-03-09", application(repeat).optString("Application_Date_Time__c").take(10))
        assertEquals(listOf("Urea 100 kg", "East 2 1/2"), lines(vm, repeat))
        assertEquals(listOf("Urea 100 kg", "East 2 1/2"), lines(vm, guid))

        runBlocking { vm.melvoMexRepo.syncUp(); vm.applicationProductRepo.syncUp(); vm.applcationBlockRepo.syncUp() }
        val org = Org.get()
        assertEquals(listOf("2026-03-05"), org.records("Melvomex_Application__c").filter { it.optString("External_GUID__c") == guid }.map { it.optString("Application_Date_Time__c").take(10) })
        assertEquals(listOf("100", "100"), org.records("Product_Application__c").filter { it.optString("Parent_GUID_AcApp__c") in setOf(guid, repeat) }.map { it.optString("Rate_Applied__c") })
    }

    /** F1/F2 of a spray, then F3: removing it from the farm's list (the remove dialog's ApplicationDataSync) stores it and its lines inactive, and the sync takes that to the org. */
    @Test
    fun aSprayIsRecordedReopenedAndRemovedFromTheList() {
        // the wind speeds offered are the org's pick list, which the first sync brings down
        Org.get().definePicklist("Melvomex_Application__c", "Wind_Speed__c", listOf("0-5 km/hour", "15+ km/hour"))
        val (main, aspireId) = app.recordings.MhcTestSupport.farmViewModel("LA", "a0F00000000000L")
        farmData(main.userAccountRepo, aspireId)
        // an agrichemical spray, whose page asks for the rate, withholding, reason and person applying (typed before the pickers)
        val (guid, vm) = recordNew(aspireId, "Melvomex Spray", listOf("Select Wind Speed", "16+ km/h", "Select Wind Direction", "North West"), "Roundup") {
            enter("AMOUNT", TextFieldValue("5"))
            click("Done")
            enter("RATE APPLIED", TextFieldValue("2"))
            enter("NON GRAZING PERIOD (DAYS)", TextFieldValue("7"))
            enter("PERSON APPLYING", TextFieldValue("Sam"))
            for (label in listOf("Select Reason For Use", "Other")) click(label)
            enter("OTHER REASON", TextFieldValue("Thistle"))
            for (label in listOf("PM", "Select Application Method", "Boom")) click(label)
        }
        // F2 on the spray: reopened from the list, its pages come back filled, and saved again as they are
        start { putExtra("Aspire_Id", aspireId).putExtra("LA_EXTERNAL_GUID__C", guid).putExtra("LA_REPEAT", false) }.saveOn("03/03/2026")
        val spray = soup(vm, "Melvomex_Application__c").single { it.optString("External_GUID__c") == guid }
        assertEquals(listOf("PM", "15+ km/hour", "North West", "2", "7", "Other", "Thistle", "Sam", "Boom"),
            listOf("Feeding_Duration__c", "Wind_Speed__c", "Wind_Direction__c", "Rate_Applied__c", "Non_grazing_Period__c", "Weed_Crop_Name__c", "Other_Weed_Crop_Description__c", "Person_Applying__c", "Application_Method__c").map { spray.optString(it) })
        val list = mutableStateOf<List<Any?>>(emptyList())
        // the farm's agrichemical applications, as the land application list loads them
        main.viewModelScope.launch { main.getDataFromLocalDB.getLaListOG(Dispatchers.IO, list as k0.a1_2<Any?>, aspireId, 1, emptyList()) }
        val application = LandTestSupport.waitFor { list.value.singleOrNull() } as LandApplication

        // confirmed in the remove dialog: LandApplicationActionLambda kind 1 launches this on the view model's scope
        val job = main.viewModelScope.launch(block = ApplicationDataSync(application, main, list, 1))
        LandTestSupport.waitFor { job.isCompleted.takeIf { it } }
        assertEquals(emptyList<Any?>(), list.value)
        assertEquals(listOf("false"), soup(vm, "Application_to_Block__c").filter { it.optJSONObject("Product_Application__r")?.optString("External_GUID__c") == guid }.map { it.optString("Active__c") })
        assertEquals(listOf("false"), Org.get().records("Melvomex_Application__c").filter { it.optString("External_GUID__c") == guid }.map { it.optString("Active__c") })
        assertEquals(listOf("false"), Org.get().records("Product_Application__c").filter { it.optString("Parent_GUID_AcApp__c") == guid }.map { it.optString("Active__c") })
    }
}
