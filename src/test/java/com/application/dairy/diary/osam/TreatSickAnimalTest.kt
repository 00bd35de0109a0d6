package com.application.dairy.diary.osam

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.sync4.SyncTestSupport
import app.widget.ContextWidget
import com.application.dairy.diary.HerdTestSupport
import com.application.dairy.diary.dornera.DorneRaActivity
import com.application.dairy.diary.login.activity.MainActivity
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job C2: a sick animal's treatment. DorneRaActivity opened for the sick record (the extras the sick
 * record's Treat hands it: isfromosam) finishes through its save route (k0.DiaryLambda kind 2, as
 * SwitchLambda kind 18 registers it) with a result that says so, and MainActivity's result 101 then
 * shows it as a sick animal's treatment (treatment type 1, the OSAM entry "sickCompleted").
 */
@RunWith(RobolectricTestRunner::class)
class TreatSickAnimalTest {
    @Test
    fun theTreatmentComesBackAsTheSickAnimals() {
        SyncTestSupport.online()
        SyncTestSupport.signIn()
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), DorneRaActivity::class.java)
            .putExtra("Aspire_Id", "FARM-C2").putExtra("diagnosticsid", "DG-C2")
            .putExtra("isfromosam", true).putExtra("observeddate", "2025-05-02")
        val treatment = Robolectric.buildActivity(DorneRaActivity::class.java, intent).setup().get()

        // the treatment's save route, with the saved diagnosis on the screen it is left from
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val nav = ContextWidget(host)
        host.setContent {
            NavHost(nav, "DoseTreatment", builder = {
                val graph: NavGraphBuilder = this
                composable("DoseTreatment", content = { _: i4.k_2, _: Any?, _: Int -> })
                c_2.x(graph, "SaveActivity", null, d_2.z(k0.t_2(nav, treatment.dorneRaViewModel, treatment, 2), 2, true), 6)
            })
        }
        HerdTestSupport.idle()
        nav.currentBackStackEntry!!.arguments!!.putStringArrayList("DIAGNOSTICS", arrayListOf("DG-C2"))
        nav.navigate("SaveActivity")
        HerdTestSupport.waitFor { treatment.isFinishing }
        val result = shadowOf(treatment).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(treatment).resultCode)
        assertTrue(result.getBooleanExtra("isfromosam", false))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        HerdTestSupport.idle()
        // started for result 101 as the sick record's Treat starts it
        val request = Intent(main, DorneRaActivity::class.java)
        main.startActivityForResult(request, 101)
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, result)
        HerdTestSupport.idle()
        assertEquals(1, main.mainViewModel.treatmentType.value)
        assertEquals("sickCompleted", main.mainViewModel.selectedTabs.value["osam"])
    }
}
