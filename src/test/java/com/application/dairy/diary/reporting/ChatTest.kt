package com.application.dairy.diary.reporting

import app.events.ClickCallbacks
import com.application.dairy.diary.reporting.ReportingTestSupport.await
import com.application.dairy.diary.reporting.ReportingTestSupport.startSdk
import com.instabug.bug.R
import com.instabug.chat.ui.ChatActivity
import com.instabug.library.networkv2.LocalServer
import android.app.Activity
import android.view.View
import com.application.dairy.diary.reporting.ReportingTestSupport.follow
import com.application.dairy.diary.reporting.ReportingTestSupport.shake
import com.instabug.bug.invocation.invocationdialog.InstabugDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import intents.ChatIntents
import android.os.Looper
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** Job M4: from the prompt, the user writes to the app team in a new chat; the message reaches the SDK's server. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    @Test
    fun aMessageSentInANewChatReachesTheServer() {
        startSdk()
        LocalServer.get().clear()
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()

        // The shake's prompt offers the chats (its icon over the options): the user has none yet.
        shake()
        val prompt = follow(screen, InstabugDialogActivity::class.java)
        assertTrue(prompt.findViewById<View>(R.id.instabug_chats_list_icon_container)!!.performClick())
        val chats = follow(prompt, ChatActivity::class.java)
        // Chats from before (an earlier test of the run) come first as a list: the user starts a new one.
        if (chats.supportFragmentManager.findFragmentByTag("chats_fragment") != null) ReportingTestSupport.press(chats, "New chat")

        val chat = chats.supportFragmentManager.fragments.last() as ClickCallbacks
        chat.messageField.setText("Can the app show last month's totals?")
        chat.sendButton.performClick()
        await { LocalServer.get().received("/messages").isNotEmpty() }

        // The chat is made first; the message goes to it by the id the server gave it.
        assertEquals("/chats", LocalServer.get().received("/chats").first().getString("path"))
        val message = LocalServer.get().received("/messages").single()
        assertTrue(message.getString("path"), Regex("/chats/\\d+/messages").matches(message.getString("path")))
        assertEquals("Can the app show last month's totals?", message.getJSONObject("body").getString("message"))
    }

    @Test
    fun withAChatAlreadyThereTheChatsOpenOnTheirListAndAReplyGoesToTheSameChat() {
        startSdk()
        LocalServer.get().clear()
        val app = RuntimeEnvironment.getApplication()
        val first = Robolectric.buildActivity(ChatActivity::class.java, ChatIntents.chatIntent(app, null)).setup().get()
        (first.supportFragmentManager.fragments.last() as ClickCallbacks).apply {
            messageField.setText("Is the vet visit saved?")
            sendButton.performClick()
        }
        await { LocalServer.get().received("/messages").isNotEmpty() }

        val chats = Robolectric.buildActivity(ChatActivity::class.java, ChatIntents.chatsIntent(app)).setup().get()
        ReportingTestSupport.press(chats, "Is the vet visit saved?")
        val chat = chats.supportFragmentManager.fragments.last() as ClickCallbacks
        chat.messageField.setText("It was on Monday")
        chat.sendButton.performClick()
        await { LocalServer.get().received("/messages").size == 2 }

        val paths = LocalServer.get().received("/chats").map { it.getString("path") }
        assertEquals(1, paths.count { it == "/chats" })
        assertEquals(1, paths.filter { it.endsWith("/messages") }.distinct().size)
        assertTrue(chats.supportFragmentManager.findFragmentByTag("chats_fragment") != null)
    }

    @Test
    fun theTeamsReplyOnTheServerShowsInTheOpenChatAtTheNextSync() {
        startSdk()
        LocalServer.get().clear()
        // The server has nothing new yet and asks the SDK to sync again in 30 s.
        LocalServer.get().store("/chats/sync", """{"chats":[],"ttl":30}""")
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(ChatActivity::class.java, ChatIntents.chatIntent(app, null)).setup().get()
        val chat = screen.supportFragmentManager.fragments.last() as ClickCallbacks
        chat.messageField.setText("Where are last month's totals?")
        chat.sendButton.performClick()
        await { ShadowLog.getLogsForTag("IBG-BR").any { it.msg.contains("30 seconds until the next chats sync") } }

        val token = LocalServer.get().received("/messages").single().getString("path").split("/")[2]
        LocalServer.get().store("/chats/sync", """{"chats":[{"chat_number":"$token","messages":[{"id":"r1","message":"Under Reports, at the top"}]}],"ttl":30}""")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        val shown = { (0 until chat.messagesView.childCount).map { (chat.messagesView.getChildAt(it) as TextView).text.toString() } }
        await { shown().size == 2 }
        assertEquals(listOf("Where are last month's totals?", "Under Reports, at the top"), shown())
    }
}
