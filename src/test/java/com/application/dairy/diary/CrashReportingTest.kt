/*
 * Each test runs in a fresh process. The first two tests throw uncaught throwables on throwaway
 * threads and then poll the Rollbar sender's delivered items. The third test keeps a crash in one
 * run and checks that it is sent after a restart. Messages end in " 7", " 8" or " 9", so each test
 * picks out only its own items from whatever the senders hold.
 */
package com.application.dairy.diary

import app.apmdb.ApmDbHandle
import app.core2.BuildState
import app.core2.BuildStateHolder
import com.fonterra.dairydiary.beta1.R
import com.instabug.library.networkv2.LocalServer
import org.json.JSONObject
import com.rollbar.notifier.sender.SyncSender
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import start.FromStart
import start.NewProcessRunner
import java.io.InterruptedIOException

/**
 * Job M9: a throwable on a thread goes through DiaryExceptionHandler; the errors it keeps reach Rollbar.
 * A crash is also kept by the SDK that MainApplication builds and reaches the SDK's server at the next start.
 */
@RunWith(NewProcessRunner::class)
class CrashReportingTest {
    private fun crashOnThread(throwable: Throwable) {
        // An uncaught throwable on a new thread goes through the thread's uncaught-exception
        // handler chain.
        val thread = Thread { throw throwable }
        thread.start()
        // The handler runs on the dying thread, so after the join it has run; Rollbar's delivery
        // is still asynchronous, which is why the tests poll.
        thread.join()
    }

    /**
     * Keeps only items with a `message` body; crash items carry a `trace_chain` instead and are
     * dropped.
     */
    private fun rollbarMessages() = SyncSender.delivered().mapNotNull {
        it.getJSONObject("data").getJSONObject("body").optJSONObject("message")?.getString("body")
    }

    @Test
    fun illegalStateAndInterruptedIoGoToRollbarOthersDoNot() {
        val app = RuntimeEnvironment.getApplication()
        crashOnThread(IllegalStateException("snapshot changed 7"))
        crashOnThread(InterruptedIOException("upload timed out 7"))
        // Has a null message, so none of the " 7" filters can match it.
        crashOnThread(IllegalStateException())
        crashOnThread(RuntimeException("plain failure 7"))

        // Rollbar's buffered sender flushes on its own clock (first after 1 s, then every 15 s).
        val deadline = System.currentTimeMillis() + 20_000
        // Waits for two matching messages or 20 s, which is longer than the 15 s flush interval.
        while (rollbarMessages().count { it.endsWith(" 7") } < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
        }
        // The exact list in this order shows that the plain RuntimeException was not sent as a
        // message.
        assertEquals(listOf("snapshot changed 7", "upload timed out 7"), rollbarMessages().filter { it.endsWith(" 7") })
        val ours = SyncSender.delivered().map { it.getJSONObject("data") }
            .filter { it.getJSONObject("body").optJSONObject("message")?.getString("body")?.endsWith(" 7") == true }
        assertEquals(listOf("error", "error"), ours.map { it.getString("level") })
        // The items carry the environment MainApplication configured Rollbar with.
        assertEquals(listOf(app.getString(R.string.rollbar_environment)), ours.map { it.getString("environment") }.distinct())
    }

    @Test
    fun anotherThrowableGoesOnToTheHandlerBeforeAsACrash() {
        RuntimeEnvironment.getApplication()
        // The same kind of throwable that was not sent as a message in the first test must arrive
        // here as a crash item.
        crashOnThread(RuntimeException("plain failure 8"))

        // Rollbar's own handler, installed before DiaryExceptionHandler, reports the crash.
        fun crashes() = SyncSender.delivered().map { it.getJSONObject("data") }.filter {
            // Matches on the first exception in the trace chain, the one that was thrown.
            it.getJSONObject("body").optJSONArray("trace_chain")?.getJSONObject(0)?.getJSONObject("exception")
                ?.optString("message") == "plain failure 8"
        }
        val deadline = System.currentTimeMillis() + 20_000
        while (crashes().isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
        }
        // Exactly one crash item, at the level `critical`, unlike the `error` level of the message
        // items.
        assertEquals(listOf("critical"), crashes().map { it.getString("level") })
    }

    @Test
    fun aCrashKeptInOneRunIsSentAtTheNextStart() {
        val session = FromStart.open()
        // `takeIf` turns false into null, so `waitFor` keeps polling until the SDK's build state
        // is ENABLED.
        FromStart.waitFor { (BuildStateHolder.getInstance().state == BuildState.ENABLED).takeIf { it } }
        fun sent() = LocalServer.get().received("/crashes").map { it.getJSONObject("body") }
            .filter { it.getString("type") == "Crash" && it.getString("crash_message").contains("disk full 9") }
        val kept = {
            ApmDbHandle.getInstance().openDatabase()
                .rawQuery("SELECT crash_id FROM crashes_table WHERE crash_message LIKE ?", arrayOf("%disk full 9%")).use { it.count }
        }

        crashOnThread(UnsupportedOperationException("disk full 9"))
        // Right after the crash, one row is kept and nothing has been sent, so sending waits for
        // the next start.
        assertEquals(1, kept())
        assertEquals(emptyList<JSONObject>(), sent())

        session.restart()
        // `singleOrNull` keeps the wait going while zero or several matching crashes have arrived.
        val crash = FromStart.waitFor { sent().singleOrNull() }
        // The crash message is itself a JSON string that holds the error.
        val error = JSONObject(crash.getString("crash_message")).getJSONObject("error")
        assertEquals("java.lang.UnsupportedOperationException: disk full 9", error.getString("exception"))
        // The exception was built inside this test, so its stack trace names this class.
        assertEquals(true, error.getString("stackTrace").contains("at com.application.dairy.diary.CrashReportingTest"))
        // Once sent, the kept row is removed.
        assertEquals(0, kept())
    }
}
