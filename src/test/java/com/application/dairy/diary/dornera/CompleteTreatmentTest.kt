package com.application.dairy.diary.dornera

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.FromStart

/**
 * Job B4, from the app's start: a treating cow's card completes its treatment (NAV_COMPLETE_TREATMENT;
 * a cleared time keeps Complete off): the card moves from Treating to Withhold, and once the app is
 * opened again the treatment and its diagnosis are in the org withholding, with the last treatment's
 * time and the estimated return to vat.
 */
@RunWith(RobolectricTestRunner::class)
class CompleteTreatmentTest {
    @Test
    fun theTreatmentCompletedFromTheCardGoesToWithholding() {
        TreatmentTestSupport.treating("B4-FARM", "812", "813", drug = "Oxytetracycline")
        val s = TreatmentTestSupport.cards("812")
        s.press("Complete treatment")
        val screen = s.screen
        FromStart.waitFor { screen.texts().takeIf { "Complete Treatment" in it } }
        assertTrue(screen.texts().containsAll(listOf("Cow 812", "812: Oxytetracycline")))
        screen.enter("LAST TREATMENT DATE", "04/06/2025")
        screen.enter("LAST TREATMENT TIME", "")
        FromStart.idle()
        assertFalse(screen.click("Complete"))
        screen.enter("LAST TREATMENT TIME", "18:15")
        s.press("Complete")
        FromStart.waitFor { s.screen.takeIf { it.find("COW 812") == null && it.find("COW 813") != null } }
        s.press("Withhold")
        FromStart.waitFor { s.screen.find("COW 812") }

        s.reopen()
        val treatment = TreatmentTestSupport.inOrg("Animal_Treatment__c", "AT-812") { it.optString("Status__c") == "Withholding" }
        assertTrue(treatment.optString("Last_Treatment_Date_Time__c").startsWith("2025-06-04T18:15"))
        assertTrue(treatment.optString("Date_Time_Estimated_Return_to_VAT__c").isNotEmpty())
        TreatmentTestSupport.inOrg("Diagnosis__c", "DG-812") { it.optString("Status__c") == "Withholding" }
        TreatmentTestSupport.inOrg("Animal_Treatment__c", "AT-813") { it.optString("Status__c") == "Treating" }
    }
}
