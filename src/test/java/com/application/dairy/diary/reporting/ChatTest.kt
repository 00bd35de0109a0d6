package com.application.dairy.diary.reporting

import app.events.ClickCallbacks
import com.application.dairy.diary.reporting.ReportingTestSupport.await
import com.application.dairy.diary.reporting.ReportingTestSupport.startSdk
import com.instabug.bug.R
import com.instabug.chat.ui.ChatActivity
import com.instabug.library.networkv2.LocalServer
import intents.ChatIntents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job M4: the user writes to the app team in a chat; the message reaches the SDK's server. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    @Test
    fun aMessageSentInANewChatReachesTheServer() {
        startSdk()
        LocalServer.get().clear()
        val chats = Robolectric.buildActivity(ChatActivity::class.java, ChatIntents.chatsIntent(RuntimeEnvironment.getApplication())).setup().get()

        val chat = chats.supportFragmentManager.findFragmentById(R.id.instabug_fragment_container) as ClickCallbacks
        chat.messageField.setText("Can the app show last month's totals?")
        chat.sendButton.performClick()
        await { LocalServer.get().received("/messages").isNotEmpty() }

        // The chat is made first; the message goes to it by the id the server gave it.
        // (other SDK parts may send their own requests meanwhile: only the chat's are looked at)
        assertEquals("/chats", LocalServer.get().received().map { it.getString("path") }.first { it.startsWith("/chats") })
        val message = LocalServer.get().received("/messages").single()
        assertTrue(message.getString("path"), Regex("/chats/\\d+/messages").matches(message.getString("path")))
        assertEquals("Can the app show last month's totals?", message.getJSONObject("body").getString("message"))
    }
}
