package com.application.dairy.diary.survey

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.application.dairy.diary.reporting.ReportingTestSupport.await
import com.instabug.library.networkv2.LocalServer
import com.instabug.survey.R
import com.instabug.survey.ui.SurveyActivity
import com.instabug.survey.ui.custom.NpsView
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import start.FromStart
import start.NewProcessRunner
import survey.SurveysValidator
import surveymodel.Survey

/**
 * Job M5, from the app's start: a survey the SDK's server holds shows on the main screen (which turns
 * auto showing on) at the app's next start; its NPS question is submitted only once answered, and its
 * NPS and text answers go back.
 */
@RunWith(NewProcessRunner::class)
class SurveyTest {
    @Test
    fun aSurveyShownOnTheMainScreenIsAnsweredAndSent() {
        val first = FromStart.open()
        LocalServer.get().clear()
        LocalServer.get().store("/surveys", """{"surveys":[{"id":41,"type":0,"title":"Diary","token":"tk-41",
            "questions":[{"id":5,"title":"How likely are you to recommend the diary?","type":1},{"id":6,"title":"What would you change?","type":0}]}]}""")
        // the SDK fetches the server's surveys as the app starts
        val session = first.restart()

        val shown = FromStart.waitFor { shadowOf(session.main).nextStartedActivity?.takeIf { it.component?.className == SurveyActivity::class.java.name } }
        session.mainController.pause()
        val survey = Robolectric.buildActivity(SurveyActivity::class.java, shown).setup().get()
        session.mainController.stop()
        FromStart.idle()
        val submit = survey.findViewById<View>(R.id.instabug_btn_submit)!!
        // no score chosen yet: submit does nothing
        FromStart.tap(submit)
        assertTrue(survey.findViewById<View>(R.id.instabug_survey_nps_layout) != null)
        (survey.findViewById<NpsView>(R.id.instabug_survey_nps_layout) as ViewGroup).getChildAt(9).performClick()
        FromStart.tap(submit)
        // the text question: its answer field opens the editor
        survey.findViewById<View>(R.id.instabug_edit_text_answer)!!.performClick()
        val editor = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(editor).view as EditText).setText("Calving reminders")
        editor.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        FromStart.idle()
        FromStart.tap(submit)
        await { LocalServer.get().received("/surveys/41/responses").isNotEmpty() }

        val answers = JSONArray(LocalServer.get().received("/surveys/41/responses").single().getJSONObject("body").getString("responses"))
        assertEquals(listOf(5L to "9", 6L to "Calving reminders"),
            List(answers.length()) { answers.getJSONObject(it).let { a -> a.getLong("question_id") to a.getString("value") } })
        assertTrue(survey.isFinishing)
    }

    private fun survey(id: Long, set: Survey.() -> Unit = {}) = Survey().apply { this.id = id; set() }

    /** The validator's own rules: answered, once-shown and bypass-only surveys stay out. */
    @Test
    fun answeredShownAndBypassOnlySurveysStayOut() {
        val validator = SurveysValidator(null, "2.4.1", "24", 0)
        val valid = validator.filterValidSurveys(mutableListOf(
            survey(1),
            survey(5) { answered = true },
            survey(6) { localState.shown = true },
            survey(7) { type = 1 },
        ))
        assertEquals(listOf(1L), valid.map { it.id })
    }
}
