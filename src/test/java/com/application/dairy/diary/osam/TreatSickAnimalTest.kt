package com.application.dairy.diary.osam

import com.application.dairy.diary.dornera.DorneRaActivity
import com.application.dairy.diary.dornera.TreatmentTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org
import start.FromStart

/**
 * Job C2, from the app's start: a sick record's page opens DorneRaActivity to treat the animal (its
 * diagnosis, farm and observed date as extras, isfromosam); the form loads the animal, a drug is
 * added and saved, and the treatment reaches the org tied to the sick diagnosis, which is now treating.
 */
@RunWith(RobolectricTestRunner::class)
class TreatSickAnimalTest {
    @Test
    fun theSickAnimalIsTreated() {
        SickTestSupport.sick("C2-FARM", "306")
        TreatmentTestSupport.drugs()
        val s = SickTestSupport.recordPage("306")
        s.press("Add Treatment")
        val child = s.child()
        assertEquals(DorneRaActivity::class.java.name, child.intent.component?.className)
        assertEquals("DG-306", child.intent.getStringExtra("diagnosticsid"))
        assertEquals("C2-FARM", child.intent.getStringExtra("Aspire_Id"))
        assertTrue(child.intent.getBooleanExtra("isfromosam", false))
        val observed = child.intent.getStringExtra("observeddate")!!
        FromStart.waitFor { child.screen.texts().takeIf { "Animal ID: 306" in it } }
        child.press("Next")
        TreatmentTestSupport.addDrugAndSave(child, "Penicillin", "Once a Day")
        child.finishToMain()

        val treatment = FromStart.waitFor { Org.get().records("Animal_Treatment__c").singleOrNull { it.optString("Animal_ID__c") == "306" && it.optString("Drug_Name_DD_App__c") == "Penicillin" } }
        assertEquals("DG-306", treatment.optString("Parent_GUID__c"))
        assertEquals("306", treatment.optString("Animal_ID__c"))
        assertEquals(observed, treatment.optString("Sick_and_Diseased_Observed_Date__c"))
        val diagnosis = TreatmentTestSupport.inOrg("Diagnosis__c", "DG-306") { it.optString("Status__c") == "Treating" }
        assertEquals(treatment.optString("Diagnosis__c"), diagnosis.getString("Id"))
        assertEquals(1, Org.get().records("Diagnosis__c").count { it.optString("Animal_ID__c") == "306" })
    }
}
