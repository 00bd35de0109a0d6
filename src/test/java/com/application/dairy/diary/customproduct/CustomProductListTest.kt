/*
 * Seeds two custom products for farm I2-1 in the org, opens the app from its start and works My
 * Farm's Your Products list: one product is renamed, the other removed. Each product call returns
 * the org record's id, and the final checks read the org by that id once the session's sync has
 * sent the changes up.
 */
package com.application.dairy.diary.customproduct

import androidx.compose.ui.text.input.TextFieldValue
import app.sync4.SyncTestSupport
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org
import start.FromStart

/**
 * Job I2 from the app's start: the farm's custom products in the org are listed in Your Products after
 * the session's sync; one is opened and renamed, another opened and removed.
 */
@RunWith(RobolectricTestRunner::class)
class CustomProductListTest {
    /**
     * Unit defaults to "kg", and External_GUID__c is built from the name; the returned value is
     * the id that Org.get().retrieve takes below.
     */
    private fun product(name: String, type: String, unit: String = "kg") = SyncTestSupport.orgRecord("Agricultural_Product__c", "Name" to name,
        "Type__c" to "Custom", "Active__c" to "true", "Effluent_Type__c" to "Solid", "Unit__c" to unit, "External_GUID__c" to "GUID-$name",
        "RecordType" to JSONObject().put("Name", type), "Farm__r" to JSONObject().put("Aspire_ID__c", "I2-1"))

    @Test
    fun productsAreListedEditedAndRemoved() {
        FromStart.farms("I2-1" to "Hill Farm")
        // A unit other than the default lets the edit form's check and the final org check show
        // that "Tonnes" was loaded and kept through the rename.
        val limeId = product("Lime Mix", "Fertiliser Product", "Tonnes")
        val feedId = product("Old Feed", "Feed Product")
        val s = FromStart.open()
        s.press("My Farm")
        s.press("Your Products")
        FromStart.waitFor { s.screen.texts().takeIf { "Lime Mix" in it && "Old Feed" in it } }

        s.press("Lime Mix")
        s.child().apply {
            // Waits until the edit form shows the stored name and unit before typing the new name
            // over it.
            FromStart.waitFor { screen.texts().takeIf { "Edit Custom Product" in it && screen.find("PRODUCT")?.value.toString() == "Lime Mix" && screen.find("UNIT")?.value == "Tonnes" } }
            screen.enter("PRODUCT", TextFieldValue("Lime Mix 2"))
            FromStart.idle()
            press("Save")
            finishToMain()
        }
        FromStart.waitFor { s.screen.texts().takeIf { "Lime Mix 2" in it } }

        s.press("Old Feed")
        s.child().apply {
            press("Remove")
            finishToMain()
        }
        FromStart.waitFor { s.screen.texts().takeIf { "Old Feed" !in it && "Lime Mix 2" in it } }

        // Polls until the sync has carried the new name up; the unit check below then confirms
        // that the rename left Unit__c untouched.
        FromStart.waitFor { Org.get().retrieve("Agricultural_Product__c", limeId)!!.takeIf { it.optString("Name") == "Lime Mix 2" } }
        assertEquals("Tonnes", Org.get().retrieve("Agricultural_Product__c", limeId)!!.optString("Unit__c"))
        // removed: gone from the org, or no longer active there
        FromStart.waitFor { Org.get().retrieve("Agricultural_Product__c", feedId).let { it == null || it.optString("Active__c") == "false" }.takeIf { it } }
    }
}
