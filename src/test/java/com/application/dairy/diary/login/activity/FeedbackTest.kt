package com.application.dairy.diary.login.activity

import androidx.compose.runtime.standin.ShownScreen
import com.application.dairy.diary.LandTestSupport
import com.application.dairy.diary.LandTestSupport.idle
import com.application.dairy.diary.LandTestSupport.waitFor
import com.application.dairy.diary.reporting.ReportingTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import orgstandin.Org
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job A11: the drawer's Send Feedback goes up to the org as a Case. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @Test
    fun theFeedbackGoesUpAsACase() {
        LandTestSupport.online()
        LandTestSupport.oneFarm()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.mainViewModel.syncTrigger.value.takeIf { it > 0 } }
        val screen = ShownScreen.of(main)!!
        assertTrue(screen.click("Menu"))
        // the drawer and the feedback route may compose a few frames later on a busy run
        waitFor { screen.click("Send Feedback").takeIf { it } }
        waitFor { screen.enter("YOUR FEEDBACK", "The dose screen is slow").takeIf { it } }; idle()
        assertTrue(screen.click("Send feedback"))
        // the Case goes up from a background sync: give it longer than waitFor's 5 s while other builds load the machine
        ReportingTestSupport.await(30_000) { Org.get().records("Case").any { it.optString("Comments") == "The dose screen is slow" } }
        val case = Org.get().records("Case").first { it.optString("Comments") == "The dose screen is slow" }
        assertEquals("The dose screen is slow", case.getString("Comments"))
    }
}
