package com.application.dairy.diary.landapplication

import androidx.compose.ui.text.input.TextFieldValue
import app.blocks.ApplicationBlockItem
import app.melvomex.AgriculturalProduct
import app.sync4.SyncTestSupport
import com.application.dairy.diary.HerdTestSupport
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org
import start.FromStart

/**
 * Jobs F1-F3 from the app's start: a fertiliser application and an agrichemical spray recorded from
 * the add-record sheet; the farm's applications edited, repeated and deleted from their cards.
 */
@RunWith(RobolectricTestRunner::class)
class LandApplicationTest {
    /** The farm's paddock, a fertiliser and a spray product, and the wind speed pick list, as the org holds them; gives their org Ids by GUID. */
    private fun farmData(farm: String): Map<String, String> {
        Org.get().definePicklist("Melvomex_Application__c", "Wind_Speed__c", listOf("0-5 km/hour", "15+ km/hour"))
        val block = ApplicationBlockItem(539, "East 2", "3", "95", "Dairy Farm Effective Area", null, "", "BLK-$farm", JSONObject().put("Aspire_ID__c", farm))
        val ids = mutableMapOf("BLK-$farm" to Org.get().insert("Block__c", block.toJson(JSONObject()).put("Active__c", "true").put("Farm__r", JSONObject().put("Aspire_ID__c", farm))))
        for (product in listOf(
            AgriculturalProduct(16, "Urea", "", "Other", "", "Custom", "kg", "", "Solid", "", "kg/ha", "46", "", "", "", "", "", "AP-$farm", farm, JSONObject().put("Name", "Fertiliser Product"), null),
            AgriculturalProduct(16, "Roundup", "", "", "", "Custom", "Litres", "", "", "", "litres/ha", "", "", "", "", "", "", "AR-$farm", farm, JSONObject().put("Name", "Melvomex Product"), null),
        )) ids[product.externalGuid!!] = Org.get().insert("Agricultural_Product__c", product.toJson(JSONObject()).put("Active__c", "true"))
        return ids
    }

    /** An application the app sent earlier, as the org holds it: its kind, one product line ([line]) and half of East 2. */
    private fun orgApplication(farm: String, ids: Map<String, String>, guid: String, kind: String, day: String, product: String, line: List<Pair<String, Any?>>, vararg fields: Pair<String, Any?>) {
        val id = SyncTestSupport.orgRecord("Melvomex_Application__c", "External_GUID__c" to guid, "Active__c" to "true", "RecordType" to JSONObject().put("Name", kind),
            "Farm__r" to JSONObject().put("Aspire_ID__c", farm), "Application_Date_Time__c" to "${day}T00:00:00.000+0000", "Feed_Location__c" to "Elrinex", *fields)
        SyncTestSupport.orgRecord("Product_Application__c", "External_GUID__c" to "$guid-P", "Active__c" to "true", "Parent_GUID_AcApp__c" to guid,
            "Agricultural_Application__c" to id, "Agricultural_Product__c" to ids[product], *line.toTypedArray())
        SyncTestSupport.orgRecord("Application_to_Block__c", "External_GUID__c" to "$guid-B", "Active__c" to "true", "Area_Grazed__c" to "1/2", "Area_Type__c" to "Fractions",
            "Product_Application__c" to id, "Block__c" to ids["BLK-$farm"], "RecordType" to JSONObject().put("Name", if (kind == "Nitrogen Application") "Nitrogen to Block" else "Agrichem Application to Block"))
    }

    private fun fertiliser(farm: String, ids: Map<String, String>, guid: String, day: String) = orgApplication(farm, ids, guid, "Nitrogen Application", day, "AP-$farm",
        listOf("Rate_Applied__c" to "100", "Unit__c" to "kg", "Recording_Method__c" to "Rate", "RecordType" to JSONObject().put("Name", "Nitrogen Product Application")),
        "Application_Method__c" to "Spreader")

