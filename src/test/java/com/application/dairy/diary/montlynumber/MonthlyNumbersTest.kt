package com.application.dairy.diary.montlynumber

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ShownScreen
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.recordings.MhcTestSupport
import app.recordings.MhcTestSupport.idle
import app.recordings.MhcTestSupport.waitFor
import app.util2.TreatmentFormatter
import androidx.compose.runtime.CompositionLocalProvider
import com.application.dairy.diary.montlynumber.presentation.FeedPadScreen
import com.application.dairy.diary.montlynumber.presentation.LocalMonthlyNumberNav
import com.application.dairy.diary.montlynumber.presentation.LocalMonthlyNumberViewModel
import com.application.dairy.diary.montlynumber.presentation.MonthlyNumberOverview
import com.application.dairy.diary.montlynumber.presentation.StandOffPadScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import orgstandin.Org

/**
 * Job K1: the month's overview (route mn_overview) opens the feed pad; its numbers entered go up as the season's FDR entries
 * (one a unit, the month's column) under the season's FDR page, and the next category opens.
 * (The routes are hosted here as MNActivity's graph hosts them: MNActivity waits for the app's
 * content hub.)
 */
@RunWith(RobolectricTestRunner::class)
class MonthlyNumbersTest {
    @Test
    fun theFeedPadDaysOfMayGoUp() {
        val (vm, aspireId) = MhcTestSupport.farmViewModel("MN", "a0F000000000009")
        val season = TreatmentFormatter.seasonRanges(aspireId).first

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val nav = rememberNavController()
            // as MNActivity's graph hosts its routes
            CompositionLocalProvider(LocalMonthlyNumberNav provides nav, LocalMonthlyNumberViewModel provides vm) {
                NavHost(nav, "mn_overview") {
                    composable("mn_overview", content = { _: i4.k_2, _: Any?, _: Int -> MonthlyNumberOverview(nav, vm, "May", 1) })
                    composable("mn_feed_pad", content = { _: i4.k_2, _: Any?, _: Int -> FeedPadScreen(nav, vm) })
                    composable("mn_stand_off_pad", content = { _: i4.k_2, _: Any?, _: Int -> StandOffPadScreen(nav, vm) })
                }
            }
        }
        waitFor { ShownScreen.of(activity)!!.texts().takeIf { "Feed Pad" in it } }
        ShownScreen.of(activity)!!.click("Feed Pad")
        idle()
        ShownScreen.of(activity)!!.click("Yes")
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
        assertEquals("1", Org.get().records("Recording_Page_Entry__c").single { it.optString("Entry_ID__c") == "${fdrId}_Feed_Pads_Used" }.optString("May__c"))
        assertTrue(Org.get().records("Recording_Page__c").any { it.optString("FDR_ID__c") == fdrId })
        assertTrue(waitFor { ShownScreen.of(activity)!!.texts().takeIf { "2. Stand-off / Loafing Pad" in it } }.isNotEmpty())
    }
}
