package com.application.dairy.diary.reporting

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import announcement.model.Announcement
import announcement.model.AnnouncementAction
import com.application.dairy.diary.reporting.ReportingTestSupport.await
import com.application.dairy.diary.reporting.ReportingTestSupport.startSdk
import com.instabug.library.networkv2.LocalServer
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job M6: when a session starts, an announcement from the SDK's server is shown; the user's answer goes back. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementTest {

    @Test
    fun anUpdateMessageIsShownAtSessionStartAndItsAnswerSent() {
        LocalServer.get().clear()
        LocalServer.get().store("/announcements/v2", """{"announcements":[{"id":7,"type":101,"target":{"frequency":{"timing":{"delay":0}}},
            "items":[{"id":70,"title":"A new version","description":"Update the diary app","options":["Later","Update"]}]}]}""")
        val app = RuntimeEnvironment.getApplication()

        // MainApplication builds the SDK, which starts a session.
        startSdk()
        await { shadowOf(app).peekNextStartedActivity()?.component?.className == AnnouncementActivity::class.java.name }
        val screen = Robolectric.buildActivity(AnnouncementActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Update", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { LocalServer.get().received("/responses").isNotEmpty() }

        val answer = LocalServer.get().received("/announcements/7/v2/responses").single().getJSONObject("body")
        assertEquals("answered", answer.getString("state"))
        assertEquals("Update", JSONArray(answer.getString("responses")).getJSONObject(0).getString("value"))
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aWhatsNewCardIsShownOnTheLowerHalfAndItsSubmitSent() {
        startSdk()
        LocalServer.get().clear()
        val news = AnnouncementAction().apply {
            id = 8
            type = 100
            announcements.add(Announcement().apply { id = 80; title = "What's new"; description = "Monthly totals"; options.add("Got it") })
        }
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), AnnouncementActivity::class.java).putExtra("announcement", news)
        val screen = Robolectric.buildActivity(AnnouncementActivity::class.java, intent).setup().get()

        assertEquals(screen.resources.displayMetrics.heightPixels / 2, screen.container.layoutParams.height)
        assertTrue(screen.findViewById<View>(com.instabug.survey.R.id.instabug_btn_submit)!!.performClick())
        await { LocalServer.get().received("/announcements/8/v2/responses").isNotEmpty() }
        assertEquals("answered", LocalServer.get().received("/responses").single().getJSONObject("body").getString("state"))
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        assertTrue(screen.isFinishing)
    }
}
