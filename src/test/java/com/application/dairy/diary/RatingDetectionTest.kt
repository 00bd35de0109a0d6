package com.application.dairy.diary

import android.app.Activity
import android.graphics.Insets
import android.view.WindowInsets
import app.modes.ReproModes
import app.rating.detection.ActivityExecutor
import com.application.dairy.diary.reporting.ReportingTestSupport
import android.content.Intent
import app.apmdb.ApmDbHandle
import com.application.dairy.diary.login.activity.MainActivity
import com.application.dairy.diary.reporting.ReportingTestSupport.await
import com.instabug.library.networkv2.LocalServer
import com.instabug.survey.ui.SurveyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/**
 * Job M8: the SDK that MainApplication builds starts the rating dialog detection on each created screen;
 * the time the keyboard stays shown there is reported on the detection's executor. The rating prompt
 * (a survey the server marks as the in-app rating) shows on the main screen, and its choices act.
 */
@RunWith(RobolectricTestRunner::class)
class RatingDetectionTest {
    private fun keyboard(shown: Boolean) = WindowInsets.Builder()
        .setVisible(WindowInsets.Type.ime(), shown)
        .setInsets(WindowInsets.Type.ime(), if (shown) Insets.of(0, 0, 0, 800) else Insets.NONE)
        .build()

    /** Creates a screen and waits for the detection's set-up for it (on its executor, then on the main thread). */
    private fun <T> created(create: () -> T): T {
        val screen = create()
        (ReproModes.basicModeProvider.value as ActivityExecutor).executor.submit {}.get()
        ShadowLooper.idleMainLooper()
        return screen
    }

    @Test
    fun keyboardShownOnAScreenIsTimed() {
        ReportingTestSupport.startSdk()
        val detection = ReproModes.basicModeProvider.value as ActivityExecutor
        // As in a new process: no earlier test's screen holds the keyboard listener.
        detection.keyboardDetector.listenerRef = null
        val screen = created { Robolectric.buildActivity(Activity::class.java).setup().get() }
        val listener = detection.keyboardDetector.listenerRef!!.get()!!
        // A second screen while the first one's listener lives gets no other listener.
        created { Robolectric.buildActivity(Activity::class.java).setup() }
        assertSame(listener, detection.keyboardDetector.listenerRef!!.get())

        val window = screen.window.decorView
        window.dispatchApplyWindowInsets(keyboard(true))
        Thread.sleep(300)
        window.dispatchApplyWindowInsets(keyboard(false))
        detection.executor.submit {}.get()

        val spans = ShadowLog.getLogsForTag("IBG-Core").mapNotNull {
            Regex("Keyboard was shown for (\\d+) ms").find(it.msg)?.groupValues?.get(1)?.toLong()
        }
        assertTrue(spans.toString(), spans.size == 1 && spans[0] >= 300)
    }

    @Test
    fun theRatingPromptOnTheMainScreenOpensTheStoreAndIsAnswered() {
        LocalServer.get().clear()
        LocalServer.get().store("/surveys", """{"surveys":[{"id":77,"type":0,"title":"Enjoying the diary?","token":"tk-77","in_app_rating":true}]}""")
        ReportingTestSupport.startSdk()
        val answered = { ApmDbHandle.getInstance().openDatabase().rawQuery("SELECT answered FROM surveys_table WHERE survey_id = 77").use { if (it.moveToFirst()) it.getInt(0) else -1 } }
        await { answered() == 0 }

        LandTestSupport.online()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("farmId", "F1")).setup().get()
        var shown: Intent? = null
        await { shown = shadowOf(main).nextStartedActivity; shown?.component?.className == SurveyActivity::class.java.name }
        val prompt = Robolectric.buildActivity(SurveyActivity::class.java, shown).setup().get()
        ReportingTestSupport.press(prompt, "Rate")

        assertTrue(shadowOf(prompt).nextStartedActivity.data.toString().endsWith("details?id=" + prompt.packageName))
        assertTrue(prompt.isFinishing)
        await { LocalServer.get().received("/surveys/77/responses").isNotEmpty() && answered() == 1 }
        assertEquals(1, answered())
    }
}
