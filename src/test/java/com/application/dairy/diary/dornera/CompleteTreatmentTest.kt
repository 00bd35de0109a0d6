package com.application.dairy.diary.dornera

import androidx.lifecycle.viewModelScope
import app.sync4.FullSyncAfterSignInTest.Companion.awaitOnMain
import com.application.dairy.diary.LandTestSupport
import com.application.dairy.diary.dornera.presentation.TreatmentCompletionAction
import com.application.dairy.diary.dornera.presentation.dose.CompleteTreatmentComposable
import com.application.dairy.diary.login.presentation.ReturnToVatAction2
import com.application.dairy.diary.login.presentation.ReturntoVatComposablej
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org

/**
 * Jobs B4 and B5: a treatment completed on the NAV_COMPLETE_TREATMENT screen (which the card's
 * "complete", TreatmentCompletionAction, opens), or returned to vat on the RETURN_TO_VAT screen (which
 * the card's "return to vat", ReturnToVatAction2, opens), each for the
 * card's treatments and diagnosis, is saved Completed with its time, treatment and diagnosis, and
 * reaches the org with the next upload.
 */
@RunWith(RobolectricTestRunner::class)
class CompleteTreatmentTest {
    @Test
    fun theTreatmentAndItsDiagnosisAreCompleted() {
        val (vm, card) = TreatmentTestSupport.treatingCard("B4", "812", "Oxytetracycline")
        val host = TreatmentTestSupport.show("NAV_COMPLETE_TREATMENT/{animalid}/{IS_MENU_ENABLED}", "cards") { nav, animalId ->
            CompleteTreatmentComposable(nav, vm, animalId, true)
        }
        TreatmentCompletionAction(vm.viewModelScope, vm, card, false, host.nav, g0.u6_2(null, null, null))()
        LandTestSupport.idle()
        val screen = host.screen
        assertTrue(screen.texts().containsAll(listOf("Cow 812", "812: Oxytetracycline")))
        screen.enter("LAST TREATMENT DATE", "04/06/2025")
        screen.enter("LAST TREATMENT TIME", "18:15")
        LandTestSupport.idle()
        assertTrue(screen.click("Complete"))
        TreatmentTestSupport.awaitSaves(vm)
        val local = LandTestSupport.soup(vm.dorneRaRepo.smartStore, "Animal_Treatment__c").single { it.optString("External_GUID__c") == "AT-B4" }
        assertEquals("Completed", local.optString("Status__c"))
        assertTrue(local.optString("Last_Treatment_Date_Time__c").startsWith("2025-06-04T18:15"))

        assertCompletedInOrg(vm, "B4", "Last_Treatment_Date_Time__c", "2025-06-04T18:15")
    }

    @Test
    fun theTreatmentIsReturnedToVat() {
        val (vm, card) = TreatmentTestSupport.treatingCard("B5", "913", "Cefuroxime")
        val host = TreatmentTestSupport.show("RETURN_TO_VAT/{animalid}/", "cards") { nav, animalId -> ReturntoVatComposablej(nav, vm, animalId) }
        ReturnToVatAction2(vm.viewModelScope, vm, card, false, host.nav, "913", g0.u6_2(null, null, null))()
        LandTestSupport.idle()
        val screen = host.screen
        assertTrue(screen.texts().containsAll(listOf("COW 913", "913: Cefuroxime")))
        screen.enter("RETURN TO VAT DATE", "05/06/2025")
        screen.enter("RETURN TO VAT TIME", "06:40")
        LandTestSupport.idle()
        assertTrue(screen.click("Save"))
        TreatmentTestSupport.awaitSaves(vm)
        val local = LandTestSupport.soup(vm.dorneRaRepo.smartStore, "Animal_Treatment__c").single { it.optString("External_GUID__c") == "AT-B5" }
        assertEquals("Completed", local.optString("Status__c"))
        assertTrue(local.optString("Date_Time_Returned_to_VAT__c").startsWith("2025-06-05T06:40"))

        assertCompletedInOrg(vm, "B5", "Date_Time_Returned_to_VAT__c", "2025-06-05T06:40")
    }

    /** After the next upload the org holds the treatment (with its time) and its diagnosis Completed. */
    private fun assertCompletedInOrg(vm: app.sync4.MainViewModel, tag: String, timeField: String, time: String) {
        awaitOnMain(vm.viewModelScope.launch { vm.uploadLocalChanges() })
        val treatment = Org.get().records("Animal_Treatment__c").single { it.optString("External_GUID__c") == "AT-$tag" }
        val diagnosis = Org.get().records("Diagnosis__c").single { it.optString("External_GUID__c") == "DG-$tag" }
        assertEquals("Completed", treatment.optString("Status__c"))
        assertTrue(treatment.optString(timeField).startsWith(time))
        assertEquals("Completed", diagnosis.optString("Status__c"))
        LandTestSupport.settle()
    }
}
