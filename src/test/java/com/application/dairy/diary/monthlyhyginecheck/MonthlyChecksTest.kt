package com.application.dairy.diary.monthlyhyginecheck

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org
import start.FromStart

/**
 * Job J1: Records, Monthly Hygiene Check; in two months of the list the plant wash check is opened
 * from the month's summary and answered in MHCActivity (the first month with its recycle wash time
 * left empty), then closed. Each answer reaches the org as the month's plant wash entry.
 */
@RunWith(RobolectricTestRunner::class)
class MonthlyChecksTest {
    @Test
    fun twoMonthsPlantWashAnswered() {
        FromStart.farms("MC-1" to "Hill Farm")
        val s = FromStart.open()
        s.press("Records")
        s.press("Monthly Hygiene Check")
        val months = FromStart.waitFor { s.screen.items().filter { it.kind == "row" }.map { it.label.substringBefore(" ") }.takeIf { it.size >= 2 } }
        val keys = ArrayList<String>()
        for ((n, month) in months.take(2).withIndex()) {
            if (n > 0) { s.press("Records"); s.press("Monthly Hygiene Check") }
            s.press(month)
            s.press("1. Plant wash")
            val check = s.child()
            keys.add(check.intent.getStringExtra("recordingSelectedMonth")!!)
            FromStart.waitFor { check.screen.find("Next") }
            check.screen.enter("Wash start temperature (\u00b0C) e.g. 80", "80")
            check.screen.enter("Wash end temperature (\u00b0C) e.g. 60", "6$n")
            if (n == 1) check.screen.enter("Recycle wash time (min) e.g. 10", "10")
            FromStart.idle()
            check.press("Next")
            // the check is kept once the next page shows
            FromStart.waitFor { check.screen.find("Previous") }
            check.press("Close")
            check.finishToMain()
            // back on the month's summary, which reads the check again
            FromStart.waitFor { s.screen.find(if (n == 1) "1. Plant wash Complete" else "1. Plant wash Incomplete") }
        }

        val entries = keys.mapIndexed { n, key ->
            FromStart.waitFor { Org.get().records("Recording_Page_Entry__c").firstOrNull { it.optString("Entry_ID__c") == "MC-1_${key}_PLANT_WASH" && it.optString("Wash_End_Temp__c") == "6$n" } }
        }
        assertEquals(listOf("INCOMPLETE", "COMPLETE"), entries.map { it.optString("Status__c") })
        assertEquals(listOf(true, false), entries.map { it.isNull("Recycle_Wash_Time__c") })
    }
}
