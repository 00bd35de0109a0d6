package com.application.dairy.diary.osam

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org
import start.FromStart

/**
 * Job C3, from the app's start: a sick record's page opens it on OSAMActivity to edit (its diagnosis
 * as extra); the form loads the animal and condition; new notes saved there come back to the record's
 * page and reach the org on the same diagnosis. Removed from there, the record goes inactive in the org
 * and leaves the Records list; the farm's other sick record stays.
 */
@RunWith(RobolectricTestRunner::class)
class SickRecordEditTest {
    @Test
    fun theSickRecordIsEditedThenRemovedFromItsPage() {
        SickTestSupport.diseases()
        SickTestSupport.sick("C3-FARM", "304")
        SickTestSupport.sick("C3-FARM", "305")
        val s = SickTestSupport.recordPage("305")
        s.press("Edit")
        val child = s.child()
        assertEquals(OSAMActivity::class.java.name, child.intent.component?.className)
        assertEquals("DG-305", child.intent.getStringExtra("diagnosticsid"))
        FromStart.waitFor { child.screen.texts().takeIf { "Edit Sick / Mortality" in it && "305" in it } }
        child.press("Mastitis")
        child.screen.enter("NOTES", "Better today")
        child.press("Next")
        child.press("Next")
        child.press("Save")
        child.finishToMain()
        FromStart.waitFor { s.screen.texts().takeIf { "Notes: Better today" in it } }

        val diagnosis = FromStart.waitFor {
            Org.get().records("Diagnosis__c").singleOrNull { it.optString("External_GUID__c") == "DG-305" && it.optString("Notes__c") == "Better today" }
        }
        assertEquals("Mastitis", diagnosis.optString("Disease_Condition__c"))
        assertEquals(1, Org.get().records("Animal_Treatment__c").count { it.optString("Parent_GUID__c") == "DG-305" })

        s.press("Edit")
        val removal = s.child()
        removal.press("Remove Sick / Mortality")
        removal.press("Remove")
        removal.finishToMain()
        FromStart.waitFor {
            Org.get().records("Animal_Treatment__c").singleOrNull { it.optString("External_GUID__c") == "AT-305" && it.optString("Active__c") == "false" }
        }
        s.press("Records")
        s.press("Sick and diseased")
        FromStart.waitFor { s.screen.texts().takeIf { t -> "304: Mastitis" in t && t.none { it.startsWith("305") } } }
    }
}
