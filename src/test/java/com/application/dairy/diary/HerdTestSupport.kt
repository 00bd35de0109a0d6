package com.application.dairy.diary

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the herd tests (OSAM, whole herd, non-RVM) share. */
object HerdTestSupport {
    /** A plain activity whose nav graph holds the routes given (empty screens), at the first one. */
    fun routes(vararg names: String): NavHostController {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = names.first()) {
                for (name in names) composable(name, content = { _: i4.k_2, _: Any?, _: Int -> })
            }
        }
        idle()
        return navController
    }

    /** Runs the main looper until the condition holds (at most about 5 s). */
    fun waitFor(condition: () -> Boolean) {
        repeat(200) { if (!condition()) { idle(); Thread.sleep(25) } }
        assertTrue(condition())
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Takes the treatment records out of the org stand-in (it lives on across the run), so later tests sync down only theirs. */
    fun clearOrg() {
        for (type in listOf("Diagnosis__c", "Animal_Treatment__c")) {
            orgstandin.Org.get().records(type).forEach { orgstandin.Org.get().delete(type, it.getString("Id")) }
        }
    }
}
