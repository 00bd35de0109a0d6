package com.application.dairy.diary.reporting

import android.app.Activity
import app.instabug.consent.AttachmentsFragment
import com.instabug.bug.invocation.invocationdialog.InstabugDialogActivity
import com.instabug.bug.view.reporting.ReportingContainerActivity
import com.instabug.library.networkv2.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.application.dairy.diary.reporting.ReportingTestSupport.await
import com.application.dairy.diary.reporting.ReportingTestSupport.follow
import com.application.dairy.diary.reporting.ReportingTestSupport.press
import com.application.dairy.diary.reporting.ReportingTestSupport.shake
import com.application.dairy.diary.reporting.ReportingTestSupport.startSdk

/** Job M1: report a bug by shaking the device. */
@RunWith(RobolectricTestRunner::class)
class BugReportingTest {

    @Test
    fun shakeOpensThePromptAndTheFilledBugReachesTheServer() {
        startSdk()
        LocalServer.get().clear()
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()

        shake()
        val prompt = follow(screen, InstabugDialogActivity::class.java)
        press(prompt, "Report a bug")

        val reporting = follow(prompt, ReportingContainerActivity::class.java)
        val report = reporting.reportFragment as AttachmentsFragment
        report.firstInput.setText("farmer@example.com")
        report.messageField.setText("The milk total is wrong")
        report.sendButton.performClick()

        await { LocalServer.get().received("/state_logs").isNotEmpty() }
        val bug = LocalServer.get().received("/bugs").first()
        assertEquals("POST", bug.getString("method"))
        assertEquals("The milk total is wrong", bug.getJSONObject("body").getString("title"))
        assertEquals("bug", bug.getJSONObject("body").getString("type"))
        val token = LocalServer.get().received("/attachments").single()
        assertTrue(token.getString("path").startsWith("/bugs/"))
        assertEquals("MAIN_SCREENSHOT", token.getJSONObject("body").getString("metadata[file_type]"))
        assertTrue(token.getInt("file_size") > 0)
        assertTrue(reporting.isFinishing)
    }
}
