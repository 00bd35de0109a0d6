package com.application.dairy.diary.dornera

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.FromStart

/**
 * Job B6, from the app's start: "Remove" on a treating cow's card asks first (Cancel keeps it); once
 * confirmed, its diagnosis and treatment reach the org inactive and its card leaves the list.
 */
@RunWith(RobolectricTestRunner::class)
class TreatmentRemovalTest {
    @Test
    fun theTreatmentRemovedFromTheCardGoesInactiveInTheOrg() {
        TreatmentTestSupport.treating("B6-FARM", "612", "613")
        val s = TreatmentTestSupport.cards("612")
        s.press("Remove")
        s.press("Cancel")
        s.press("Remove")
        s.press("Remove")

        val treatment = TreatmentTestSupport.inOrg("Animal_Treatment__c", "AT-612") { it.optString("Active__c") == "false" }
        assertEquals("Penicillin", treatment.optString("Drug_Name__c"))
        TreatmentTestSupport.inOrg("Diagnosis__c", "DG-612") { it.optString("Active__c") == "false" }
        TreatmentTestSupport.inOrg("Animal_Treatment__c", "AT-613") { it.optString("Active__c") == "true" }
        FromStart.waitFor { s.screen.takeIf { it.find("COW 612") == null && it.find("COW 613") != null } }
    }
}
