package app.elrinex

import app.sync4.SyncTestSupport
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org
import start.FromStart
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Jobs G2 and G3 from the app's start: My Farm's paddock list opens a paddock's history, a note added
 * there is read back in the history rows, opened again and changed; the org holds the note.
 */
@RunWith(RobolectricTestRunner::class)
class PaddockNoteTest {
    @Test
    fun aNoteIsAddedAndReadBackInTheHistory() {
        FromStart.farms("G3-1" to "Hill Farm")
        SyncTestSupport.orgRecord("Block__c", "Name" to "Creek #2 & Co", "Block_Area__c" to "3", "Active__c" to "true",
            "External_GUID__c" to "BLK-G3", "Farm__r" to JSONObject().put("Aspire_ID__c", "G3-1"))
        val s = FromStart.open()
        s.press("My Farm")
        s.press("Farm Details")
        s.press("Creek #2 & Co")
        FromStart.waitFor { s.screen.texts().takeIf { "No history" in it && "Creek #2 & Co" in it } }

        s.press("Add note")
        s.screen.enter("Note", "Fence mended")
        s.press("Save")
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        s.press("$today Fence mended")
        FromStart.waitFor { s.screen.texts().takeIf { "Edit note" in it } }
        assertEquals("Fence mended", s.screen.find("Note")!!.value)
        s.screen.enter("Note", "Fence and gate mended")
        s.press("Save")
        FromStart.waitFor { s.screen.texts().takeIf { "$today Fence and gate mended" in it && "No history" !in it } }

        val note = FromStart.waitFor {
            Org.get().records("Melvomex_Application__c").singleOrNull { it.optString("Notes__c") == "Fence and gate mended" }
        }
        assertEquals("G3-1", note.getJSONObject("Farm__r").getString("Aspire_ID__c"))
    }
}
