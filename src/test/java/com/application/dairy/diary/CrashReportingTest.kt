package com.application.dairy.diary

import com.fonterra.dairydiary.beta1.R
import com.rollbar.notifier.sender.SyncSender
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.InterruptedIOException

/** Job M9: a throwable on a thread goes through DiaryExceptionHandler; the errors it keeps reach Rollbar. */
@RunWith(RobolectricTestRunner::class)
class CrashReportingTest {
    private fun crashOnThread(throwable: Throwable) {
        val thread = Thread { throw throwable }
        thread.start()
        thread.join()
    }

    private fun rollbarMessages() = SyncSender.delivered().mapNotNull {
        it.getJSONObject("data").getJSONObject("body").optJSONObject("message")?.getString("body")
    }

    @Test
    fun illegalStateAndInterruptedIoGoToRollbarOthersDoNot() {
        val app = RuntimeEnvironment.getApplication()
        crashOnThread(IllegalStateException("snapshot changed 7"))
        crashOnThread(InterruptedIOException("upload timed out 7"))
        crashOnThread(IllegalStateException())
        crashOnThread(RuntimeException("plain failure 7"))

        // Rollbar's buffered sender flushes on its own clock (first after 1 s, then every 15 s).
        val deadline = System.currentTimeMillis() + 20_000
        while (rollbarMessages().count { it.endsWith(" 7") } < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
        }
        assertEquals(listOf("snapshot changed 7", "upload timed out 7"), rollbarMessages().filter { it.endsWith(" 7") })
        val ours = SyncSender.delivered().map { it.getJSONObject("data") }
            .filter { it.getJSONObject("body").optJSONObject("message")?.getString("body")?.endsWith(" 7") == true }
        assertEquals(listOf("error", "error"), ours.map { it.getString("level") })
        // The items carry the environment MainApplication configured Rollbar with.
        assertEquals(listOf(app.getString(R.string.rollbar_environment)), ours.map { it.getString("environment") }.distinct())
    }
}
