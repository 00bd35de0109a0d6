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

        val chat = chats.supportFragmentManager.findFragmentById(R.id.instabug_fragment_container) as ClickCallbacks
        chat.messageField.setText("Can the app show last month's totals?")
        chat.sendButton.performClick()
        await { LocalServer.get().received("/messages").isNotEmpty() }

        // The chat is made first; the message goes to it by the id the server gave it.
        assertEquals("/chats", LocalServer.get().received("/chats").first().getString("path"))
        val message = LocalServer.get().received("/messages").single()
        assertTrue(message.getString("path"), Regex("/chats/\\d+/messages").matches(message.getString("path")))
        assertEquals("Can the app show last month's totals?", message.getJSONObject("body").getString("message"))
    }
}
