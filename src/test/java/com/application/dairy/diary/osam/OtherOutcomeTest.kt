package com.application.dairy.diary.osam

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.parsing.RecordPair
import app.sync4.FullSyncAfterSignInTest.Companion.awaitOnMain
import app.sync4.SaveOutcomeCoroutine
import app.sync4.SyncTestSupport
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org

/**
 * Job B7: another outcome recorded for a sick animal (the fate form's save, as OSAMSaveOutcomeCoroutine
 * hands it on) is written onto its treatment and reaches the org with the next upload.
 */
@RunWith(RobolectricTestRunner::class)
class OtherOutcomeTest {
    @Test
    fun theOutcomeIsSavedOnTheTreatmentAndSentUp() {
        SyncTestSupport.online()
        val farm = "Farm__r" to JSONObject().put("Aspire_ID__c", "FARM-B7")
        SyncTestSupport.orgRecord("Individual_Relationship__c", "Farm_Aspire_ID__c" to "FARM-B7", "Active__c" to "true")
        SyncTestSupport.orgRecord(
            "Diagnosis__c", "External_GUID__c" to "DG-B7", "Animal_ID__c" to "418", "Status__c" to "Sick",
            "Active__c" to "true", "RecordType" to JSONObject().put("Name", "DSick"), farm,
        )
        SyncTestSupport.orgRecord(
            "Animal_Treatment__c", "External_GUID__c" to "AT-B7", "Parent_GUID__c" to "DG-B7", "Animal_ID__c" to "418",
            "Status__c" to "Sick", "Active__c" to "true", "Treatment_Start_Date_Time__c" to "2025-05-02T08:00:00.000+0000",
            "RecordType" to JSONObject().put("Name", "Sick"), farm,
        )
        val vm = SyncTestSupport.viewModelFor(SyncTestSupport.signIn())
        awaitOnMain(vm.initSync())
        val treatments = mutableStateOf<List<RecordPair>>(emptyList())
        runBlocking { vm.getDataFromLocalDB.getSelectedAnimalIdFromDiagnosticId(treatments, "DG-B7", emptyList()) }

        awaitOnMain(vm.viewModelScope.launch {
            SaveOutcomeCoroutine(vm, treatments.value, "local", "cow", "Died", "03/05/2025", "Found in the paddock").invoke(this)
            vm.uploadLocalChanges()
        })

        val treatment = Org.get().records("Animal_Treatment__c").single { it.optString("External_GUID__c") == "AT-B7" }
        assertEquals("Died", treatment.optString("Sick_and_Diseased_Outcome__c"))
        assertEquals("03/05/2025", treatment.optString("Sick_and_Diseased_Outcome_Date__c"))
        assertEquals("Found in the paddock", treatment.optString("Sick_and_Diseased_Outcome_Detail__c"))
        assertEquals("cow", treatment.optString("Age_of_Cow_at_Death__c"))
        assertEquals("DG-B7", treatment.optString("Parent_GUID__c"))
    }
}
