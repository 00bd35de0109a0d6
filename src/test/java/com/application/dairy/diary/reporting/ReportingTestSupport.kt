package com.application.dairy.diary.reporting

import app.executor.CoreExecutor
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import app.core2.BuildState
import app.instabug.consent.AttachmentsFragment
import com.instabug.bug.invocation.invocationdialog.InstabugDialogActivity
import com.instabug.bug.view.reporting.ReportingContainerActivity
import com.instabug.library.networkv2.LocalServer
import app.core2.BuildStateHolder
import app.core2.InstabugBuilder
import com.application.dairy.diary.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

/** Shared set-up of the reporting SDK's job tests: the device, the SDK as MainApplication built it. */
object ReportingTestSupport {
    private val sensorManager: SensorManager
        get() = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * Gives the device its accelerometer and has MainApplication build the SDK for this application
     * (an earlier test of the run may have built it for its own), then waits until the build ran on
     * the SDK's executor and its invokers started on the main thread.
     */
    fun startSdk() {
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        InstabugBuilder.isBuildCalled = false
        BuildStateHolder.getInstance().state = BuildState.NOT_BUILT
        (RuntimeEnvironment.getApplication() as MainApplication).onCreate()
        // The build the test runner's own onCreate queued runs first: wait for both on the serial executor.
        CoreExecutor.get().submit { null }.get()
        await { BuildStateHolder.getInstance().state == BuildState.ENABLED }
        assertEquals(BuildState.ENABLED, BuildStateHolder.getInstance().state)
    }

    fun await(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    /** Shakes the device: two strong pushes along x, 200 ms apart. */
    fun shake() {
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)!!
        for (step in 0..1) {
            val event = SensorEventBuilder.newBuilder()
                .setSensor(accelerometer)
                .setValues(floatArrayOf(30f, 0f, SensorManager.GRAVITY_EARTH))
                .setTimestamp(1_000_000_000L + step * 200_000_000L)
                .build()
            shadowOf(sensorManager).sendSensorEventToListeners(event)
        }
        ShadowLooper.idleMainLooper()
    }

    /** Presses the control of the screen that shows the text. */
    fun press(activity: Activity, text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        ShadowLooper.idleMainLooper()
        val control = find(activity.window.decorView)!!
        // A row of a list (the prompt's options) is chosen through its list.
        var row: View = control
        while (row.parent is View && row.parent !is AdapterView<*>) row = row.parent as View
        val list = row.parent as? AdapterView<*>
        assertTrue(if (list != null) list.performItemClick(row, list.getPositionForView(row), 0) else control.performClick())
        ShadowLooper.idleMainLooper()
    }

    /**
     * From the screen the SDK was invoked on: the prompt opens, "Report a bug" is chosen, the report
     * is filled and sent; returns the report screen once the server has the bug's state.
     */
    fun reportBug(screen: Activity, message: String): ReportingContainerActivity {
        val prompt = follow(screen, InstabugDialogActivity::class.java)
        press(prompt, "Report a bug")
        val reporting = follow(prompt, ReportingContainerActivity::class.java)
        val report = reporting.reportFragment as AttachmentsFragment
        report.firstInput.setText("farmer@example.com")
        report.messageField.setText(message)
        report.sendButton.performClick()
        await { LocalServer.get().received("/state_logs").isNotEmpty() && reporting.isFinishing }
        return reporting
    }

    /** Starts the activity that the given one asked for, as the system would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
