package com.application.dairy.diary.login.activity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import orgstandin.Org
import org.robolectric.RobolectricTestRunner
import start.FromStart

/** Job A11: the drawer's Send Feedback; the feedback goes up to the org as a Case (an empty one cannot be sent). */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @Test
    fun theFeedbackGoesUpAsACase() {
        val s = FromStart.open()
        s.press("Menu")
        s.press("Send Feedback")
        FromStart.waitFor { s.screen.find("YOUR FEEDBACK") }
        // nothing typed yet: Send does nothing
        assertFalse(s.screen.click("Send feedback"))
        assertTrue(s.screen.enter("YOUR FEEDBACK", "The dose screen is slow"))
        FromStart.idle()
        s.press("Send feedback")
        // one case, from the signed-in user, with the comment and the app's version in its description
        val cases = FromStart.waitFor { Org.get().records("Case").filter { it.optString("ContactId") == s.userId }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("The dose screen is slow"), cases.map { it.getString("Comments") })
        val case = cases.single()
        val description = case.getString("Description")
        assertTrue(description, "Logged-in Username: ${s.username}" in description && "App Version: 3.0.6" in description)
    }
}
