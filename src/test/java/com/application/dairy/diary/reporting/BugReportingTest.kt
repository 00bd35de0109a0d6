/*
 * Follows a bug report from a shake on the main screen, through the SDK's prompt and report form,
 * to the SDK's local server. The email check comes first: an address with nothing after the at
 * sign must set an error and send nothing. After a full address, the test waits for the state log
 * and for the report activity to finish. It then checks the bug's title and type, a non-empty main
 * screenshot filed under the bug's path, and the email held in the state log.
 */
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
 * Job M1, from the app's start: the user shakes the device on the main screen, chooses "Report a bug"
 * on the prompt, fills the report (a mistyped email is refused first) and sends it with its screenshot.
 */
@RunWith(NewProcessRunner::class)
class BugReportingTest {
    @Test
    fun aBugReportedByShakingOnTheMainScreenReachesTheServer() {
        val session = FromStart.open()
        LocalServer.get().clear()

        shake()
        val prompt = follow(session.main, InstabugDialogActivity::class.java)
        // The main activity stays stopped while the prompt and the report screens are in front. It
        // is restarted only once the report has gone.
        session.mainController.pause().stop()
        press(prompt, "Report a bug")
        val reporting = follow(prompt, ReportingContainerActivity::class.java)
        // The cast to the app's AttachmentsFragment gives the test the email field, the message
        // field and the send button.
        val report = reporting.reportFragment as AttachmentsFragment
        report.firstInput.setText("farmer@")
        report.messageField.setText("The milk total is wrong")
        report.sendButton.performClick()
        // the mistyped email is refused: nothing is sent, the form stays
        assertEquals("Please enter a valid email", report.firstInput.error)
        assertTrue(LocalServer.get().received("/bugs").isEmpty())
        report.firstInput.setText("farmer@example.com")
        report.sendButton.performClick()
        await { LocalServer.get().received("/state_logs").isNotEmpty() && reporting.isFinishing }
        session.mainController.restart().resume()

        // The text typed into the message field arrives as the bug's title.
        val bug = LocalServer.get().received("/bugs").first().getJSONObject("body")
        assertEquals("The milk total is wrong", bug.getString("title"))
        assertEquals("bug", bug.getString("type"))
        val screenshot = LocalServer.get().received("/attachments")
            .single { it.getJSONObject("body").getString("metadata[file_type]") == "MAIN_SCREENSHOT" }
        assertTrue(screenshot.getString("path").startsWith("/bugs/"))
        assertTrue(screenshot.getInt("file_size") > 0)
        assertEquals("farmer@example.com", org.json.JSONObject(
            LocalServer.get().received("/state_logs").single().getJSONObject("body").getString("state")).getString("user_email"))
    }
}
