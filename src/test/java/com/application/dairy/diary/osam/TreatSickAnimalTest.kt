package com.application.dairy.diary.osam

import com.application.dairy.diary.dornera.DorneRaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.FromStart

/**
 * Job C2, from the app's start: a sick record's page opens DorneRaActivity to treat the animal (its
 * diagnosis, farm and observed date as extras, isfromosam), and the treatment form loads the animal.
 */
@RunWith(RobolectricTestRunner::class)
class TreatSickAnimalTest {
    @Test
    fun theSickAnimalIsOpenedForItsTreatment() {
        SickTestSupport.sick("C2-FARM", "306")
        val s = SickTestSupport.recordPage("306")
        s.press("Add Treatment")
        val child = s.child()
        assertEquals(DorneRaActivity::class.java.name, child.intent.component?.className)
        assertEquals("DG-306", child.intent.getStringExtra("diagnosticsid"))
        assertEquals("C2-FARM", child.intent.getStringExtra("Aspire_Id"))
        assertTrue(child.intent.getBooleanExtra("isfromosam", false))
        assertTrue(child.intent.getStringExtra("observeddate")!!.isNotEmpty())
        FromStart.waitFor { child.screen.texts().takeIf { "Animal ID: 306" in it } }
    }
}
