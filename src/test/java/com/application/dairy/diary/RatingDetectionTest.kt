package com.application.dairy.diary

import android.content.Intent
import app.apmdb.ApmDbHandle
import com.application.dairy.diary.login.activity.MainActivity
import com.application.dairy.diary.reporting.ReportingTestSupport
import com.application.dairy.diary.reporting.ReportingTestSupport.await
import com.instabug.library.networkv2.LocalServer
import com.instabug.survey.ui.SurveyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job M8: the rating prompt (a survey the server marks as the in-app rating) shows on the main screen
 * when the SDK shows surveys, and its choices act through the first commit's dialog callbacks.
 */
@RunWith(RobolectricTestRunner::class)
class RatingDetectionTest {
    private fun column(id: Int, name: String) = ApmDbHandle.getInstance().openDatabase()
        .rawQuery("SELECT $name FROM surveys_table WHERE survey_id = $id").use { if (it.moveToFirst()) it.getLong(0) else -1L }

    /** The server's rating survey (its own id: the SDK's database outlives a test), auto-shown by the main screen: the prompt's screen. */
    private fun shownPrompt(id: Int): SurveyActivity {
        LocalServer.get().clear()
        LocalServer.get().store("/surveys", """{"surveys":[{"id":$id,"type":0,"title":"Enjoying the diary?","token":"tk-$id","in_app_rating":true}]}""")
        ReportingTestSupport.startSdk()
        await { column(id, "answered") == 0L }
        LandTestSupport.online()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("farmId", "F1")).setup().get()
        var shown: Intent? = null
        await { shown = shadowOf(main).nextStartedActivity; shown?.component?.className == SurveyActivity::class.java.name }
        return Robolectric.buildActivity(SurveyActivity::class.java, shown).setup().get()
    }

    @Test
    fun rateOpensTheStoreAndTheSurveyIsAnsweredAndSent() {
        val prompt = shownPrompt(77)
        ReportingTestSupport.press(prompt, "Rate")

        assertTrue(shadowOf(prompt).nextStartedActivity.data.toString().endsWith("details?id=" + prompt.packageName))
        assertTrue(prompt.isFinishing)
        await { LocalServer.get().received("/surveys/77/responses").isNotEmpty() && column(77, "answered") == 1L }
        assertEquals(1L, column(77, "answered"))
    }

    /** Later goes back to the survey screen: the survey is kept dismissed, unanswered, and nothing is sent. */
    @Test
    fun laterKeepsTheSurveyDismissedForAnotherTime() {
        val prompt = shownPrompt(78)
        ReportingTestSupport.press(prompt, "Later")

        assertTrue(prompt.isFinishing)
        await { column(78, "dismissed_at") > 0L }
        assertEquals(0L, column(78, "answered"))
        assertTrue(LocalServer.get().received("/surveys/78/responses").isEmpty())
    }
}
