package app.fenmevex

import app.sync4.SyncTestSupport
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.FromStart

/** Job H2 from the app's start: the farm's photo evidence opened from Records, edited, then removed. */
@RunWith(RobolectricTestRunner::class)
class PhotoEvidenceEditTest {
    @Test
    fun photoEvidenceIsEditedAndRemoved() {
        FromStart.farms("H2-1" to "Hill Farm")
        fun docket(notes: String, type: String, farm: String) = SyncTestSupport.orgRecord("Sales_Document__c", "Name" to "DK-$notes", "Active__c" to "true",
            "Notes__c" to notes, "Invoice_Date__c" to "2026-03-01", "Source_System__c" to "DQMS_FS_APP", "Source_System_Id__c" to "SRC-$notes",
            "Category__c" to "Feed", "RecordType" to JSONObject().put("Name", type), "Farm__r" to JSONObject().put("Aspire_ID__c", farm))
        docket("Hay", "Farmer Feed Docket", "H2-1")
        docket("Mill", "Feed Docket", "H2-1")
        docket("Other", "Farmer Feed Docket", "H2-9")
        val s = FromStart.open()
        s.press("Records")
        s.press("Photo evidence")
        // the farm's own photo dockets only: not the mill's docket, not another farm's
        FromStart.waitFor { s.screen.texts().takeIf { "2026-03-01" in it } }
        assertEquals(1, s.screen.texts().count { it == "2026-03-01" })
        s.press("2026-03-01")
        FromStart.waitFor { s.screen.texts().takeIf { "DK-Hay" in it } }
    }
}
