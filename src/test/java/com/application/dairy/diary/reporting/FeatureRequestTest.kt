package com.application.dairy.diary.reporting

import android.app.Activity
import android.widget.EditText
import com.application.dairy.diary.reporting.ReportingTestSupport.await
import com.application.dairy.diary.reporting.ReportingTestSupport.follow
import com.application.dairy.diary.reporting.ReportingTestSupport.press
import com.application.dairy.diary.reporting.ReportingTestSupport.shake
import com.application.dairy.diary.reporting.ReportingTestSupport.startSdk
import com.instabug.bug.invocation.invocationdialog.InstabugDialogActivity
import com.instabug.featuresrequest.R
import com.instabug.featuresrequest.ui.FeaturesRequestActivity
import com.instabug.library.networkv2.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Job M7: the prompt's "Request a feature" opens the form; the request sent reaches the SDK's server and the form closes. */
@RunWith(RobolectricTestRunner::class)
class FeatureRequestTest {
    @Test
    fun aFeatureRequestFromThePromptReachesTheServer() {
        startSdk()
        LocalServer.get().clear()
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        shake()
        val prompt = follow(screen, InstabugDialogActivity::class.java)
        press(prompt, "Request a feature")
        val form = follow(prompt, FeaturesRequestActivity::class.java)
        ShadowLooper.idleMainLooper()
        form.findViewById<EditText>(R.id.new_feature_title)!!.setText("Export to PDF")
        form.findViewById<EditText>(R.id.new_feature_description)!!.setText("Monthly numbers as a PDF")
        press(form, "OK")
        await { form.isFinishing }

        val request = LocalServer.get().received("/feature_reqs").single().getJSONObject("body")
        assertEquals("Export to PDF", request.getString("title"))
        assertEquals("Monthly numbers as a PDF", request.getString("description"))
        assertEquals(true, form.isFinishing)
    }
}