    /** The add-record sheet's land add: the type, half of East 2, what the kind asks for, one product line ([line]), the date; Save. */
    private fun record(s: FromStart.Session, type: String, details: List<String>, product: String, line: FromStart.Child.() -> Unit) {
        s.press("Diary")
        s.press("Icon button")
        s.press("Land Application")
        val la = s.child()
        for (label in listOf("Select Application Type", type, "Select Paddocks")) la.press(label)
        FromStart.waitFor { la.screen.enter("", true).takeIf { it } } // East 2's switch
        for (label in listOf("Done", "Area East 2", "1/2", "Done") + details + listOf("Next", "Add Product", "Select Product", product)) la.press(label)
        la.line()
        // the date cleared: a fertiliser's Save is off until one is typed
        la.screen.enter("DATE", "")
        FromStart.idle()
        if (type == "Fertiliser Application") assertFalse(HerdTestSupport.enabled(la.screen, "Save"))
        la.screen.enter("DATE", "02/03/2026")
        la.press("Save")
        la.finishToMain()
        // the main screen's sync on the return ends before the next record (a save while it runs is another case)
        FromStart.settle()
    }

    /** The org's applications that were not there before the test. */
    private val earlier by lazy { Org.get().records("Melvomex_Application__c").map { it.optString("Id") }.toSet() }
    private fun applications() = Org.get().records("Melvomex_Application__c").filter { it.optString("Id") !in earlier }

    /** The card of the farm's application of this kind and day (Records, the kind's section). */
    private fun openCard(s: FromStart.Session, section: String, day: String) {
        s.press("Records")
        s.press(section)
        s.press(day)
        HerdTestSupport.shows(s.screen) { s.screen.find("Repeat") }
    }

    /** Next on the filled details, the day typed on the products page, and Save: the form closes with its result. */
    private fun saveOn(s: FromStart.Session, day: String) {
        val form = s.child()
        form.press("Next")
        form.screen.enter("DATE", day)
        form.press("Save")
        form.finishToMain()
        FromStart.settle()
    }

    @Test
    fun twoKindsAreRecordedAndReachTheOrg() {
        FromStart.farms("F1-1" to "Hill Farm")
        earlier.size
        farmData("F1-1")
        val s = FromStart.open()
        // F1: a fertiliser and a spray
        record(s, "Fertiliser Application", emptyList(), "Urea") {
            screen.enter("RATE", TextFieldValue("100"))
            for (label in listOf("Done", "Select Application Method", "Spreader")) press(label)
        }
        record(s, "Melvomex Spray", listOf("Select Wind Speed", "16+ km/h", "Select Wind Direction", "North West"), "Roundup") {
            screen.enter("AMOUNT", TextFieldValue("5"))
            press("Done")
            screen.enter("RATE APPLIED", TextFieldValue("2"))
            screen.enter("NON GRAZING PERIOD (DAYS)", TextFieldValue("7"))
            screen.enter("PERSON APPLYING", TextFieldValue("Sam"))
            for (label in listOf("Select Reason For Use", "Other")) press(label)
            screen.enter("OTHER REASON", TextFieldValue("Thistle"))
            for (label in listOf("PM", "Select Application Method", "Boom")) press(label)
        }
        // the saved spray's page shows its product line's amount
        HerdTestSupport.shows(s.screen) { s.screen.texts().takeIf { "Roundup 5 Litres" in it } }
        val (fertiliser, spray) = FromStart.waitFor { applications().takeIf { it.size == 2 } }.sortedBy { it.optString("Application_Method__c") != "Spreader" }
        assertEquals("Spreader", fertiliser.optString("Application_Method__c"))
        assertEquals(listOf("15+ km/hour", "Sam", "Boom"), listOf("Wind_Speed__c", "Person_Applying__c", "Application_Method__c").map { spray.optString(it) })
    }

