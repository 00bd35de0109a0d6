package com.application.dairy.diary.reporting

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.events.ClickCallbacks
import com.application.dairy.diary.reporting.ReportingTestSupport.await
import com.application.dairy.diary.reporting.ReportingTestSupport.follow
import com.application.dairy.diary.reporting.ReportingTestSupport.press
import com.application.dairy.diary.reporting.ReportingTestSupport.shake
import com.instabug.bug.R
import com.instabug.bug.invocation.invocationdialog.InstabugDialogActivity
import com.instabug.chat.ui.ChatActivity
import com.instabug.library.networkv2.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import start.FromStart
import start.NewProcessRunner
import java.time.Duration

/**
 * Job M4, from the app's start: the shake's prompt opens the chats, the user writes to the app team in
 * a new chat (an empty message is not sent), the team's reply shows at the next chats sync and the
 * user's next message goes to the same chat.
 */
@RunWith(NewProcessRunner::class)
class ChatTest {
    @Test
    fun aChatStartedFromThePromptGetsTheTeamsReplyAndTheNextMessage() {
        val session = FromStart.open()
        LocalServer.get().clear()
        // the server has nothing new yet and asks the SDK to sync again in 30 s
        LocalServer.get().store("/chats/sync", """{"chats":[],"ttl":30}""")

        shake()
        val prompt = follow(session.main, InstabugDialogActivity::class.java)
        session.mainController.pause().stop()
        assertTrue(prompt.findViewById<View>(R.id.instabug_chats_list_icon_container)!!.performClick())
        val chats = follow(prompt, ChatActivity::class.java)
        // chats from before (an earlier test of the run) come first as a list: the user starts a new one
        if (chats.supportFragmentManager.findFragmentByTag("chats_fragment") != null) press(chats, "New chat")
        val chat = chats.supportFragmentManager.fragments.last() as ClickCallbacks
        chat.sendButton.performClick()
        chat.messageField.setText("Can the app show last month's totals?")
        chat.sendButton.performClick()
        await { ShadowLog.getLogsForTag("IBG-BR").any { it.msg.contains("30 seconds until the next chats sync") } }

        // the chat is made first, once; the message goes to it by the id the server gave it
        assertEquals(1, LocalServer.get().received("/chats").count { it.getString("path") == "/chats" })
        val message = LocalServer.get().received("/messages").single()
        assertEquals("Can the app show last month's totals?", message.getJSONObject("body").getString("message"))
        val token = message.getString("path").split("/")[2]

        LocalServer.get().store("/chats/sync", """{"chats":[{"chat_number":"$token","messages":[{"id":"r1","message":"Under Reports, at the top"}]}],"ttl":30}""")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        val shown = { (0 until chat.messagesView.childCount).map { (chat.messagesView.getChildAt(it) as TextView).text.toString() } }
        await { shown().size == 2 }
        chat.messageField.setText("Found it, thanks")
        chat.sendButton.performClick()
        await { LocalServer.get().received("/messages").size == 2 }

        assertEquals(listOf("Can the app show last month's totals?", "Under Reports, at the top", "Found it, thanks"), shown())
        assertEquals(listOf(message.getString("path")), LocalServer.get().received("/messages").map { it.getString("path") }.distinct())
        assertEquals(1, LocalServer.get().received("/chats").count { it.getString("path") == "/chats" })
    }
}
