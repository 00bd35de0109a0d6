package com.application.dairy.diary

import android.app.Activity
import android.content.ContentValues
import app.apmdb.ApmDbHandle
import app.core2.BuildState
import app.core2.BuildStateHolder
import app.core2.InstabugBuilder
import app.executor.CoreExecutor
import com.application.dairy.diary.reporting.ReportingTestSupport.await
import com.instabug.library.networkv2.LocalServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Job M10: the SDK that MainApplication builds watches the main thread; a hang is reported to the SDK's server.
 * ANRs and fatal hangs an earlier run kept go out at the next start; a run that ended in the foreground without a crash is a termination.
 */
@RunWith(RobolectricTestRunner::class)
class HangReportingTest {
    private fun crashes() = LocalServer.get().received("/crashes").filter { it.getJSONObject("body").optString("type") == "ANR" }

    /** MainApplication builds the SDK again (a next start); returns once the build and the crash feature's start task ran. */
    private fun startApp() {
        InstabugBuilder.isBuildCalled = false
        (RuntimeEnvironment.getApplication() as MainApplication).onCreate()
        // The main thread keeps answering while it waits, so the watchers see no hang here.
        val built = CoreExecutor.get().submit { null }
        await { built.isDone }
        val started = CoreExecutor.getExecutor("CRASH").submit { null }
        await { started.isDone }
        assertEquals(BuildState.ENABLED, BuildStateHolder.getInstance().state)
    }

    private fun blockMainThread(ms: Long) = Thread.sleep(ms)

    @Test
    fun mainThreadHangIsReportedOnceAndLeavesNoStoredReport() {
        startApp()
        LocalServer.get().clear()
        // A main thread that answers makes no report.
        await(1_500) { false }
        assertTrue(crashes().isEmpty())

        blockMainThread(6_500)
        await { crashes().isNotEmpty() }

        val body = crashes().single().getJSONObject("body")
        assertEquals("ANR", body.getString("type"))
        assertTrue(JSONObject(body.getString("main_thread_details")).getString("stackTrace").contains("blockMainThread"))
        val error = JSONObject(body.getString("crash_message")).getJSONObject("error")
        assertEquals("ANRError: Application Not Responding for at least 5000 ms.", error.getString("exception"))
        // Sent, so no longer kept.
        assertEquals(0L, ApmDbHandle.getInstance().openDatabase().count("anrs_table"))
    }

    @Test
    fun fatalHangOnTheMainThreadIsKeptAndGoesOutAtTheNextStart() {
        startApp()
        await(500) { false }
        blockMainThread(3_000)
        val db = ApmDbHandle.getInstance().openDatabase()
        fun hangIds() = db.query("fatal_hangs_table", arrayOf("id", "message", "main_thread_details"), null, null, null).use { c ->
            generateSequence { if (c.moveToNext()) Triple(c.getString(0), c.getString(1), c.getString(2)) else null }.toList()
        }.filter { it.third.contains("blockMainThread") }
        await { hangIds().isNotEmpty() }

        val (id, message, details) = hangIds().single()
        assertEquals("The app’s main thread was unresponsive for more than 2000 milliseconds", message)
        val error = JSONObject(details).getJSONObject("error")
        assertEquals("Fatal Hang", error.getString("name"))
        assertEquals("Fatal Hang: $message", error.getString("exception"))
        LocalServer.get().clear()

        startApp()
        val sent = LocalServer.get().received("/crashes").map { it.getJSONObject("body") }.single { it.optString("id") == id }
        assertTrue(JSONObject(sent.getString("state")).getString("os").startsWith("Android SDK"))
        assertTrue(hangIds().isEmpty())
    }

    @Test
    fun appEndedInTheForegroundIsReportedAsATerminationAtTheNextStart() {
        startApp()
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        // App state snapshots are written every 2 s; the last ones see the started activity.
        await(4_500) { false }
        LocalServer.get().clear()

        startApp()
        fun terminations() = LocalServer.get().received("/crashes").map { it.getJSONObject("body") }.filter { it.getString("type") == "Termination" }
        await { terminations().isNotEmpty() }
        assertEquals(Activity::class.java.name, terminations().single().getString("last_activity"))
        screen.pause().stop().destroy()
    }

    @Test
    fun anrStoredByAnEarlierRunGoesOutAtTheNextStartAndOnlyStaleStateFilesAreCleaned() {
        startApp()
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "instabug").apply { mkdirs() }
        val inUse = File(dir, "anr_state_4242").apply { writeText("{}") }
        val stale = File(dir, "anr_state_9999").apply { writeText("{}") }
        ApmDbHandle.getInstance().openDatabase().insert("anrs_table", ContentValues().apply {
            put("anr_id", "1700000004242")
            put("anr_main_thread_data", "{}")
            put("anr_rest_of_threads_data", "[]")
            put("anr_upload_state", 1)
            put("long_message", "{\"error\":{}}")
        })
        LocalServer.get().clear()

        startApp()
        await { crashes().isNotEmpty() && !stale.exists() }

        assertEquals("1700000004242", crashes().single().getJSONObject("body").getString("anr_id"))
        assertFalse(stale.exists())
        assertTrue(inUse.exists())
    }
}
