package com.application.dairy.diary

import android.app.NotificationManager
import android.preference.PreferenceManager
import app.core2.BuildState
import app.core2.BuildStateHolder
import com.fonterra.dairydiary.beta1.R
import com.google.firebase.analytics.FirebaseAnalytics
import invocation.InvocationMethod
import invocation.ShakeInvoker
import invocation.WelcomeMessageRepo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.FromStart
import start.NewProcessRunner

/**
 * Job A1: what MainApplication.onCreate sets up, seen once the app has started and the user is on
 * the main screen: the start time, the push channel, the reporting SDK built for shake, and the
 * start's analytics.
 */
@RunWith(NewProcessRunner::class)
class MainApplicationTest {
    @Test
    fun theStartSetsUpTheSdksTheChannelAndTheStartTime() {
        val s = FromStart.open()
        val app = s.main.application

        // the start time (the feedback case reads it back)
        assertNotNull(PreferenceManager.getDefaultSharedPreferences(app).getString("APP_START_TIME_KEY_AppStartTime", null))

        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels
        assertEquals(listOf(app.getString(R.string.push_notifications)), channels.map { it.name.toString() })
        assertEquals(app.getString(R.string.push_notifications_description), channels[0].description)

        // the SDK is built on its own executor, once, for shake
        FromStart.waitFor { (BuildStateHolder.getInstance().state == BuildState.ENABLED).takeIf { it } }
        assertEquals(listOf(InvocationMethod.SHAKE), WelcomeMessageRepo.getInstance().invocationEvents.toList())
        val invokers = WelcomeMessageRepo.getInstance().invokers
        assertEquals(1, invokers.length())
        assertTrue(invokers.get(0) is ShakeInvoker)

        // the start's font size (Robolectric's scale 1.0)
        val fontSize = FirebaseAnalytics.getInstance(app).loggedEvents().last { it.name == "DefaultFontSize" }
        assertEquals("Default", fontSize.params.getString("UIContentSizeCategoryNewValueKey"))
    }
}
