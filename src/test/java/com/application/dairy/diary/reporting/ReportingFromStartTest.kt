package com.application.dairy.diary.reporting

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.instabug.consent.AttachmentsFragment
import com.instabug.bug.internal.video.ScreenRecordingService
import com.instabug.bug.invocation.invoker.`ScreenRecordingFab$DraggableRecordingFloatingActionButton`
import com.instabug.bug.view.floatingactionbutton.StopFloatingActionButton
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
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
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
        // the launcher, the sign-in form, the launcher again, the main screen (the first may be missed
        // when an earlier test of the run left the SDK's steps behind)
        assertTrue(screens.toString(), screens.size >= 3 && screens.all { Regex("step\\d+\\.png").matches(it) })
    }

    @Test
    fun aScreenRecordingMadeFromTheReportIsSentWithIt() {
        val session = FromStart.open()
        LocalServer.get().clear()
        val app = RuntimeEnvironment.getApplication()
        shake()
        val prompt = follow(session.main, InstabugDialogActivity::class.java)
        session.mainController.pause().stop()
        press(prompt, "Report a bug")
        val reporting = follow(prompt, ReportingContainerActivity::class.java)

        // The user records the screen and allows the capture; the report steps aside for the main screen.
        press(reporting, "Record video")
        val ask = shadowOf(reporting).nextStartedActivityForResult
        shadowOf(reporting).receiveResult(ask.intent, Activity.RESULT_OK, Intent())
        await { reporting.isFinishing }
        session.mainController.restart().resume()
        fun <T : View> onMain(type: Class<T>): T? = find(session.main.window.decorView, type)
        await { onMain(`ScreenRecordingFab$DraggableRecordingFloatingActionButton`::class.java) != null }
        FromStart.tap(onMain(`ScreenRecordingFab$DraggableRecordingFloatingActionButton`::class.java)!!)
        val recorder = Robolectric.buildService(ScreenRecordingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The stop control is tapped where it is laid out, through the main screen's window.
        FromStart.tap(onMain(StopFloatingActionButton::class.java)!!)
        recorder.destroy()

        // The report opens again with the recording and is sent.
        val reopened = Robolectric.buildActivity(ReportingContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        (reopened.reportFragment as AttachmentsFragment).apply {
            messageField.setText("The total jumps after saving")
            sendButton.performClick()
        }
        await { LocalServer.get().received("/state_logs").isNotEmpty() }
        val video = LocalServer.get().received("/attachments")
            .single { it.getJSONObject("body").getString("metadata[file_type]") == "AUTO_SCREEN_RECORDING_VIDEO" }
        assertTrue(video.getInt("file_size") > 0)
    }

    /** M2: the report's screenshot, tapped in the report form, opens in the annotation screen. */
    @Test
    fun theReportsScreenshotOpensForAnnotation() {
        val session = FromStart.open()
        shake()
        val prompt = follow(session.main, InstabugDialogActivity::class.java)
        session.mainController.pause().stop()
        press(prompt, "Report a bug")
        val reporting = follow(prompt, ReportingContainerActivity::class.java)
        FromStart.tap((reporting.reportFragment as AttachmentsFragment).attachmentsRecycler.getChildAt(0))
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)

        val shown = reporting.supportFragmentManager.findFragmentByTag("annotation")!!.view as android.widget.ImageView
        val bitmap = (shown.drawable as android.graphics.drawable.BitmapDrawable).bitmap
        val screenshot = android.graphics.BitmapFactory.decodeFile(com.instabug.bug.m_2.d().a.p)
        assertEquals(screenshot.width to screenshot.height, bitmap.width to bitmap.height)
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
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
