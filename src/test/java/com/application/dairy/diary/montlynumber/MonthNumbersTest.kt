package com.application.dairy.diary.montlynumber

import app.util2.TreatmentFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org
import start.FromStart

/**
 * Job K1: Records, Monthly Numbers opens MNActivity on the seasons' summary; the season's first
 * month opens its overview, and the feed pad's numbers (Next stays off until the question is
 * answered) go up as the season's FDR entries of that month, under the season's FDR page.
 */
@RunWith(RobolectricTestRunner::class)
class MonthNumbersTest {
    @Test
    fun aMonthsFeedPadNumbersGoUp() {
        FromStart.farms("MN-1" to "Hill Farm")
        val s = FromStart.open()
        s.press("Records")
        s.press("Monthly Numbers")
        val numbers = s.child()
        val month = FromStart.waitFor { numbers.screen.items().firstOrNull { it.kind == "row" } }.label.substringBefore(" ")
        numbers.press(month)
        numbers.press("Feed Pad")
        FromStart.waitFor { numbers.screen.find("Yes") }
        // not answered yet: Next does nothing
        assertEquals(false, numbers.screen.click("Next"))
        numbers.press("Yes")
        numbers.screen.enter("Days used", "12")
        numbers.screen.enter("Hours a day", "3")
        numbers.screen.enter("Percentage of the herd", "80")
        FromStart.idle()
        numbers.press("Next")
        FromStart.waitFor { numbers.screen.texts().takeIf { "2. Stand-off / Loafing Pad" in it } }

        val fdrId = "MN-1/" + TreatmentFormatter.seasonRanges("MN-1").first
        val field = month + "__c"
        val days = FromStart.waitFor { Org.get().records("Recording_Page_Entry__c").firstOrNull { it.optString("Entry_ID__c") == "${fdrId}_Feed_Pads_Days" } }
        assertEquals("12", days.optString(field))
        assertEquals(fdrId, days.optString("FDRID__c"))
        assertEquals("1", Org.get().records("Recording_Page_Entry__c").single { it.optString("Entry_ID__c") == "${fdrId}_Feed_Pads_Used" }.optString(field))
        FromStart.waitFor { Org.get().records("Recording_Page__c").firstOrNull { it.optString("FDR_ID__c") == fdrId } }
    }
}
