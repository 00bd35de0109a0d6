package com.application.dairy.diary.dornera

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org
import start.FromStart

/**
 * Job B7, from the app's start: "Other outcome" on a withheld cow's card opens OTHER_OUTCOME_DOSE and
 * the fate of animal form (a culled animal needs its age); the outcome reaches the org on the
 * treatment.
 */
@RunWith(RobolectricTestRunner::class)
class OtherOutcomeTest {
    @Test
    fun theOutcomeRecordedFromTheCardReachesTheOrg() {
        TreatmentTestSupport.treating("B7-FARM", "418", "419", status = "Withholding")
        val s = FromStart.open()
        s.press("Records")
        s.press("Withhold")
        FromStart.waitFor { s.screen.find("COW 418") }
        s.press("Other outcome")
        FromStart.waitFor { s.screen.texts().takeIf { "Other Outcome" in it } }
        s.press("418")
        s.press("Next")
        s.press("OUTCOME")
        s.press("Culled")
        assertFalse("a culled animal needs its age", s.screen.click("Save"))
        s.press("AGE OF ANIMAL")
        s.press("Milker")
        s.press("Save")

        val treatment = TreatmentTestSupport.inOrg("Animal_Treatment__c", "AT-418") { it.optString("Sick_and_Diseased_Outcome__c") == "Culled" }
        assertEquals(dateutils.formatDate(java.util.Calendar.getInstance()), treatment.optString("Sick_and_Diseased_Outcome_Date__c"))
        assertEquals("Milker", treatment.optString("Age_of_Cow_at_Death__c"))
        assertEquals("", Org.get().records("Animal_Treatment__c").single { it.optString("External_GUID__c") == "AT-419" }.optString("Sick_and_Diseased_Outcome__c"))
    }
}
