package com.application.dairy.diary.apm

import app.apmdb.ApmDbHandle
import app.provider.AppLaunchRecorder
import app.provider.InstabugHelper
import app.treatment.TreatmentTimeline
import com.application.dairy.diary.login.activity.EULAActivity
import com.application.dairy.diary.reporting.ReportingTestSupport
import com.instabug.library.networkv2.LocalServer
import launch.AppLaunchData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import prefs.SettingsManager
import start.FromStart
import start.NewProcessRunner

/** Job M11: the app's launch, from the SDK's start to the launcher screen resumed, is stored by the APM and sent to its server. */
@RunWith(NewProcessRunner::class)
class AppLaunchTest {
    @Test
    fun aRealStartEndsAColdLaunchThatIsStoredAndSent() {
        FromStart.open()
        val session = SettingsManager.getSessionId()
        fun sent() = LocalServer.get().received("/sessions/v3").map { it.getJSONObject("body") }.filter { it.getString("id") == session }
        FromStart.waitFor { sent().takeIf { it.isNotEmpty() } }

        val body = sent().also { assertEquals(1, it.size) }[0]
        val launch = body.getJSONArray("al").single()
        assertEquals("cold", launch.getString("t"))
        assertEquals(EULAActivity::class.java.name, launch.getString("sn"))
        // What was sent was read from app_launch, and dropped there once the server took it.
        val db = ApmDbHandle.getInstance().openDatabase()
        db.db.rawQuery("SELECT * FROM app_launch WHERE session_id = ?", arrayOf(session)).use { assertEquals(0, it.count) }
    }

    /** The recorder's store limit: over 2 cold launches (COLD_LAUNCHES_STORE_LIMIT), the oldest goes, with its attributes kept for the rest. */
    @Test
    fun coldLaunchesOverTheStoreLimitAreTrimmed() {
        ReportingTestSupport.startSdk()
        TreatmentTimeline.getExecutor("apm_app_launch_executor").submit {}.get()
        RuntimeEnvironment.getApplication().getSharedPreferences("instabug_apm", 0).edit().putLong("COLD_LAUNCHES_STORE_LIMIT", 2).commit()
        val recorder = AppLaunchRecorder({ false }, true, InstabugHelper())
        for (i in 1..3) recorder.saveAppLaunch("s-limit-$i", AppLaunchData("cold", "Screen$i", i.toLong(), 10, mapOf("stage" to "$i")))

        val db = ApmDbHandle.getInstance().openDatabase().db
        val kept = db.rawQuery("SELECT l.screen_name, a.attribute_value FROM app_launch l JOIN app_launch_attributes a ON a.app_launch_id = l.app_launch_id " +
            "WHERE l.session_id LIKE 's-limit-%' ORDER BY l.app_launch_id", null).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) + "/" + c.getString(1) else null }.toList() }
        assertEquals(listOf("Screen2/2", "Screen3/3"), kept)
    }

    private fun org.json.JSONArray.single() = also { assertEquals(1, length()) }.getJSONObject(0)
}
