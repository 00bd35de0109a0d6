package com.application.dairy.diary.reporting

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import com.application.dairy.diary.reporting.ReportingTestSupport.await
import com.application.dairy.diary.reporting.ReportingTestSupport.startSdk
import com.instabug.library.networkv2.LocalServer
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity
import coordination.SdkCoordinator
import events.SessionStartEvent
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
        startSdk()
        LocalServer.get().clear()
        LocalServer.get().store("/announcements/v2", """{"announcements":[{"id":7,"type":101,"target":{"frequency":{"timing":{"delay":0}}},
            "items":[{"id":70,"title":"A new version","description":"Update the diary app","options":["Later","Update"]}]}]}""")
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(Activity::class.java).setup()

        SdkCoordinator.publish(SessionStartEvent(1, System.currentTimeMillis(), "m6"), false)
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
}
