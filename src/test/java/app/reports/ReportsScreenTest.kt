package app.reports

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ShownScreen
import androidx.navigation.compose.rememberNavController
import app.recordings.MhcTestSupport
import app.recordings.MhcTestSupport.waitFor
import app.sync4.SyncTestSupport
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Job A18: the Support tab's drugs report counts, for each drug of the farm's treatment records (of the
 * animals that died) kept on the device, the animals treated with it (an animal treated twice with one drug counts once);
 * the diseases report counts the animals with each condition; a later start date leaves the earlier
 * treatments out.
 */
@RunWith(RobolectricTestRunner::class)
class ReportsScreenTest {
    private fun monthsAgo(months: Int, pattern: String = "yyyy-MM-dd'T'10:00:00.000+0000") =
        SimpleDateFormat(pattern, Locale.US).format(Calendar.getInstance().apply { add(Calendar.MONTH, -months) }.time)

    @Test
    fun theDrugsAndDiseasesOfTheFarmAreCountedByAnimal() {
        val (vm, aspireId) = MhcTestSupport.farmViewModel("RP", "a0F000000000010")
        // the farm's treatment records kept on the device (the animals died), each last changed when it started
        for ((n, animal, drug) in listOf(Triple(1, "101", "Penicillin"), Triple(2, "101", "Penicillin"), Triple(3, "102", "Penicillin"), Triple(4, "103", "Oxytetracycline"))) {
            val started = monthsAgo(if (n == 3) 3 else 1)
            vm.getDataFromLocalDB.store.upsert("Treatment_Record__c", JSONObject().put("attributes", JSONObject().put("type", "Treatment_Record__c"))
                .put("Id", "a0T00000000000$n").put("External_GUID__c", "$aspireId-TR-$n")
                .put("Farm__r", JSONObject().put("Current_Aspire_GUID__c", aspireId)).put("RecordType", JSONObject().put("DeveloperName", "General"))
                .put("Animal_ID__c", animal).put("Drug_Name__c", drug).put("Disease_Condition__c", if (n == 4) "Lameness" else "Mastitis")
                .put("Treatment_Start_Date_Time__c", started).put("Date_Of_Death__c", started.take(10)).put("LastModifiedDate", started))
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ReportsScreen(rememberNavController(), vm) }
        val drugs = waitFor { ShownScreen.of(activity)!!.texts().takeIf { it.any { t -> t.startsWith("Total") } } }
        assertTrue(drugs.toString(), drugs.containsAll(listOf("Total: 3", "Penicillin", "2", "Oxytetracycline", "1")))

        ShownScreen.of(activity)!!.click("Diseases")
        val diseases = waitFor { ShownScreen.of(activity)!!.texts().takeIf { "Mastitis" in it } }
        assertTrue(diseases.toString(), diseases.containsAll(listOf("Total: 3", "Mastitis", "2", "Lameness", "1")))

        ShownScreen.of(activity)!!.enter("From", monthsAgo(2, "yyyy-MM-dd"))
        val later = waitFor { ShownScreen.of(activity)!!.texts().takeIf { "Total: 2" in it } }
        assertTrue(later.toString(), later.containsAll(listOf("Mastitis", "1", "Lameness")))
    }

    /** The land reports: feed brought onto the farm is counted in kgDM, a bale as 180 kgDM. */
    @Test
    fun theFeedBroughtInIsCountedInKgDm() {
        val (vm, _) = MhcTestSupport.farmViewModel("RL", "a0F000000000012") { aspireId ->
            val feed = JSONObject().put("Name", "Feed")
            for ((n, product, amount) in listOf(Triple(1, "Hay", "3" to "Bales"), Triple(2, "Silage", "200" to "kgDM"))) {
                val productId = SyncTestSupport.orgRecord("Agricultural_Product__c", "External_GUID__c" to "$aspireId-AP-$n", "Name" to product, "Active__c" to "true",
                    "Type__c" to "Global", "Manufacturer__c" to "Brought onto Farm", "RecordType" to JSONObject().put("Name", "Feed Product"))
                val applicationId = SyncTestSupport.orgRecord("Melvomex_Application__c", "Farm__r" to JSONObject().put("Aspire_ID__c", aspireId),
                    "External_GUID__c" to "$aspireId-LA-$n", "Active__c" to "true", "Application_Date_Time__c" to monthsAgo(1), "RecordType" to feed)
                SyncTestSupport.orgRecord("Product_Application__c", "External_GUID__c" to "$aspireId-PA-$n", "Active__c" to "true", "Amount__c" to amount.first, "Unit__c" to amount.second,
                    "Agricultural_Application__c" to applicationId, "Agricultural_Product__c" to productId, "RecordType" to feed)
            }
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ReportsScreen(rememberNavController(), vm) }
        waitFor { ShownScreen.of(activity)!!.find("Feed brought onto the farm") }
        ShownScreen.of(activity)!!.click("Feed brought onto the farm")
        val feed = waitFor { ShownScreen.of(activity)!!.texts().takeIf { "Hay" in it } }
        assertTrue(feed.toString(), feed.containsAll(listOf("Total: 740", "Hay", "540", "Silage", "200")))
    }
}
