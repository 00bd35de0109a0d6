package com.application.dairy.diary

import app.database.SqlStore
import com.instabug.library.networkv2.LocalServer
import norlavo.NorlaVoMetadataStore
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.FromStart
import start.NewProcessRunner

/**
 * Job M12, from the app's start: the SDK's server turns session replay on, the app fetches that at its
 * next start, the session the user spends on the main screen is recorded from then, and once the user leaves the
 * app and opens it again the ended session goes to the server with its logs.
 */
@RunWith(NewProcessRunner::class)
class SessionReplayTest {
    /** The server's features stay with this test: later ones start with replay off. */
    @After
    fun serverForgets() = LocalServer.get().clear()

    @Test
    fun aSessionOnTheMainScreenIsSentWhenTheAppIsOpenedAgain() {
        val first = FromStart.open()
        LocalServer.get().store("/features", """{"session_replay":{"enabled":true,"depend_sync_v3":false,"sync_interval_min":0}}""")
        val session = first.restart()
        // the replay records from when this start's features have come: its session runs before the user leaves
        FromStart.waitFor { NorlaVoMetadataStore(SqlStore.getInstance()).getSessionsByStatus("RUNNING").firstOrNull() }

        session.reopen()
        val sent = FromStart.waitFor { LocalServer.get().received("/replay").firstOrNull() }.getJSONObject("body")
        val logs = sent.getString("logs").lines().filter { it.isNotBlank() }.map { JSONObject(it) }
        // the main screen the user left in the recorded session is among its logs
        assertTrue(logs.toString(), logs.any {
            it.getString("log_type") == "USER_STEP" && it.getJSONObject("data").getString("step").startsWith("ACTIVITY_PAUSED") &&
                it.getJSONObject("data").getString("screen") == "MainActivity"
        })
    }
}
