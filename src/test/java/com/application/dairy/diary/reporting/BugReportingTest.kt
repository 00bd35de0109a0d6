package com.application.dairy.diary.reporting

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.ViewGroup
import android.accessibilityservice.AccessibilityServiceInfo
import android.content.ComponentName
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityManager
import app.instabug.consent.AttachmentsFragment
import com.application.dairy.diary.reporting.ReportingTestSupport.follow
import com.application.dairy.diary.reporting.ReportingTestSupport.press
import com.application.dairy.diary.reporting.ReportingTestSupport.reportBug
import com.instabug.bug.invocation.invocationdialog.InstabugDialogActivity
import com.instabug.bug.view.reporting.ReportingContainerActivity
import dorvovia.DorvoViaPreviewFragment
import org.robolectric.util.ReflectionHelpers
import com.application.dairy.diary.reporting.ReportingTestSupport.shake
import com.application.dairy.diary.reporting.ReportingTestSupport.startSdk
import com.instabug.library.networkv2.LocalServer
import invocation.InvocationMethod
import invocation.WelcomeMessageRepo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowContentResolver
import java.io.File

/**
 * Jobs M1 (report a bug by shaking), M2 (a screenshot the user takes opens a report with it; the
 * floating button and a two-finger swipe to the left invoke the SDK) and M3 (the repro step preview);
 * M2's recording and M3's steps from the app's start are ReportingFromStartTest's.
 */
@RunWith(RobolectricTestRunner::class)
class BugReportingTest {

    @Test
    fun shakeOpensThePromptAndTheFilledBugReachesTheServer() {
        startSdk()
        LocalServer.get().clear()
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()

        shake()
        val reporting = reportBug(screen, "The milk total is wrong")

        val bug = LocalServer.get().received("/bugs").first()
        assertEquals("POST", bug.getString("method"))
        assertEquals("The milk total is wrong", bug.getJSONObject("body").getString("title"))
        assertEquals("bug", bug.getJSONObject("body").getString("type"))
        val screenshot = LocalServer.get().received("/attachments").single()
        assertTrue(screenshot.getString("path").startsWith("/bugs/"))
        assertEquals("MAIN_SCREENSHOT", screenshot.getJSONObject("body").getString("metadata[file_type]"))
        assertTrue(screenshot.getInt("file_size") > 0)
        assertTrue(reporting.isFinishing)
    }

    @Test
    fun screenshotTakenByTheUserIsTheReportsScreenshot() {
        startSdk()
        val app = RuntimeEnvironment.getApplication()
        WelcomeMessageRepo.getInstance().setInvocationEvents(app, InvocationMethod.SCREENSHOT)
        WelcomeMessageRepo.getInstance().start()
        LocalServer.get().clear()
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()

        // The user's screenshot lands in the media store's Screenshots folder.
        val image = File(app.filesDir, "Pictures/Screenshots/Screenshot_20261216.png")
        image.parentFile!!.mkdirs()
        image.writeBytes(byteArrayOf(1, 2, 3, 4))
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
                MatrixCursor(projection).apply { addRow(arrayOf<Any>(7, image.name, image.path)) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        })
        val added = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/7")
        // The media store tells its observers of the new image as Android 11 and later do: an insert,
        // then an update (Robolectric's notifyChange leaves the flags out).
        for (observer in shadowOf(app.contentResolver).getContentObservers(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
            observer.dispatchChange(false, listOf(added), ContentResolver.NOTIFY_INSERT)
            observer.dispatchChange(false, listOf(added), ContentResolver.NOTIFY_UPDATE)
        }
        ReportingTestSupport.await { shadowOf(screen).peekNextStartedActivity() != null }

        reportBug(screen, "Wrong total on this screen")

        val screenshot = LocalServer.get().received("/attachments").single()
        assertEquals(image.name, screenshot.getString("file_name"))
        assertEquals(4, screenshot.getInt("file_size"))
    }

    @Test
    fun floatingButtonOverTheScreenOpensTheReport() {
        startSdk()
        WelcomeMessageRepo.getInstance().setInvocationEvents(RuntimeEnvironment.getApplication(), InvocationMethod.FLOATING_BUTTON)
        LocalServer.get().clear()
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        WelcomeMessageRepo.getInstance().start()
        ShadowLooper.idleMainLooper()

        val container = screen.window.decorView.findViewById<ViewGroup>(com.instabug.bug.R.id.instabug_fab_container)!!
        assertTrue(container.getChildAt(0).performClick())
        ShadowLooper.idleMainLooper()
        assertNull(screen.window.decorView.findViewById<ViewGroup>(com.instabug.bug.R.id.instabug_fab_container))

        reportBug(screen, "Button report")
        assertEquals("Button report", LocalServer.get().received("/bugs").first().getJSONObject("body").getString("title"))
    }


