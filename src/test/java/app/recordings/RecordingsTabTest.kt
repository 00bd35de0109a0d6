package app.recordings

import app.sync4.SyncTestSupport
import com.application.dairy.diary.dornera.TreatmentTestSupport
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.FromStart

/**
 * Job A17, from the app's start: the Records tab's animal treatments page through the farm's
 * treatments by status: the treating cows on Treating, the withheld one on Withhold, another farm's
 * cow nowhere.
 */
@RunWith(RobolectricTestRunner::class)
class RecordingsTabTest {
    @Test
    fun thePagerListsTheFarmsTreatmentsByStatus() {
        TreatmentTestSupport.treating("A17-FARM", "1701", "1702")
        TreatmentTestSupport.treating("A17-FARM", "1703", status = "Withholding")
        SyncTestSupport.orgRecord("Animal_Treatment__c", "Farm__r" to JSONObject().put("Aspire_ID__c", "OTHER"), "External_GUID__c" to "AT-1704",
            "Animal_ID__c" to "1704", "Status__c" to "Treating", "Active__c" to "true", "RecordType" to JSONObject().put("Name", "General"),
            "Treatment_Start_Date_Time__c" to app.util2.TreatmentFormatter.currentIsoTimestamp())
        val s = TreatmentTestSupport.cards("1701")
        FromStart.waitFor { s.screen.find("COW 1702") }
        assertFalse(s.screen.dump(), s.screen.find("COW 1703") != null || s.screen.find("COW 1704") != null)
        s.press("Withhold")
        FromStart.waitFor { s.screen.find("COW 1703") }
        assertFalse(s.screen.find("COW 1701") != null || s.screen.find("COW 1704") != null)
    }
}
