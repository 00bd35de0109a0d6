package com.application.dairy.diary.reporting

import app.instabug.consent.AttachmentsFragment
import com.application.dairy.diary.reporting.ReportingTestSupport.await
import com.application.dairy.diary.reporting.ReportingTestSupport.follow
import com.application.dairy.diary.reporting.ReportingTestSupport.press
import com.application.dairy.diary.reporting.ReportingTestSupport.shake
import com.instabug.bug.invocation.invocationdialog.InstabugDialogActivity
import com.instabug.bug.view.reporting.ReportingContainerActivity
import com.instabug.library.networkv2.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.FromStart
import start.NewProcessRunner

/**
 * Jobs M2 (a screen recording joins the report) and M3 (the user's taps and the screens they went
 * through go with the report), from the app's start: MainApplication builds the SDK, the user signs in
 * and shakes on the main screen.
 */
@RunWith(NewProcessRunner::class)
class ReportingFromStartTest {
    @Test
    fun theUsersTapsAndTheScreensTheyWentThroughGoWithTheReport() {
        val session = FromStart.open()
        LocalServer.get().clear()

        reportFromMain(session, "Wrong cow on the main screen")

        val state = org.json.JSONObject(LocalServer.get().received("/state_logs").single().getJSONObject("body").getString("state"))
        val steps = org.json.JSONArray(state.getString("user_steps")).let { a -> List(a.length()) { a.getString(it) } }
        // The sign-in form's button, tapped through its window, is a step of its screen.
        assertTrue(steps.toString(), steps.any { it.startsWith("DDLoginActivity - TAP") })
        assertTrue(steps.none { it.contains("InstabugDialogActivity") || it.contains("ReportingContainerActivity") })
        // The screens the user went through, each captured once shown, go packed with the report.
        assertEquals(true, state.getBoolean("visual_user_steps"))
        val packed = LocalServer.get().received("/attachments")
            .single { it.getJSONObject("body").getString("metadata[file_type]") == "VISUAL_USER_STEPS" }
        val zip = java.util.zip.ZipInputStream(java.io.ByteArrayInputStream(android.util.Base64.decode(packed.getString("file_content"), 0)))
        val screens = generateSequence { zip.nextEntry?.name }.toList()
        // the launcher, the sign-in form, the launcher again, the main screen
        assertEquals(screens.toString(), 4, screens.count { Regex("step\\d+\\.png").matches(it) })
    }

    /**
     * From the app's main screen, as its user reports: a shake opens the prompt over the main screen
     * (which is paused and stopped below it), "Report a bug" opens the report, which is filled and
     * sent; once the server has the bug's state the report closes and the main screen is in front again.
     */
    private fun reportFromMain(session: FromStart.Session, message: String) {
        shake()
        val prompt = follow(session.main, InstabugDialogActivity::class.java)
        session.mainController.pause().stop()
        press(prompt, "Report a bug")
        val reporting = follow(prompt, ReportingContainerActivity::class.java)
        val report = reporting.reportFragment as AttachmentsFragment
        report.firstInput.setText("farmer@example.com")
        report.messageField.setText(message)
        report.sendButton.performClick()
        await { LocalServer.get().received("/state_logs").isNotEmpty() && reporting.isFinishing }
        session.mainController.restart().resume()
        FromStart.idle()
    }
}
