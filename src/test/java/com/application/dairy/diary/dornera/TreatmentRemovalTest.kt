package com.application.dairy.diary.dornera

import app.sync3.AllTreatmentModel
import app.sync4.FullSyncAfterSignInTest.Companion.awaitOnMain
import app.sync4.SyncTestSupport
import app.syvano.DiagnosisRecord
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org

/**
 * Job B6: "Remove Treatment" on a treating animal's card saves its diagnosis and treatment
 * inactive, and the change reaches the org; the treating list no longer shows it.
 */
@RunWith(RobolectricTestRunner::class)
class TreatmentRemovalTest {
    @Test
    fun theRemovedTreatmentGoesInactiveInTheOrg() {
        SyncTestSupport.online()
        val farm = "Farm__r" to JSONObject().put("Aspire_ID__c", "FARM-B6")
        SyncTestSupport.orgRecord("Individual_Relationship__c", "Farm_Aspire_ID__c" to "FARM-B6", "Active__c" to "true")
        val diagnosisId = SyncTestSupport.orgRecord(
            "Diagnosis__c", "External_GUID__c" to "DG-B6", "Animal_ID__c" to "612", "Active__c" to "true",
            "RecordType" to JSONObject().put("Name", "DGeneral"), farm,
        )
        SyncTestSupport.orgRecord(
            "Animal_Treatment__c", "External_GUID__c" to "AT-B6", "Parent_GUID__c" to "DG-B6", "Diagnosis__c" to diagnosisId, "Animal_ID__c" to "612",
            "Drug_Name__c" to "Penicillin", "Status__c" to "Treating", "Active__c" to "true", "Last_Updated_By__c" to "Fran",
            "Treatment_Start_Date_Time__c" to app.util2.TreatmentFormatter.currentIsoTimestamp(),
            "RecordType" to JSONObject().put("Name", "General"), farm,
        )
        val vm = SyncTestSupport.viewModelFor(SyncTestSupport.signIn())
        awaitOnMain(vm.initSync())

        val card = treatingCards(vm).single { (it.diagnostics?.record as DiagnosisRecord?)?.externalGuid == "DG-B6" }
        awaitOnMain(vm.removeTreatment(card))

        val diagnosis = Org.get().records("Diagnosis__c").single { it.optString("External_GUID__c") == "DG-B6" }
        val treatment = Org.get().records("Animal_Treatment__c").single { it.optString("External_GUID__c") == "AT-B6" }
        assertEquals("false", diagnosis.optString("Active__c"))
        assertEquals("false", treatment.optString("Active__c"))
        assertEquals("Penicillin", treatment.optString("Drug_Name__c"))
        assertTrue(treatingCards(vm).none { it.atDosePair.any { (t, _) -> (t.record as app.syvano.DorneRa).externalGuid == "AT-B6" } })
    }

    private fun treatingCards(vm: app.sync4.MainViewModel): List<AllTreatmentModel> = runBlocking {
        vm.getDataFromLocalDB.runDorneRaListQuery("FARM-B6", "General", "Treating", false, "", emptyList()).values.flatten()
    }
}
