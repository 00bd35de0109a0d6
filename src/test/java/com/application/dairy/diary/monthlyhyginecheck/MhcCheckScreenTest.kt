package com.application.dairy.diary.monthlyhyginecheck

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ShownScreen
import app.recordings.MhcTestSupport.idle
import app.recordings.MhcTestSupport.waitFor
import app.sync4.SyncTestSupport
import app.sync5.RecordingPageSync
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import com.application.dairy.diary.monthlyhyginecheck.model.Questions
import com.application.dairy.diary.monthlyhyginecheck.presentation.MhcChecksScreen
import com.application.dairy.diary.monthlyhyginecheck.presentation.MhcViewModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import orgstandin.Org

/**
 * Job J1: the month's first check (the plant wash readings) answered on the check screen is kept as
 * a COMPLETE entry of the month's page and sent to the org. (The screen is hosted here as
 * MHCActivity hosts it: MHCActivity waits for the shell's content hub.)
 */
@RunWith(RobolectricTestRunner::class)
class MhcCheckScreenTest {
    @Test
    fun theWashReadingsGoUpAsACompleteEntry() {
        SyncTestSupport.online()
        val user = SyncTestSupport.signIn()
        // the month's page, as the month summary made it before opening the check
        Org.get().insert("Recording_Page__c", JSONObject().put("MPC_ID__c", "A100_20250501").put("Name", "Monthly Hygiene Assessment - 05/2025"))
        runBlocking { RecordingPageSync(user).syncDown() }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val questions = activity.assets.open("questions.json").bufferedReader().use { Gson().fromJson(it, Questions::class.java) }
        val viewModel = MhcViewModel(questions, user)
        activity.setContent {
            MhcChecksScreen(viewModel, 0, 5, "a0F000000000001", "A100", "20250501") { activity.finish() }
        }
        val screen = waitFor { ShownScreen.of(activity)!!.takeIf { it.find("Next") != null } }
        screen.enter("Wash start temperature (\u00b0C) e.g. 80", "80")
        screen.enter("Wash end temperature (\u00b0C) e.g. 60", "60")
        screen.enter("Recycle wash time (min) e.g. 10", "10")
        idle()
        ShownScreen.of(activity)!!.click("Next")

        val entry = waitFor { Org.get().records("Recording_Page_Entry__c").firstOrNull { it.optString("Entry_ID__c") == "A100_20250501_PLANT_WASH" } }
        assertEquals("COMPLETE", entry.optString("Status__c"))
        assertEquals("80", entry.optString("Wash_Start_Temp__c"))
        assertEquals("a0F000000000001", entry.optString("Farm__c"))
    }
}