    @Test
    fun cancelOnThePromptClosesItWithNoReport() {
        startSdk()
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        shake()
        val prompt = follow(screen, InstabugDialogActivity::class.java)
        press(prompt, "Cancel")
        assertTrue(prompt.isFinishing)
        assertNull(shadowOf(prompt).nextStartedActivity)
    }

    @Test
    fun twoFingerSwipeLeftOpensThePrompt() {
        startSdk()
        WelcomeMessageRepo.getInstance().setInvocationEvents(RuntimeEnvironment.getApplication(), InvocationMethod.TWO_FINGER_SWIPE_LEFT)
        WelcomeMessageRepo.getInstance().start()
        ShadowLooper.idleMainLooper()
        val swipe = WelcomeMessageRepo.getInstance().invokers.get(0) as gesture2.ScreenCaptureCallback
        ReportingTestSupport.await { swipe.isActive }
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()

        // What the SDK's window callback hands the invokers: the fingers go down and move left together.
        fun touch(action: Int, time: Long, x: Float, fingers: Int) = MotionEvent.obtain(0L, time, action, fingers,
            Array(fingers) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } },
            Array(fingers) { MotionEvent.PointerCoords().apply { this.x = x; y = 400f + it * 100f } }, 0, 0, 1f, 1f, 0, 0, 0, 0)
        fun swipeLeft(fingers: Int) {
            val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
            swipe.onEvent(touch(MotionEvent.ACTION_DOWN, 0, 600f, 1))
            if (fingers == 2) swipe.onEvent(touch(MotionEvent.ACTION_POINTER_DOWN or second, 5, 600f, 2))
            for (step in 1..4) swipe.onEvent(touch(MotionEvent.ACTION_MOVE, 5L + step * 10, 600f - step * 100, fingers))
            if (fingers == 2) swipe.onEvent(touch(MotionEvent.ACTION_POINTER_UP or second, 50, 200f, 2))
            swipe.onEvent(touch(MotionEvent.ACTION_UP, 52, 195f, 1))
            ShadowLooper.idleMainLooper()
        }

        swipeLeft(1)
        ReportingTestSupport.await(500) { false }
        assertNull(shadowOf(screen).peekNextStartedActivity())
        swipeLeft(2)
        ReportingTestSupport.await { shadowOf(screen).peekNextStartedActivity() != null }
        follow(screen, InstabugDialogActivity::class.java)
    }

    @Test
    fun withTalkBackTheReportsScreenshotOpensInTheStepPreview() {
        startSdk()
        val app = RuntimeEnvironment.getApplication()
        val talkBack = AccessibilityServiceInfo()
        ReflectionHelpers.callInstanceMethod<Any>(talkBack, "setComponentName", ReflectionHelpers.ClassParameter.from(
            ComponentName::class.java, ComponentName("com.google.android.marvin.talkback", "com.google.android.marvin.talkback.TalkBackService")))
        shadowOf(app.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).setEnabledAccessibilityServiceList(listOf(talkBack))
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        shake()
        val prompt = follow(screen, InstabugDialogActivity::class.java)
        press(prompt, "Report a bug")
        val reporting = follow(prompt, ReportingContainerActivity::class.java)
        val report = reporting.reportFragment as AttachmentsFragment

        assertTrue(report.attachmentsRecycler.getChildAt(0).performClick())
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
        val preview = reporting.supportFragmentManager.findFragmentByTag("visual_user_step_preview") as DorvoViaPreviewFragment
        ReportingTestSupport.await { preview.previewImage.visibility == View.VISIBLE }

        val shown = (preview.previewImage.drawable as BitmapDrawable).bitmap
        val screenshot = BitmapFactory.decodeFile(com.instabug.bug.m_2.d().a.p)
        assertTrue(screenshot.width > 1)
        assertEquals(screenshot.width to screenshot.height, shown.width to shown.height)
        assertEquals(View.GONE, preview.progressBar.visibility)
    }
}
