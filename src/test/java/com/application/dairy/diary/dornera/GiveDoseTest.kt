package com.application.dairy.diary.dornera

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org
import start.FromStart

/**
 * Job B3, from the app's start: on the Records tab a treating cow's card offers its next dose; the
 * dose given on the GIVE_DOSE screen (an unreadable or impossible date keeps Save off) reaches the
 * org tied to its treatment, and the card counts it.
 */
@RunWith(RobolectricTestRunner::class)
class GiveDoseTest {
    @Test
    fun theDoseGivenFromTheCardReachesTheOrg() {
        TreatmentTestSupport.treating("B3-FARM", "731", "732", drug = "Penicillin", doses = "3")
        val s = TreatmentTestSupport.cards("731")
        s.press("Give 1st Dose")
        val screen = s.screen
        FromStart.waitFor { screen.texts().takeIf { "Add Dose" in it } }
        assertTrue(screen.texts().contains("731: Penicillin"))
        screen.enter("ADMINISTERED BY", "Sam")
        screen.enter("NOTES", "second dose")
        screen.enter("DATE", "")
        FromStart.idle()
        assertFalse(screen.click("Save"))
        // a day the month has not (31 June) keeps Save off too
        screen.enter("DATE", "31/06/2025")
        FromStart.idle()
        assertFalse(screen.click("Save"))
        screen.enter("DATE", "03/06/2025")
        screen.enter("TIME", "07:30")
        s.press("Save")

        val dose = FromStart.waitFor { Org.get().records("Treatment_Dose__c").singleOrNull { it.optString("Parent_GUID__c") == "AT-731" } }
        assertEquals("Sam", dose.optString("Administered_By__c"))
        assertEquals("second dose", dose.optString("Notes__c"))
        assertTrue(dose.optString("Date_Administered__c").startsWith("2025-06-03T07:30"))
        assertTrue(Org.get().records("Treatment_Dose__c").none { it.optString("Parent_GUID__c") == "AT-732" })
        FromStart.waitFor { s.screen.find("Give 2nd Dose") }
    }
}
