package com.application.dairy.diary

import app.apmdb.ApmDbHandle
import app.core2.InstabugBuilder
import app.executor.CoreExecutor
import com.application.dairy.diary.reporting.ReportingTestSupport.await
import com.instabug.library.networkv2.LocalServer
import coordination.SdkCoordinator
import events.FeaturesFetchedEvent
import events.SessionEndedEvent
import events.SessionStartEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Job M12: a replayed session is recorded while it runs and sent once a later session starts. */
@RunWith(RobolectricTestRunner::class)
class SessionReplayTest {
    private fun statuses(): Map<String, String> {
        val cursor = ApmDbHandle.getInstance().openDatabase().rawQuery("SELECT suuid, status FROM session_replay_metadata")
        return cursor.use { generateSequence { if (it.moveToNext()) it.getString(0) to it.getString(1) else null }.toMap() }
    }

    /** The SDK's database outlives a test: each starts with no replay sessions. */
    @Before
    fun noSessions() {
        ApmDbHandle.getInstance().openDatabase().delete("session_replay_metadata", null, null)
    }

    /** MainApplication builds the SDK; the server's features then turn session replay on (or off). */
    private fun startApp(replay: Boolean, syncIntervalMinutes: Int = 0) {
        InstabugBuilder.isBuildCalled = false
        (RuntimeEnvironment.getApplication() as MainApplication).onCreate()
        CoreExecutor.get().submit { null }.get()
        LocalServer.get().clear()
        FeaturesFetchedEvent.config = """{"session_replay":{"enabled":$replay,"depend_sync_v3":false,"sync_interval_min":$syncIntervalMinutes}}"""
        SdkCoordinator.publish(FeaturesFetchedEvent, false)
    }

    @Test
    fun endedSessionIsSentWithItsLogsWhenTheNextStarts() {
        val app = RuntimeEnvironment.getApplication()
        startApp(replay = true)
        SdkCoordinator.publish(SessionStartEvent(1, 1_700_000_000_000, "sr-a"), false)
        await { statuses() == mapOf("sr-a" to "RUNNING") }
        // What the replay's log store keeps for the session.
        val folder = File(app.cacheDir, "session-replay/sr-a").apply { mkdirs() }
        File(folder, "logs.txt").writeText("""{"step":"Diary opened"}""")

        SdkCoordinator.publish(SessionEndedEvent, false)
        await { statuses()["sr-a"] == "OFFLINE" }
        assertEquals(emptyList<Any>(), LocalServer.get().received("/replay"))

        SdkCoordinator.publish(SessionStartEvent(2, 1_700_000_100_000, "sr-b"), false)
        await { statuses() == mapOf("sr-b" to "RUNNING") && !folder.exists() }

        val body = LocalServer.get().received("/replay").single().getJSONObject("body")
        assertEquals("sr-a", body.getString("session_id"))
        assertEquals("""{"step":"Diary opened"}""", body.getString("logs"))
        assertFalse(folder.exists())
    }

    @Test
    fun replayTurnedOffByTheServerRemovesTheStoredSessions() {
        val app = RuntimeEnvironment.getApplication()
        startApp(replay = true)
        SdkCoordinator.publish(SessionStartEvent(1, 1_700_000_000_000, "sr-c"), false)
        await { statuses() == mapOf("sr-c" to "RUNNING") }
        val folder = File(app.cacheDir, "session-replay/sr-c").apply { mkdirs() }
        File(folder, "logs.txt").writeText("{}")

        startApp(replay = false)
        await { statuses().isEmpty() && !folder.exists() }
        assertEquals(emptyMap<String, String>(), statuses())
        assertFalse(folder.exists())
        assertEquals(emptyList<Any>(), LocalServer.get().received("/replay"))
    }

    @Test
    fun endedSessionWaitsForTheSyncInterval() {
        val app = RuntimeEnvironment.getApplication()
        startApp(replay = true, syncIntervalMinutes = 360)
        SdkCoordinator.publish(SessionStartEvent(1, 1_700_000_000_000, "sr-d"), false)
        await { statuses() == mapOf("sr-d" to "RUNNING") }
        File(app.cacheDir, "session-replay/sr-d").apply { mkdirs() }.resolve("logs.txt").writeText("{}")
        SdkCoordinator.publish(SessionEndedEvent, false)
        await { statuses()["sr-d"] == "OFFLINE" }
        SdkCoordinator.publish(SessionStartEvent(2, 1_700_000_100_000, "sr-e"), false)
        await { statuses()["sr-e"] == "RUNNING" }

        // The first sync check starts the 6-hour interval: the ended session stays offline, unsent.
        assertEquals(mapOf("sr-d" to "OFFLINE", "sr-e" to "RUNNING"), statuses())
        assertEquals(emptyList<Any>(), LocalServer.get().received("/replay"))
    }
}
