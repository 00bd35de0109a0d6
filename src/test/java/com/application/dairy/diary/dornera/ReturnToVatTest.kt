package com.application.dairy.diary.dornera

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.FromStart

/**
 * Job B5, from the app's start: a withheld cow due back in the vat shows its return on the Withhold
 * page's card (RETURN_TO_VAT; a cleared date keeps Save off); the treatment and its diagnosis reach
 * the org Completed with the time it went back.
 */
@RunWith(RobolectricTestRunner::class)
class ReturnToVatTest {
    @Test
    fun theReturnToVatFromTheCardReachesTheOrg() {
        TreatmentTestSupport.treating("B5-FARM", "913", "914", drug = "Cefuroxime", status = "Withholding")
        val s = FromStart.open()
        s.press("Records")
        s.press("Withhold")
        FromStart.waitFor { s.screen.find("COW 913") }
        s.press("Return to Vat")
        val screen = s.screen
        FromStart.waitFor { screen.texts().takeIf { "Return to Vat" in it } }
        assertTrue(screen.texts().containsAll(listOf("COW 913", "913: Cefuroxime")))
        screen.enter("RETURN TO VAT DATE", "")
        FromStart.idle()
        assertFalse(screen.click("Save"))
        screen.enter("RETURN TO VAT DATE", "05/06/2025")
        screen.enter("RETURN TO VAT TIME", "06:40")
        s.press("Save")

        val treatment = TreatmentTestSupport.inOrg("Animal_Treatment__c", "AT-913") { it.optString("Status__c") == "Completed" }
        assertTrue(treatment.optString("Date_Time_Returned_to_VAT__c").startsWith("2025-06-05T06:40"))
        TreatmentTestSupport.inOrg("Diagnosis__c", "DG-913") { it.optString("Status__c") == "Completed" }
        TreatmentTestSupport.inOrg("Animal_Treatment__c", "AT-914") { it.optString("Status__c") == "Withholding" }
    }
}