    @Test
    fun oneIsEditedAndOneRepeatedFromItsCard() {
        FromStart.farms("F2-1" to "Hill Farm")
        val ids = farmData("F2-1")
        fertiliser("F2-1", ids, "LA-F2A", "2026-03-02")
        orgApplication("F2-1", ids, "LA-F2B", "Melvomex Application", "2026-03-03", "AR-F2-1",
            listOf("Amount__c" to "5", "Unit__c" to "Litres", "Recording_Method__c" to "Amount", "RecordType" to JSONObject().put("Name", "Agrichem Product Application")),
            "Wind_Speed__c" to "15+ km/hour", "Wind_Direction__c" to "North West", "Rate_Applied__c" to "2", "Non_grazing_Period__c" to "7", "Weed_Crop_Name__c" to "Other",
            "Other_Weed_Crop_Description__c" to "Thistle", "Person_Applying__c" to "Sam", "Application_Method__c" to "Boom", "Feeding_Duration__c" to "PM")
        earlier.size
        val s = FromStart.open()
        // F2, edited: the fertiliser moved to another day, saved over the same record
        openCard(s, "Fertiliser", "Mon 02 Mar 2026")
        assertTrue("Urea 100 kg" in s.screen.texts())
        s.press("Edit")
        saveOn(s, "05/03/2026")
        FromStart.waitFor { Org.get().records("Melvomex_Application__c").singleOrNull { it.optString("External_GUID__c") == "LA-F2A" && it.optString("Application_Date_Time__c").startsWith("2026-03-05") } }
        assertEquals(emptyList<Any>(), applications())
        // F2, repeated: the spray again on another day, a new record of the same kind with its own line and paddock
        openCard(s, "Agrichemical", "Tue 03 Mar 2026")
        s.press("Repeat")
        saveOn(s, "09/03/2026")
        val copy = FromStart.waitFor { applications().singleOrNull() }
        val guid = copy.optString("External_GUID__c")
        assertEquals(listOf("2026-03-09", "Melvomex Application", "F2-1", "Boom", "Thistle"), listOf(copy.optString("Application_Date_Time__c").take(10),
            copy.getJSONObject("RecordType").optString("Name"), copy.getJSONObject("Farm__r").optString("Aspire_ID__c"), copy.optString("Application_Method__c"), copy.optString("Other_Weed_Crop_Description__c")))
        val line = FromStart.waitFor { Org.get().records("Product_Application__c").singleOrNull { it.optString("Agricultural_Application__c") == copy.optString("Id") } }
        assertEquals(listOf("5", guid, ids["AR-F2-1"]), listOf(line.optString("Amount__c"), line.optString("Parent_GUID_AcApp__c"), line.optString("Agricultural_Product__c")))
        // both sprays are listed after the next sync down
        s.press("Diary")
        s.press("Last Sync")
        FromStart.waitFor { s.screen.texts().takeIf { t -> t.any { it.startsWith("Last Sync: ") } } }
        // the paddock link goes up with the line, or with the next sync
        FromStart.waitFor { Org.get().records("Application_to_Block__c").singleOrNull { it.optJSONObject("Product_Application__r")?.optString("External_GUID__c") == guid } }
        s.press("Records")
        s.press("Agrichemical")
        HerdTestSupport.shows(s.screen) { s.screen.texts().takeIf { "Tue 03 Mar 2026" in it && "Mon 09 Mar 2026" in it } }
    }

    @Test
    fun oneIsDeletedFromItsCard() {
        FromStart.farms("F3-1" to "Hill Farm")
        val ids = farmData("F3-1")
        fertiliser("F3-1", ids, "LA-F3A", "2026-03-02")
        val s = FromStart.open()
        openCard(s, "Fertiliser", "Mon 02 Mar 2026")
        // F3: asked to confirm; Cancel keeps it
        s.press("Remove")
        s.press("Cancel")
        assertTrue(s.screen.find("Edit") != null)
        s.press("Remove")
        s.press("Remove")
        FromStart.waitFor { Org.get().records("Melvomex_Application__c").singleOrNull { it.optString("External_GUID__c") == "LA-F3A" && it.optString("Active__c") == "false" } }
        FromStart.waitFor { Org.get().records("Product_Application__c").singleOrNull { it.optString("Parent_GUID_AcApp__c") == "LA-F3A" && it.optString("Active__c") == "false" } }
        s.press("Records")
        s.press("Fertiliser")
        HerdTestSupport.shows(s.screen) { s.screen.texts().takeIf { "No recordings yet." in it } }
    }
}
