package app.elrinex.sync

import androidx.compose.ui.text.input.TextFieldValue
import com.application.dairy.diary.elrinex.ElrinexActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org
import start.FromStart

/**
 * Job G1 from the app's start: two paddocks added from the add-record sheet (the second first under a
 * name the farm has, which the form questions), then one edited from Elrinex Management; the org holds
 * both on the farm, and the farm's paddock list shows them.
 */
@RunWith(RobolectricTestRunner::class)
class AddPaddockTest {
    private fun FromStart.Child.fill(name: String, area: String) {
        screen.enter("PADDOCK NAME", TextFieldValue(name))
        screen.enter("AREA (HA)", TextFieldValue(area))
        FromStart.idle()
    }

    private fun inOrg(name: String) = Org.get().records("Block__c").firstOrNull { it.optString("Name") == name }

    @Test
    fun twoPaddocksAreAddedAndOneEdited() {
        FromStart.farms("G1-1" to "Hill Farm")
        val s = FromStart.open()

        s.press("Icon button")
        s.press("Select Paddocks")
        s.started().apply {
            FromStart.waitFor { screen.texts().takeIf { "Add Paddock" in it } }
            fill("East 3", "4.5")
            press("Save")
            finishToMain()
        }
        FromStart.waitFor { inOrg("East 3") }

        s.press("Icon button")
        s.press("Select Paddocks")
        s.started().apply {
            // the name is the farm's other paddock's: the form asks before saving (once it has the farm's paddocks)
            FromStart.waitFor { (activity as ElrinexActivity).viewModel.elrinexEntries.value.takeIf { it.isNotEmpty() } }
            fill("east 3", "2")
            FromStart.waitFor { screen.click("Save"); screen.texts().takeIf { "A paddock with this name already exists" in it } }
            press("Cancel")
            fill("West 1", "2")
            press("Save")
            finishToMain()
        }
        FromStart.waitFor { inOrg("West 1") }

        s.press("My Farm")
        s.press("Elrinex Management")
        s.press("East 3")
        s.started().apply {
            FromStart.waitFor { screen.texts().takeIf { "Edit Paddock" in it && screen.find("PADDOCK NAME")?.value.toString() == "East 3" } }
            fill("East 3", "5.25")
            press("Save")
            finishToMain()
        }

        val east = FromStart.waitFor { inOrg("East 3")?.takeIf { it.optString("Block_Area__c") == "5.25" } }
        val west = inOrg("West 1")!!
        assertEquals(listOf("G1-1", "G1-1"), listOf(east, west).map { it.getJSONObject("Farm__r").getString("Aspire_ID__c") })
        assertEquals(1, Org.get().records("Block__c").count { it.optString("Name").equals("east 3", ignoreCase = true) })
        // the farm's paddock list shows both
        s.main.onBackPressed()
        s.press("Farm Details")
        FromStart.waitFor { s.screen.texts().takeIf { "East 3" in it && "West 1" in it } }
    }
}
