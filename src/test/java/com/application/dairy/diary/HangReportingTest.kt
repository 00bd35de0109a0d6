package com.application.dairy.diary

import app.apmdb.ApmDbHandle
import com.application.dairy.diary.reporting.ReportingTestSupport.await
import com.application.dairy.diary.reporting.ReportingTestSupport.startSdk
import com.instabug.library.networkv2.LocalServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job M10: the SDK that MainApplication builds watches the main thread; a hang is reported to the SDK's server. */
@RunWith(RobolectricTestRunner::class)
class HangReportingTest {
    private fun crashes() = LocalServer.get().received("/crashes")

    private fun blockMainThread(ms: Long) = Thread.sleep(ms)

    @Test
    fun mainThreadHangIsReportedOnceAndLeavesNoStoredReport() {
        startSdk()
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
}
