package com.application.dairy.diary.survey

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.view.ViewGroup
import app.apmdb.ApmDbHandle
import com.application.dairy.diary.LandTestSupport
import com.application.dairy.diary.login.activity.MainActivity
import com.application.dairy.diary.reporting.ReportingTestSupport
import com.application.dairy.diary.reporting.ReportingTestSupport.await
import com.instabug.library.networkv2.LocalServer
import com.instabug.survey.R
import com.instabug.survey.ui.SurveyActivity
import com.instabug.survey.ui.custom.NpsView
import org.json.JSONArray
import survey.SurveysValidator
import surveymodel.Survey
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Job M5: a survey the SDK's server holds shows on the main screen once it turns auto showing on; its NPS and text answers go back. */
@RunWith(RobolectricTestRunner::class)
class SurveyTest {
    @Test
    fun aSurveyAutoShownOnTheMainScreenIsAnsweredAndSent() {
        LocalServer.get().clear()
        LocalServer.get().store("/surveys", """{"surveys":[{"id":41,"type":0,"title":"Diary","token":"tk-41",
            "questions":[{"id":5,"title":"How likely are you to recommend the diary?","type":1},{"id":6,"title":"What would you change?","type":0}]}]}""")
        ReportingTestSupport.startSdk()
        await { ApmDbHandle.getInstance().openDatabase().rawQuery("SELECT survey_id FROM surveys_table").use { it.count } == 1 }

        LandTestSupport.online()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("farmId", "F1")).setup().get()
        var shown: Intent? = null
        await { shown = shadowOf(main).nextStartedActivity; shown?.component?.className == SurveyActivity::class.java.name }

        val survey = Robolectric.buildActivity(SurveyActivity::class.java, shown).setup().get()
        LandTestSupport.idle()
        val nps = survey.findViewById<NpsView>(R.id.instabug_survey_nps_layout)!!
        (nps as ViewGroup).getChildAt(9).performClick()
        val submit = survey.findViewById<View>(R.id.instabug_btn_submit)!!
        submit.performClick()
        LandTestSupport.idle()
        // The text question: its answer field opens the editor.
        survey.findViewById<View>(R.id.instabug_edit_text_answer)!!.performClick()
        val editor = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(editor).view as EditText).setText("Calving reminders")
        editor.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        LandTestSupport.idle()
        submit.performClick()
        await { LocalServer.get().received("/surveys/41/responses").isNotEmpty() }

        val answers = JSONArray(LocalServer.get().received("/surveys/41/responses").single().getJSONObject("body").getString("responses"))
        assertEquals(5L, answers.getJSONObject(0).getLong("question_id"))
        assertEquals("9", answers.getJSONObject(0).getString("value"))
        assertEquals(6L, answers.getJSONObject(1).getLong("question_id"))
        assertEquals("Calving reminders", answers.getJSONObject(1).getString("value"))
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
