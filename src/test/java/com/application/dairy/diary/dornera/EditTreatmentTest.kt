package com.application.dairy.diary.dornera

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org
import start.FromStart

/**
 * Job B2, from the app's start: pressing a treating cow's card opens its treatment in DorneRaActivity
 * to edit or continue it (its diagnosis and farm as extras); the form loads the cow and its milking
 * frequency; a second drug and another frequency saved change the same diagnosis in the org, and the
 * new treatment belongs to it.
 */
@RunWith(RobolectricTestRunner::class)
class EditTreatmentTest {
    @Test
    fun theCardsTreatmentIsContinued() {
        TreatmentTestSupport.treating("B2-FARM", "714", "715")
        TreatmentTestSupport.drugs()
        val s = TreatmentTestSupport.cards("714")
        s.press("COW 714")
        val child = s.child()
        assertEquals(DorneRaActivity::class.java.name, child.intent.component?.className)
        assertEquals("DG-714", child.intent.getStringExtra("diagnosticsid"))
        assertEquals("B2-FARM", child.intent.getStringExtra("Aspire_Id"))
        assertTrue(child.intent.getBooleanExtra("isfromosam", false))
        FromStart.waitFor { child.screen.texts().takeIf { "Edit Treatment" in it && "Animal ID: 714" in it } }
        child.press("Next")
        FromStart.waitFor { child.screen.find("* Twice a Day") }
        TreatmentTestSupport.addDrugAndSave(child, "Oxytetracycline", "Once a Day")
        child.finishToMain()

        val diagnosis = TreatmentTestSupport.inOrg("Diagnosis__c", "DG-714") { it.optString("Combined_Milking_Frequency__c") == "Once Daily" }
        assertEquals(1, Org.get().records("Diagnosis__c").count { it.optString("Animal_ID__c") == "714" })
        val added = FromStart.waitFor {
            Org.get().records("Animal_Treatment__c").singleOrNull { it.optString("Animal_ID__c") == "714" && it.optString("Drug_Name_DD_App__c") == "Oxytetracycline" }
        }
        assertEquals("DG-714", added.optString("Parent_GUID__c"))
        assertEquals(diagnosis.getString("Id"), added.optString("Diagnosis__c"))
        assertEquals("Once Daily", added.optString("Milking_Frequency__c"))
    }
}
