package com.application.dairy.diary.reporting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.SensorEventBuilder

/** Shared steps of the reporting SDK's job tests: waits, the device's shake, presses on the SDK's screens. */
object ReportingTestSupport {
    private val sensorManager: SensorManager
        get() = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /** Waits (up to 60 s: a loaded machine is slow) for done, running the main thread's work meanwhile. */
    fun await(timeoutMs: Long = 60_000, done: () -> Boolean) {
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

    /** Presses the control of the screen that shows the text, once it shows. */
    fun press(activity: Activity, text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        await { find(activity.window.decorView) != null }
        val control = find(activity.window.decorView)!!
        // A row of a list (the prompt's options) is chosen through its list.
        var row: View = control
        while (row.parent is View && row.parent !is AdapterView<*>) row = row.parent as View
        val list = row.parent as? AdapterView<*>
        assertTrue(if (list != null) list.performItemClick(row, list.getPositionForView(row), 0) else control.performClick())
        ShadowLooper.idleMainLooper()
    }

    /** Starts the activity that the given one asked for, as the system would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
