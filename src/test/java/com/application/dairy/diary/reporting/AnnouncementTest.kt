/*
 * Checks that an announcement stored on the SDK's local server is shown after the main activity is
 * paused, stopped and brought back, and that the chosen option is posted back. The test drives the
 * main activity's lifecycle by hand and builds the announcement activity from the intent the main
 * activity started. It then taps the positive button and reads the answer the server received.
 */
package com.application.dairy.diary.reporting

import android.app.AlertDialog
import android.content.DialogInterface
import com.application.dairy.diary.reporting.ReportingTestSupport.await
import com.instabug.library.networkv2.LocalServer
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import start.FromStart
import start.NewProcessRunner
import java.util.concurrent.TimeUnit

/**
 * Job M6, from the app's start: the SDK's server has an update message; when the user comes back to
 * the app (a new session) it shows over the main screen, and the user's answer goes back.
 */
@RunWith(NewProcessRunner::class)
class AnnouncementTest {
    @Test
    fun anUpdateMessageIsShownAtTheNextSessionAndItsAnswerSent() {
        val session = FromStart.open()
        // Clearing after the app opens means only requests made from here on are counted. The
        // stored announcement has a zero delay.
        LocalServer.get().clear()
        LocalServer.get().store("/announcements/v2", """{"announcements":[{"id":7,"type":101,"target":{"frequency":{"timing":{"delay":0}}},
            "items":[{"id":70,"title":"A new version","description":"Update the diary app","options":["Later","Update"]}]}]}""")

        // the user leaves the app and comes back to it
        session.mainController.pause().stop()
        session.mainController.restart().resume()
        val intent = FromStart.waitFor { shadowOf(session.main).nextStartedActivity?.takeIf { it.component?.className == AnnouncementActivity::class.java.name } }
        // The main activity is paused before the announcement activity is set up and stopped after
        // it, as when one activity opens over another.
        session.mainController.pause()
        val screen = Robolectric.buildActivity(AnnouncementActivity::class.java, intent).setup().get()
        session.mainController.stop()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Update the diary app", shadowOf(dialog).message.toString())
        // The positive button carries the Update option, which the answer below must hold.
        FromStart.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        await { LocalServer.get().received("/responses").isNotEmpty() }

        val answer = LocalServer.get().received("/announcements/7/v2/responses").single().getJSONObject("body")
        assertEquals("answered", answer.getString("state"))
        assertEquals("Update", JSONArray(answer.getString("responses")).getJSONObject(0).getString("value"))
        // Moving time on gives the announcement activity the chance to finish once the answer is
        // sent.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        assertTrue(screen.isFinishing)
    }
}
