package com.application.dairy.diary

import android.content.ContentValues
import app.apmdb.ApmDbHandle
import app.core2.BuildState
import app.core2.BuildStateHolder
import app.executor.CoreExecutor
import com.application.dairy.diary.login.activity.MainActivity
import com.application.dairy.diary.reporting.ReportingTestSupport.await
import com.instabug.library.networkv2.LocalServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.io.File
import start.FromStart
import start.NewProcessRunner

/**
 * Job M10: the SDK that MainApplication builds watches the main thread. From the app's start, a hang
 * on the main screen is reported to the SDK's server as an ANR and kept as a fatal hang, which goes
 * out at the app's next start, with the earlier run's end on the main screen as a termination. An ANR
 * an earlier run kept goes out at the next start.
 */
@RunWith(NewProcessRunner::class)
class HangReportingTest {
    private fun crashes() = LocalServer.get().received("/crashes").filter { it.getJSONObject("body").optString("type") == "ANR" }

    private fun blockMainThread(ms: Long) = Thread.sleep(ms)

    @Test
    fun aHangOnTheMainScreenIsReportedAndKeptForTheNextStart() {
        val session = FromStart.open()
        FromStart.waitFor { (BuildStateHolder.getInstance().state == BuildState.ENABLED).takeIf { it } }
        LocalServer.get().clear()

        blockMainThread(6_500)
        val body = FromStart.waitFor { crashes().singleOrNull { it.getJSONObject("body").getString("main_thread_details").contains("blockMainThread") } }
            .getJSONObject("body")
        val error = JSONObject(body.getString("crash_message")).getJSONObject("error")
        assertEquals("ANRError: Application Not Responding for at least 5000 ms.", error.getString("exception"))
        // sent, so no longer kept
        assertEquals(0L, ApmDbHandle.getInstance().openDatabase().count("anrs_table"))
        // the run's fatal hang (the main thread unanswered over 2 s: this block, or a longer step of a loaded machine before it) is kept
        val db = ApmDbHandle.getInstance().openDatabase()
        fun hangs() = db.query("fatal_hangs_table", arrayOf("id", "main_thread_details"), null, null, null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toList()
        }
        val (id, details) = FromStart.waitFor { hangs().singleOrNull() }
        assertTrue(JSONObject(details).getJSONObject("error").getString("exception").startsWith("Fatal Hang: "))

        session.restart()
        val sent = FromStart.waitFor { LocalServer.get().received("/crashes").map { it.getJSONObject("body") }.singleOrNull { it.optString("id") == id } }
        assertEquals("FatalHang", sent.getString("type"))
        assertTrue(JSONObject(sent.getString("state")).getString("os").startsWith("Android SDK"))
        assertTrue(hangs().isEmpty())
        // the earlier run ended on the main screen without a crash: a termination
        val ended = FromStart.waitFor { LocalServer.get().received("/crashes").map { it.getJSONObject("body") }.singleOrNull { it.optString("type") == "Termination" } }
        assertEquals(MainActivity::class.java.name, ended.getString("last_activity"))
    }

    /** MainApplication builds the SDK again (a next start); returns once the build and the crash feature's start task ran. */
    private fun startApp() {
        NewProcessRunner.clearProcess(javaClass.classLoader!!)
        (RuntimeEnvironment.getApplication() as MainApplication).onCreate()
        // The main thread keeps answering while it waits, so the watchers see no hang here.
        val built = CoreExecutor.get().submit { null }
        await { built.isDone }
        val started = CoreExecutor.getExecutor("CRASH").submit { null }
        await { started.isDone }
        assertEquals(BuildState.ENABLED, BuildStateHolder.getInstance().state)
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
