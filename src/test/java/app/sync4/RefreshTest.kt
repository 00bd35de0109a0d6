package app.sync4

import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org
import start.FromStart

/**
 * Job L3: after the first sync the org changes (a paddock renamed, another added); pressing the
 * diary home's "Last Sync" row syncs again, and My Farm's paddock list shows the org's paddocks
 * as they now are.
 */
@RunWith(RobolectricTestRunner::class)
class RefreshTest {
    private fun paddock(name: String) =
        SyncTestSupport.orgRecord("Block__c", "Name" to name, "Block_Area__c" to "4.5", "Active__c" to "true", "Farm__r" to JSONObject().put("Aspire_ID__c", "RF-1"))

    @Test
    fun aRefreshBringsTheOrgsChangesDown() {
        FromStart.farms("RF-1" to "Hill Farm")
        val first = paddock("Paddock 7")
        val s = FromStart.open()
        s.press("My Farm")
        s.press("Elrinex Management")
        FromStart.waitFor { s.screen.find("Paddock 7") }

        Org.get().update("Block__c", first, JSONObject().put("Name", "Paddock 7 North"))
        paddock("Paddock 8")
        s.press("Diary")
        s.press("Last Sync")
        FromStart.waitFor { s.screen.texts().takeIf { t -> t.any { it.startsWith("Last Sync: ") } } }
        s.press("My Farm")
        s.press("Elrinex Management")
        FromStart.waitFor { s.screen.texts().takeIf { "Paddock 7 North" in it && "Paddock 8" in it && "Paddock 7" !in it } }
    }
}
