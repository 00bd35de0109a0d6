package com.application.dairy.diary

import app.apmdb.ApmDbHandle
import com.application.dairy.diary.reporting.ReportingTestSupport
import com.application.dairy.diary.reporting.ReportingTestSupport.await
import com.instabug.library.networkv2.LocalServer
import com.instabug.survey.ui.SurveyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.FromStart
import start.NewProcessRunner

/**
 * Job M8, from the app's start: the rating prompt (a survey the server marks as the in-app rating)
 * shows on the main screen at the app's next start; Rate opens the app's page in the store and the
 * survey goes back answered.
 */
@RunWith(NewProcessRunner::class)
class RatingDetectionTest {
    @Test
    fun rateOnThePromptOverTheMainScreenOpensTheStoreAndSendsTheSurvey() {
        // the server has no survey yet (an earlier test's are not this one's)
        LocalServer.get().clear()
        val first = FromStart.open()
        // the first start's fetch has come (and found none) before the server holds the prompt
        await { LocalServer.get().received("/surveys").isNotEmpty() }
        LocalServer.get().clear()
        LocalServer.get().store("/surveys", """{"surveys":[{"id":77,"type":0,"title":"Enjoying the diary?","token":"tk-77","in_app_rating":true}]}""")
        // the SDK fetches the server's surveys as the app starts
        val session = first.restart()

        val shown = FromStart.waitFor { shadowOf(session.main).nextStartedActivity?.takeIf { it.component?.className == SurveyActivity::class.java.name } }
        session.mainController.pause()
        val prompt = Robolectric.buildActivity(SurveyActivity::class.java, shown).setup().get()
        session.mainController.stop()
        ReportingTestSupport.press(prompt, "Rate")

        assertTrue(shadowOf(prompt).nextStartedActivity.data.toString().endsWith("details?id=" + prompt.packageName))
        assertTrue(prompt.isFinishing)
        await { LocalServer.get().received("/surveys/77/responses").isNotEmpty() }
        val answered = ApmDbHandle.getInstance().openDatabase()
            .rawQuery("SELECT answered FROM surveys_table WHERE survey_id = 77").use { it.moveToFirst(); it.getLong(0) }
        assertEquals(1L, answered)
    }
}
