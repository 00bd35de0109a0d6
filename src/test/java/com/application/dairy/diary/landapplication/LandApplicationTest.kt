package com.application.dairy.diary.landapplication

import androidx.compose.ui.text.input.TextFieldValue
import app.blocks.ApplicationBlockItem
import app.melvomex.AgriculturalProduct
import com.application.dairy.diary.HerdTestSupport
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org
import start.FromStart

/** Job F1 from the app's start: a fertiliser application and an agrichemical spray recorded from the add-record sheet. */
@RunWith(RobolectricTestRunner::class)
class LandApplicationTest {
    /** The farm's paddock, a fertiliser and a spray product, and the wind speed pick list, as the org holds them. */
    private fun farmData(farm: String) {
        Org.get().definePicklist("Melvomex_Application__c", "Wind_Speed__c", listOf("0-5 km/hour", "15+ km/hour"))
        val block = ApplicationBlockItem(539, "East 2", "3", "95", "Dairy Farm Effective Area", null, "", "BLK-$farm", JSONObject().put("Aspire_ID__c", farm))
        Org.get().insert("Block__c", block.toJson(JSONObject()).put("Active__c", "true").put("Farm__r", JSONObject().put("Aspire_ID__c", farm)))
        for (product in listOf(
            AgriculturalProduct(16, "Urea", "", "Other", "", "Custom", "kg", "", "Solid", "", "kg/ha", "46", "", "", "", "", "", "AP-$farm", farm, JSONObject().put("Name", "Fertiliser Product"), null),
            AgriculturalProduct(16, "Roundup", "", "", "", "Custom", "Litres", "", "", "", "litres/ha", "", "", "", "", "", "", "AR-$farm", farm, JSONObject().put("Name", "Melvomex Product"), null),
        )) Org.get().insert("Agricultural_Product__c", product.toJson(JSONObject()).put("Active__c", "true"))
    }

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
    }

    /** The org's applications that were not there before the test. */
    private val earlier by lazy { Org.get().records("Melvomex_Application__c").map { it.optString("Id") }.toSet() }
    private fun applications() = Org.get().records("Melvomex_Application__c").filter { it.optString("Id") !in earlier }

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
        val (fertiliser, spray) = FromStart.waitFor { applications().takeIf { it.size == 2 } }.sortedBy { it.optString("Application_Method__c") != "Spreader" }
        assertEquals("Spreader", fertiliser.optString("Application_Method__c"))
        assertEquals(listOf("15+ km/hour", "Sam", "Boom"), listOf("Wind_Speed__c", "Person_Applying__c", "Application_Method__c").map { spray.optString(it) })
    }
}
