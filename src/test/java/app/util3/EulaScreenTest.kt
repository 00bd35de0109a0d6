package app.util3

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ShownScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PreferencesProvider

/** Job A3: the first start's terms and tutorial, as EulaScreenContent shows them for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class EulaScreenTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val answers = mutableListOf<Boolean>()

    private fun show(showTutorial: Boolean) {
        activity.setContent { eulaScreen(showTutorial, "k1", { answers += it }, null) }
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun screen() = ShownScreen.of(activity)!!

    @Test
    fun acceptingKeepsTheAnswerUnderTheKeyTheLauncherReadsThenTheTutorialEnds() {
        show(false)
        screen().click("Accept")
        idle()
        // EULAActivity reads "<key>_" + concat2(<key>, "_istcaccepted")
        assertTrue(PreferencesProvider.getBoolean(activity, "k1_k1_istcaccepted", false))
        assertTrue(screen().texts().contains("Recording Section"))
        repeat(4) { screen().click("Next"); idle() }
        screen().click("Got it")
        assertEquals(listOf(true), answers)
    }

    @Test
    fun decliningAnswersFalseAndKeepsNothing() {
        show(false)
        screen().click("Decline")
        assertEquals(listOf(false), answers)
        assertTrue(!PreferencesProvider.getBoolean(activity, "k1_k1_istcaccepted", false))
    }
}
