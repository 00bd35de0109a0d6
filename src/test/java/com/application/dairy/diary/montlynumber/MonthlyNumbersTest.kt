package com.application.dairy.diary.montlynumber

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ShownScreen
import androidx.compose.runtime.remember
import androidx.navigation.compose.ComposeNavigator
import app.widget.ContextWidget
import app.recordings.MhcTestSupport
import app.recordings.MhcTestSupport.idle
import app.recordings.MhcTestSupport.waitFor
import app.util2.TreatmentFormatter
import com.application.dairy.diary.montlynumber.presentation.MonthlyNumberOverview
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import orgstandin.Org

/**
 * Job K1: the month's overview (route mn_overview, on the main graph's ContextWidget: its season
 * observer shows the season's state) opens MNActivity at the feed pad; its numbers
 * entered go up as the season's FDR entries (one a unit, the month's column) under the season's FDR
 * page, and the activity goes on to the next category.
 */
@RunWith(RobolectricTestRunner::class)
class MonthlyNumbersTest {
    @Test
    fun theFeedPadDaysOfMayGoUp() {
        val (vm, aspireId) = MhcTestSupport.farmViewModel("MN", "a0F000000000009")
        val season = TreatmentFormatter.seasonRanges(aspireId).first

        val main = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        main.setContent { MonthlyNumberOverview(remember { ContextWidget(main).apply { navigatorProvider.addNavigator(ComposeNavigator()) } }, vm, "May", 1) }
        waitFor { ShownScreen.of(main)!!.texts().takeIf { "Feed Pad" in it && "Season: Not started" in it } }
        ShownScreen.of(main)!!.click("Feed Pad")
        val activity = Robolectric.buildActivity(MNActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        waitFor { ShownScreen.of(activity)!!.takeIf { it.find("Yes") != null } }.click("Yes")
        idle()
        val screen = ShownScreen.of(activity)!!
        screen.enter("Days used", "12")
        screen.enter("Hours a day", "3")
        screen.enter("Percentage of the herd", "80")
        idle()
        ShownScreen.of(activity)!!.click("Next")

        val fdrId = "$aspireId/$season"
        val days = waitFor { Org.get().records("Recording_Page_Entry__c").firstOrNull { it.optString("Entry_ID__c") == "${fdrId}_Feed_Pads_Days" } }
        assertEquals("12", days.optString("May__c"))
        assertEquals(fdrId, days.optString("FDRID__c"))
        assertEquals("1", waitFor { Org.get().records("Recording_Page_Entry__c").firstOrNull { it.optString("Entry_ID__c") == "${fdrId}_Feed_Pads_Used" } }.optString("May__c"))
        waitFor { Org.get().records("Recording_Page__c").firstOrNull { it.optString("FDR_ID__c") == fdrId } }
        assertTrue(waitFor { ShownScreen.of(activity)!!.texts().takeIf { "2. Stand-off / Loafing Pad" in it } }.isNotEmpty())
    }

    /** The last category (breeding bulls): a mob added, Next sends it up and MNActivity finishes. */
    @Test
    fun theBullsGoUpAndTheActivityFinishes() {
        val (_, aspireId) = MhcTestSupport.farmViewModel("MN", "a0F000000000010")
        val intent = Intent(RuntimeEnvironment.getApplication(), MNActivity::class.java).putExtra("NAV_MONTHLY_FDR", "nav_breeding_bulls")
            .putExtra("Aspire_Id", aspireId).putExtra("arg_nav_month", "May").putExtra("arg_nav_season", 1)
        val activity = Robolectric.buildActivity(MNActivity::class.java, intent).setup().get()
        waitFor { ShownScreen.of(activity)?.takeIf { it.find("Yes") != null } }.click("Yes")
        idle()
        ShownScreen.of(activity)!!.click("Add a mob")
        waitFor { ShownScreen.of(activity)?.takeIf { it.find("Jersey") != null } }.click("Jersey")
        idle()
        ShownScreen.of(activity)!!.enter("Number of animals", "4")
        idle()
        ShownScreen.of(activity)!!.click("Save")
        waitFor { ShownScreen.of(activity)?.takeIf { "Jersey" in it.texts() } }.click("Next")

        waitFor { activity.isFinishing.takeIf { it } }
        val season = TreatmentFormatter.seasonRanges(aspireId).first
        // the upload may still be running as the activity finishes
        val entries = waitFor { Org.get().records("Recording_Page_Entry__c").filter { it.optString("FDRID__c") == "$aspireId/$season" }.takeIf { l -> l.any { it.optString("Entry_ID__c").endsWith("_Breeding_Bulls_Used") } && l.any { it.optString("May__c") == "4" } } }
        assertEquals("1", entries.single { it.optString("Entry_ID__c").endsWith("_Breeding_Bulls_Used") }.optString("May__c"))
        assertTrue(entries.any { it.optString("Entry_ID__c").contains("_Breeding_Bulls_") && it.optString("May__c") == "4" })
    }
}
