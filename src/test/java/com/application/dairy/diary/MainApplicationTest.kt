package com.application.dairy.diary

import android.app.NotificationManager
import android.preference.PreferenceManager
import app.core2.BuildState
import app.core2.BuildStateHolder
import app.core2.InstabugBuilder
import com.fonterra.dairydiary.beta1.R
import invocation.InvocationMethod
import invocation.ShakeInvoker
import invocation.WelcomeMessageRepo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Job A1: start the app and its SDKs. */
@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {

    @Test
    fun onCreateLeavesStartTimeChannelHandlerAndShakeSdk() {
        val app = RuntimeEnvironment.getApplication() as MainApplication

        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertNotNull(prefs.getString("APP_START_TIME_KEY_AppStartTime", null))

        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels
        assertEquals(listOf(app.getString(R.string.push_notifications)), channels.map { it.name.toString() })
        assertEquals(app.getString(R.string.push_notifications_description), channels[0].description)

        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is DiaryExceptionHandler)

        // The build runs on the SDK's own executor; wait for it, then check it took shake.
        val deadline = System.currentTimeMillis() + 10_000
        while (BuildStateHolder.getInstance().state != BuildState.ENABLED && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
        assertEquals(BuildState.ENABLED, BuildStateHolder.getInstance().state)
        assertTrue(InstabugBuilder.isBuildCalled)
        assertEquals(listOf(InvocationMethod.SHAKE), WelcomeMessageRepo.getInstance().invocationEvents.toList())
        val invokers = WelcomeMessageRepo.getInstance().invokers
        assertEquals(1, invokers.length())
        assertTrue(invokers.get(0) is ShakeInvoker)

        // A second start builds nothing again: the build is queued at most once.
        app.onCreate()
        assertEquals(BuildState.ENABLED, BuildStateHolder.getInstance().state)
        assertEquals(1, WelcomeMessageRepo.getInstance().invocationEvents.size)
    }
}
