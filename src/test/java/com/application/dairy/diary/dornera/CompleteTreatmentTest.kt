package com.application.dairy.diary.dornera

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.FromStart

/**
 * Job B4, from the app's start: a treating cow's card completes its treatment (NAV_COMPLETE_TREATMENT;
 * a cleared time keeps Complete off); the treatment and its diagnosis reach the org Completed with the
 * last treatment's time, and the card leaves the Treating page for Completed.
 */
@RunWith(RobolectricTestRunner::class)
class CompleteTreatmentTest {
    @Test
    fun theTreatmentCompletedFromTheCardReachesTheOrg() {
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

        val treatment = TreatmentTestSupport.inOrg("Animal_Treatment__c", "AT-812") { it.optString("Status__c") == "Completed" }
        assertTrue(treatment.optString("Last_Treatment_Date_Time__c").startsWith("2025-06-04T18:15"))
        TreatmentTestSupport.inOrg("Diagnosis__c", "DG-812") { it.optString("Status__c") == "Completed" }
        TreatmentTestSupport.inOrg("Animal_Treatment__c", "AT-813") { it.optString("Status__c") == "Treating" }
        s.press("Completed")
        FromStart.waitFor { s.screen.find("COW 812") }
    }
}
