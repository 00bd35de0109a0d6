package com.application.dairy.diary.login.activity

import app.sync4.SyncTestSupport
import com.application.dairy.diary.MyFarmTab
import com.application.dairy.diary.dornera.DorneRaActivity
import com.application.dairy.diary.landapplication.LandApplicationActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.FromStart

/** Job A16: the diary home's to-do list and last sync, its add-record sheet starting the adds for the farm in use. */
@RunWith(RobolectricTestRunner::class)
class DiaryHomeTest {
    @Test
    fun theDiaryHomeListsWhatIsDueAndStartsTheAdds() {
        FromStart.farms("A-1" to "Hill Farm")
        // an open farm environment plan action of the farm, past its target date
        SyncTestSupport.orgRecord(
            "Actions__c", "Farm__r" to JSONObject().put("Aspire_ID__c", "A-1"), "Active__c" to "true",
            "Source_Status__c" to "open", "Target_Completion_Date__c" to "2025-01-10", "Action_Name__c" to "Fence the stream",
            "Action_GMP__c" to "GMP-1", "LastModifiedBy" to JSONObject().put("Name", "Fran Farmer"),
        )
        val s = FromStart.open()
        FromStart.waitFor { s.screen.texts().takeIf { "ACTION OVERDUE" in it } }
        assertTrue("TODAY" in s.screen.texts())
        assertTrue(s.screen.texts().any { it.startsWith("Last Sync:") })

        // the add-record sheet: an animal treatment, then a land application, for the farm in use
        s.press("Icon button")
        s.press("Add Treatment")
        val treatment = FromStart.waitFor { shadowOf(s.main).nextStartedActivityForResult }
        assertEquals(DorneRaActivity::class.java.name, treatment.intent.component?.className)
        assertEquals(101, treatment.requestCode)
        assertEquals("A-1", treatment.intent.getStringExtra("Aspire_Id"))
        s.press("Icon button")
        s.press("Land Application")
        val land = FromStart.waitFor { shadowOf(s.main).nextStartedActivityForResult }
        assertEquals(LandApplicationActivity::class.java.name, land.intent.component?.className)
        assertEquals(115, land.requestCode)
        assertEquals("A-1", land.intent.getStringExtra("Aspire_Id"))

        // the to-do entry opens the farm's actions
        s.press("1 FEP Action to Complete")
        FromStart.waitFor { s.main.navController?.currentDestination?.route?.takeIf { it == MyFarmTab.route } }
    }
}
