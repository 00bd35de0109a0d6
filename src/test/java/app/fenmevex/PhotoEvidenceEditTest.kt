package app.fenmevex

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.text.input.TextFieldValue
import app.sync4.SyncTestSupport
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import orgstandin.Org
import start.FromStart

/**
 * Job H2 from the app's start: the farm's photo evidence opened from Records; one saved earlier on this device, with its
 * picture, has its notes edited (the picture kept as it is), then is removed.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoEvidenceEditTest {
    @Test
    fun photoEvidenceIsEditedAndRemoved() {
        FromStart.farms("H2-1" to "Hill Farm")
        Org.get().definePicklist("Sales_Document__c", "Category__c", listOf("Feed", "Fertiliser Docket"))
        fun docket(notes: String, type: String, farm: String, date: String = "2026-03-01") = SyncTestSupport.orgRecord("Sales_Document__c",
            "Name" to "DK-$notes", "Active__c" to "true", "Notes__c" to notes, "Invoice_Date__c" to date, "Source_System__c" to "DQMS_FS_APP", "Source_System_Id__c" to "SRC-$notes",
            "Category__c" to "Feed", "RecordType" to JSONObject().put("Name", type), "Farm__r" to JSONObject().put("Aspire_ID__c", farm))
        val straw = docket("Straw", "Farmer Feed Docket", "H2-1", "2026-03-02")
        docket("Mill", "Feed Docket", "H2-1")
        docket("Other", "Farmer Feed Docket", "H2-9")
        val s = FromStart.open()
        // the hay docket is photographed and saved on this device
        s.press("Icon button")
        s.press("Photo evidence")
        s.child().apply {
            press("Add Photo")
            press("Photo Library")
            val asked = FromStart.waitFor { shadowOf(activity).nextStartedActivityForResult }
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(AddPhotoEvidenceTest.picture("hay1")))
            FromStart.waitFor { screen.texts().takeIf { t -> t.any { it.startsWith("hay1") } } }
            press("Next")
            FromStart.waitFor { screen.find("REFERENCE") }
            screen.enter("REFERENCE", TextFieldValue("DK-Hay"))
            screen.enter("NOTES", TextFieldValue("Hay"))
            FromStart.idle()
            press("Select Reason")
            press("Feed")
            FromStart.waitFor { screen.texts().takeIf { "Feed" in it && screen.find("NOTES") != null } }
            screen.enter("DATE", "01/03/2026")
            FromStart.idle()
            press("Save")
            finishToMain()
        }
        val hay = FromStart.waitFor { Org.get().records("Sales_Document__c").singleOrNull { it.optString("Notes__c") == "Hay" } }.getString("Id")

        s.press("Records")
        s.press("Photo evidence")
        // the farm's own photo dockets only: not the mill's docket, not another farm's
        FromStart.waitFor { s.screen.texts().takeIf { "2026-03-01" in it && "2026-03-02" in it } }
        assertEquals(listOf("2026-03-02", "2026-03-01"), s.screen.texts().filter { it.startsWith("2026-") })
        s.press("2026-03-01")
        FromStart.waitFor { s.screen.texts().takeIf { "DK-Hay" in it } }

        s.press("Edit")
        s.child().apply {
            FromStart.waitFor { screen.texts().takeIf { "Edit Photo Evidence" in it } }
            // the docket's picture is shown, so the notes can be changed without a new one
            FromStart.waitFor { screen.texts().takeIf { t -> t.any { it.startsWith("hay1") } } }
            press("Next")
            FromStart.waitFor { screen.find("NOTES")?.value?.toString()?.takeIf { it == "Hay" } }
            screen.enter("NOTES", TextFieldValue("Hay and silage"))
            FromStart.idle()
            press("Save")
            finishToMain()
        }
        FromStart.waitFor { Org.get().retrieve("Sales_Document__c", hay)!!.takeIf { it.optString("Notes__c") == "Hay and silage" } }

        // the same one then removed: it leaves the list, and the org keeps it no longer active
        s.press("Records")
        s.press("2026-03-01")
        FromStart.waitFor { s.screen.texts().takeIf { "DK-Hay" in it } }
        s.press("Remove")
        FromStart.waitFor { Org.get().retrieve("Sales_Document__c", hay)!!.takeIf { it.optString("Active__c") == "false" } }
        FromStart.waitFor { s.screen.texts().takeIf { "2026-03-01" !in it && "2026-03-02" in it } }
        assertEquals("true", Org.get().retrieve("Sales_Document__c", straw)!!.optString("Active__c"))
    }
}
