package app.recordings

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ShownScreen
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.diagnostics.DiagnosticsDetailScreen
import app.recordings.MhcTestSupport.waitFor
import app.sync4.SyncTestSupport
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job A17: the Recordings tab lists the selected farm's animal treatments synced down from the org
 * (not another farm's, and a sick and diseased one under its own kind); a row opens its
 * reports_animal_treatment route, which shows the diagnosis with the treatments given for it.
 */
@RunWith(RobolectricTestRunner::class)
class RecordingsTabTest {
    @Test
    fun aTreatmentRowOpensItsRecord() {
        val (vm, _) = MhcTestSupport.farmViewModel("RC", "a0F000000000011") { aspireId ->
            for ((guid, farm, animal, observed) in listOf(
                listOf("$aspireId-DG-1", aspireId, "201", null), listOf("$aspireId-DG-2", "OTHER", "202", null),
                listOf("$aspireId-DG-3", aspireId, "203", "2025-05-02T10:00:00.000+0000"),
            )) SyncTestSupport.orgRecord("Diagnosis__c", "Farm__r" to JSONObject().put("Aspire_ID__c", farm), "External_GUID__c" to guid,
                "Animal_ID__c" to animal, "Disease_Condition__c" to "Mastitis", "Active__c" to "true",
                "Treatment_Start_Date_Time__c" to "2025-05-01T10:00:00.000+0000", "Sick_and_Diseased_Observed_Date__c" to observed,
                "RecordType" to JSONObject().put("Name", "General"))
            SyncTestSupport.orgRecord("Animal_Treatment__c", "Farm__r" to JSONObject().put("Aspire_ID__c", aspireId), "External_GUID__c" to "$aspireId-AT-1",
                "Parent_GUID__c" to "$aspireId-DG-1", "Animal_ID__c" to "201", "Drug_Name__c" to "Penicillin", "Active__c" to "true",
                "Treatment_Start_Date_Time__c" to "2025-05-01T10:00:00.000+0000", "RecordType" to JSONObject().put("Name", "General"))
        }
        vm.treatmentType.value = 0

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val nav = rememberNavController()
            NavHost(nav, "Reports") {
                composable("Reports", content = { _: i4.k_2, _: Any?, _: Int -> showNonRvmNavigation(nav, vm, null, 0) })
                composable(
                    "reports_animal_treatment?diagnosticsid={diagnosticsid}&animalid={animalid}&hide_nav={hide_nav}&&DIAGNOSTICS={DIAGNOSTICS}&EXTERNAL_GUID__C={EXTERNAL_GUID__C}",
                    content = { entry: i4.k_2, _: Any?, _: Int ->
                        val args = entry.arguments
                        DiagnosticsDetailScreen(0, 0, null, nav, vm, args?.getString("diagnosticsid"), args?.getString("animalid"), args?.getString("EXTERNAL_GUID__C"), false)
                    })
            }
        }
        val rows = waitFor { ShownScreen.of(activity)!!.texts().takeIf { "201: Mastitis" in it } }
        assertFalse(rows.toString(), "202: Mastitis" in rows || "203: Mastitis" in rows)

        ShownScreen.of(activity)!!.click("201: Mastitis")
        val detail = waitFor { ShownScreen.of(activity)!!.texts().takeIf { "Condition: Mastitis" in it && it.any { t -> t.startsWith("Penicillin") } } }
        assertTrue(detail.toString(), detail.containsAll(listOf("Animal treatment", "201")) && detail.any { it.startsWith("Penicillin") })
    }
}
