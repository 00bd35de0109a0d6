/*
 * Runs, in a fresh process and from the app's start, the feature-request flow against a seeded
 * local server. The test shakes to open the prompt, opens the feature list and checks its texts in
 * on-screen order. It then votes for the first request and checks the POST and the new count.
 * Finally it submits the add form once without a title, which sends nothing, and once with one,
 * after which the screen finishes and the posted body is checked.
 */
package com.application.dairy.diary.reporting

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.application.dairy.diary.reporting.ReportingTestSupport.await
import com.application.dairy.diary.reporting.ReportingTestSupport.follow
import com.application.dairy.diary.reporting.ReportingTestSupport.press
import com.application.dairy.diary.reporting.ReportingTestSupport.shake
import com.instabug.bug.invocation.invocationdialog.InstabugDialogActivity
import com.instabug.featuresrequest.R
import com.instabug.featuresrequest.ui.FeaturesRequestActivity
import com.instabug.library.networkv2.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.FromStart
import start.NewProcessRunner

/**
 * Job M7, from the app's start: the prompt's "Request a feature" lists the app's feature requests with
 * their votes; the user votes for one and adds one (a title is required).
 */
@RunWith(NewProcessRunner::class)
class FeatureRequestTest {
    /**
     * Walks the tree depth-first in child order, so the list matches the layout's order; EditTexts
     * count because they are TextViews.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun theRequestsAreListedOneIsVotedForAndOneAdded() {
        LocalServer.get().clear()
        // Two requests, with 2 and 5 likes, are what the list screen fetches and shows.
        LocalServer.get().store("/feature_reqs", """{"feature_requests":[{"id":41,"title":"Export to PDF","likes_count":2},{"id":42,"title":"Dark mode","likes_count":5}]}""")
        val session = FromStart.open()
        shake()
        val prompt = follow(session.main, InstabugDialogActivity::class.java)
        // The main screen is paused and stopped below the prompt, as Android does once it is
        // covered.
        session.mainController.pause().stop()
        press(prompt, "Request a feature")
        val features = follow(prompt, FeaturesRequestActivity::class.java)
        val root = features.window.decorView
        // The list loads in the background, so the test waits until the last request's title
        // shows.
        await { "Dark mode" in texts(root) }
        // "Add feature" comes first; each request then gives its title, its vote count and its
        // Vote button.
        assertEquals(listOf("Add feature", "Export to PDF", "2 votes", "Vote", "Dark mode", "5 votes", "Vote"), texts(root))

        // press takes the first "Vote" found depth-first, which belongs to request 41, "Export to
        // PDF".
        press(features, "Vote")
        await { "Voted" in texts(root) }
        assertEquals("POST", LocalServer.get().received("/feature_reqs/41/like").single().getString("method"))
        // drop(1) skips "Add feature": the count goes from 2 to 3 votes and the pressed button
        // reads "Voted".
        assertEquals(listOf("Export to PDF", "3 votes", "Voted", "Dark mode", "5 votes", "Vote"), texts(root).drop(1))

        press(features, "Add feature")
        val description = features.findViewById<EditText>(R.id.new_feature_description)!!
        description.setText("Monthly numbers as a PDF")
        press(features, "OK")
        // no title: nothing is sent, the form stays
        assertTrue(LocalServer.get().received().none { it.getString("method") == "POST" && it.getString("path") == "/feature_reqs" })
        features.findViewById<EditText>(R.id.new_feature_title)!!.setText("Monthly PDF")
        press(features, "OK")
        await { features.isFinishing }

        // single fails unless exactly one POST to /feature_reqs arrived, so the titleless submit
        // must have sent nothing.
        val request = LocalServer.get().received().single { it.getString("method") == "POST" && it.getString("path") == "/feature_reqs" }.getJSONObject("body")
        assertEquals("Monthly PDF", request.getString("title"))
        assertEquals("Monthly numbers as a PDF", request.getString("description"))
    }
}
