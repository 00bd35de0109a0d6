package app.auth

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.FromStart

/** Job A12: each link of the drawer starts its page or app (the linked apps are not installed: their pages lead to the store). */
@RunWith(RobolectricTestRunner::class)
class DrawerLinksTest {
    @Test
    fun eachDrawerLinkStartsItsPageOrApp() {
        val s = FromStart.open()
        // what the main screen started, from the activity or its application
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = { FromStart.waitFor { shadowOf(s.main).nextStartedActivity ?: app.nextStartedActivity } }
        while (shadowOf(s.main).nextStartedActivity != null || app.nextStartedActivity != null) Unit

        // On Farm: its page, whose install dialog opens the store
        s.press("Menu")
        s.press("On Farm")
        s.press("Get the On Farm app")
        s.press("Install")
        assertEquals("market://details?id=com.example.onfarm", started().dataString)
        s.press("back icon")

        // MyCoop: its page, a link to the store (the page goes as the store opens)
        s.press("Menu")
        s.press("MyCoop")
        s.press("Get the MyCoop app")
        assertEquals("market://details?id=com.example.mycoop.legacy", started().dataString)

        s.press("Menu")
        s.press("Privacy Policy")
        started().let { assertEquals(Intent.ACTION_VIEW, it.action); assertTrue(it.dataString!!.endsWith("/privacy-policy")) }
        s.press("Call Support")
        started().let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:0800555010", it.dataString) }
        s.press("Dairy Diary Support")
        started().let { assertTrue(it.dataString!!.contains("/secur/frontdoor.jsp?sid=")); assertTrue(it.dataString!!.endsWith("/DDSupport")) }
        s.press("Dairy Diary Guide")
        started().let { assertEquals(Intent.ACTION_VIEW, it.action); assertTrue(it.dataString!!.endsWith("/htg-dairydiary")) }
        // and the app's own page
        s.press("About This App")
        FromStart.waitFor { s.screen.texts().takeIf { "Version 3.0.6" in it } }
    }
}
