package app.reports

import app.sync4.SyncTestSupport
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.FromStart
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Job A18: the org holds the farm's treatment records of animals that died and its feed brought
 * onto the farm; the Reports tab counts the animals treated with each drug, the animals with each
 * disease and the feed in kgDM (a bale as 180), over its dates: a half-typed date asks for the
 * form, and a range that ends before the records were kept shows nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ReportsTest {
    private fun daysAgo(days: Int, pattern: String = "yyyy-MM-dd") =
        SimpleDateFormat(pattern, Locale.US).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -days) }.time)

    @Test
    fun drugsDiseasesAndFeedOverTheDates() {
        FromStart.farms("RP-1" to "Hill Farm")
        val started = daysAgo(20, "yyyy-MM-dd'T'10:00:00.000+0000")
        for ((n, animal, drug) in listOf(Triple(1, "101", "Penicillin"), Triple(2, "102", "Penicillin"), Triple(3, "103", "Oxytetracycline"))) {
            SyncTestSupport.orgRecord(
                "Treatment_Record__c", "External_GUID__c" to "RP-1-TR-$n", "Active__c" to "true",
                "Farm__r" to JSONObject().put("Current_Aspire_GUID__c", "RP-1"), "RecordType" to JSONObject().put("DeveloperName", "General"),
                "Animal_ID__c" to animal, "Drug_Name__c" to drug, "Disease_Condition__c" to if (n == 3) "Mastitis" else "Lameness",
                "Treatment_Start_Date_Time__c" to started, "Date_Of_Death__c" to started.take(10),
            )
        }
        val feed = JSONObject().put("Name", "Feed")
        for ((n, product, amount) in listOf(Triple(1, "Hay", "3" to "Bales"), Triple(2, "Silage", "200" to "kgDM"))) {
            val productId = SyncTestSupport.orgRecord("Agricultural_Product__c", "External_GUID__c" to "RP-1-AP-$n", "Name" to product, "Active__c" to "true",
                "Type__c" to "Global", "Manufacturer__c" to "Brought onto Farm", "Category__c" to "Harvested and Stored", "RecordType" to JSONObject().put("Name", "Feed Product"))
            val applicationId = SyncTestSupport.orgRecord("Melvomex_Application__c", "Farm__r" to JSONObject().put("Aspire_ID__c", "RP-1"),
                "External_GUID__c" to "RP-1-LA-$n", "Active__c" to "true", "Application_Date_Time__c" to started, "RecordType" to feed)
            SyncTestSupport.orgRecord("Product_Application__c", "External_GUID__c" to "RP-1-PA-$n", "Active__c" to "true", "Amount__c" to amount.first, "Unit__c" to amount.second,
                "Agricultural_Application__c" to applicationId, "Agricultural_Product__c" to productId, "RecordType" to feed)
        }
        val s = FromStart.open()
        s.press("Reports")
        s.press("Last 12 months")
        val drugs = FromStart.waitFor { s.screen.texts().takeIf { "Penicillin" in it } }
        assertTrue(drugs.toString(), drugs.containsAll(listOf("Total: 3", "Penicillin", "2", "Oxytetracycline", "1")))

        s.press("Diseases")
        val diseases = FromStart.waitFor { s.screen.texts().takeIf { "Mastitis" in it } }
        assertTrue(diseases.toString(), diseases.containsAll(listOf("Total: 3", "Lameness", "2", "Mastitis", "1")))
        // the disease with the most animals comes first, as the drugs do
        assertEquals(diseases.toString(), listOf("Lameness", "2", "Mastitis", "1"), diseases.subList(diseases.indexOf("Lameness"), diseases.indexOf("Lameness") + 4))
        s.screen.enter("To (yyyy-mm-dd)", daysAgo(1).dropLast(3))
        FromStart.waitFor { s.screen.texts().takeIf { "Enter the dates as yyyy-mm-dd." in it } }
        s.screen.enter("To (yyyy-mm-dd)", daysAgo(1))
        FromStart.waitFor { s.screen.texts().takeIf { "Nothing was recorded in these dates." in it } }

        s.press("Last 12 months")
        s.press("Feed brought onto the farm")
        val brought = FromStart.waitFor { s.screen.texts().takeIf { "Hay" in it } }
        assertTrue(brought.toString(), brought.containsAll(listOf("Total: 740", "Hay", "540", "Silage", "200")))
        // feed brought onto the farm is not also counted as harvested and stored on it
        s.press("Feed harvested and stored")
        FromStart.waitFor { s.screen.texts().takeIf { "Nothing was recorded in these dates." in it } }
    }
}
