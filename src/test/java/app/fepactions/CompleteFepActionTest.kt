package app.fepactions

import androidx.compose.ui.text.input.TextFieldValue
import app.sync4.SyncTestSupport
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org
import start.FromStart

/** Job G5 from the app's start: My Farm's FEP actions list the farm's open action, which is opened (its summary and timeline) and completed. */
@RunWith(RobolectricTestRunner::class)
class CompleteFepActionTest {
    @Test
    fun anActionIsCompleted() {
        FromStart.farms("G5-1" to "Hill Farm")
        val actionId = SyncTestSupport.orgRecord("Actions__c", "Action_Name__c" to "Fence the creek", "Active__c" to "true",
            "Source_Status__c" to "Open", "Farm__r" to JSONObject().put("Aspire_ID__c", "G5-1"), "LastModifiedBy" to JSONObject().put("Name", "Adviser"))
        val s = FromStart.open()
        s.press("My Farm")
        s.press("FEP Actions")
        s.press("Fence the creek")
        // its summary, with its timeline: created, and no target date set
        FromStart.waitFor { s.screen.texts().takeIf { "Status: Open" in it && "Created" in it && "No Target Date Set" in it } }
        s.press("Complete")
        FromStart.waitFor { s.screen.find("COMPLETED BY") }
        s.screen.enter("COMPLETED BY", TextFieldValue("Sam"))
        FromStart.idle()
        s.press("Save")

        val inOrg = FromStart.waitFor { Org.get().retrieve("Actions__c", actionId)!!.takeIf { it.optString("Source_Status__c") == "Completed" } }
        assertEquals("Sam", inOrg.optString("Completed_By__c"))
        // back on the list
        FromStart.waitFor { s.screen.texts().takeIf { "Save" !in it && "Fence the creek" in it } }
    }
}
