package com.application.dairy.diary.dornera

import com.application.dairy.diary.LandTestSupport
import androidx.lifecycle.viewModelScope
import com.application.dairy.diary.dornera.presentation.dose.GiveDoseComposable
import com.application.dairy.diary.login.presentation.SubmitTreatmentDoseAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org

/**
 * Job B3: the card's "give dose" (SubmitTreatmentDoseAction) opens GIVE_DOSE for the card's treatments;
 * the dose given there is kept in the Treatment_Dose__c soup and sent up to the org, tied to its
 * treatment.
 */
@RunWith(RobolectricTestRunner::class)
class GiveDoseTest {
    @Test
    fun theDoseIsSavedAndSentUp() {
        val (vm, card) = TreatmentTestSupport.treatingCard("B3", "731", "Penicillin")
        val host = TreatmentTestSupport.show("GIVE_DOSE/{animalid}/", "cards") { nav, animalId -> GiveDoseComposable(nav, vm, animalId) }
        SubmitTreatmentDoseAction(vm.viewModelScope, vm, card, false, linkedMapOf("731" to card), host.nav, "731", g0.u6_2(null, null, null))()
        LandTestSupport.idle()
        val screen = host.screen
        assertTrue(screen.texts().contains("COW 731"))
        assertTrue(screen.texts().contains("731: Penicillin"))
        screen.enter("ADMINISTERED BY", "Sam")
        screen.enter("NOTES", "second dose")
        screen.enter("DATE", "03/06/2025")
        screen.enter("TIME", "07:30")
        LandTestSupport.idle()
        assertTrue(screen.click("Save"))
        TreatmentTestSupport.awaitSaves(vm)

        val local = LandTestSupport.soup(vm.treatmentDoseRepo.smartStore, "Treatment_Dose__c").single { it.optString("Parent_GUID__c") == "AT-B3" }
        val sent = Org.get().records("Treatment_Dose__c").single { it.optString("Parent_GUID__c") == "AT-B3" }
        assertEquals("Sam", sent.optString("Administered_By__c"))
        assertEquals("second dose", sent.optString("Notes__c"))
        assertTrue(sent.optString("Date_Administered__c").startsWith("2025-06-03T07:30"))
        assertEquals(local.optString("External_GUID__c"), sent.optString("External_GUID__c"))
        LandTestSupport.settle()
    }
}
