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
 * Job A18: the Support tab's drugs report counts, for each drug of the farm's treatments synced down
 * from the org, the animals treated with it (an animal treated twice with one drug counts once);
 * the diseases report counts the animals with each condition; a later start date leaves the earlier
 * treatments out.
 */
@RunWith(RobolectricTestRunner::class)
class ReportsScreenTest {
    private fun monthsAgo(months: Int, pattern: String = "yyyy-MM-dd'T'10:00:00.000+0000") =
        SimpleDateFormat(pattern, Locale.US).format(Calendar.getInstance().apply { add(Calendar.MONTH, -months) }.time)

    @Test
    fun theDrugsAndDiseasesOfTheFarmAreCountedByAnimal() {
        val (vm, _) = MhcTestSupport.farmViewModel("RP", "a0F000000000010") { aspireId ->
            for ((n, animal, drug) in listOf(Triple(1, "101", "Penicillin"), Triple(2, "101", "Penicillin"), Triple(3, "102", "Penicillin"), Triple(4, "103", "Oxytetracycline"))) {
                val started = monthsAgo(if (n == 3) 3 else 1)
                val condition = if (n == 4) "Lameness" else "Mastitis"
                val farm = "Farm__r" to JSONObject().put("Aspire_ID__c", aspireId)
                SyncTestSupport.orgRecord("Diagnosis__c", farm, "External_GUID__c" to "$aspireId-DG-$n", "Animal_ID__c" to animal, "Active__c" to "true",
                    "Disease_Condition__c" to condition, "RecordType" to JSONObject().put("Name", "General"))
                SyncTestSupport.orgRecord("Animal_Treatment__c", farm, "External_GUID__c" to "$aspireId-AT-$n", "Parent_GUID__c" to "$aspireId-DG-$n",
                    "Animal_ID__c" to animal, "Drug_Name__c" to drug, "Active__c" to "true", "Treatment_Start_Date_Time__c" to started,
                    "Disease_Condition__c" to condition, "RecordType" to JSONObject().put("Name", "General"))
                SyncTestSupport.orgRecord("Treatment_Dose__c", "External_GUID__c" to "$aspireId-TD-$n", "Parent_GUID__c" to "$aspireId-AT-$n",
                    "Active__c" to "true", "Date_Administered__c" to started)
            }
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
}
