package com.application.dairy.diary.dornera

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.FromStart

/**
 * Job B2, from the app's start: pressing a treating cow's card opens its treatment in DorneRaActivity
 * to edit or continue it (its diagnosis and farm as extras), and the form loads the treatment: the
 * cow, then its milking frequency.
 */
@RunWith(RobolectricTestRunner::class)
class EditTreatmentTest {
    @Test
    fun theCardOpensItsTreatmentToEdit() {
        TreatmentTestSupport.treating("B2-FARM", "714", "715")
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
    }
}
