package app.farm

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ShownScreen
import app.recordings.MhcTestSupport
import com.application.dairy.diary.LandTestSupport
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job G4: the farm's Food Safety Procedures (route farm_fsp) open its red pages PDF in a viewer through the app's FileProvider. */
@RunWith(RobolectricTestRunner::class)
class FoodSafetyProceduresTest {
    @Test
    fun theRedPagesPdfOpensThroughTheFileProvider() {
        val (vm, _) = MhcTestSupport.farmViewModel("FS", "a0F00000000000S")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // where the farm submission check finds the downloaded red pages (filesDir/<app name>/<file>)
        val pdf = File(File(activity.filesDir, activity.getString(com.fonterra.dairydiary.beta1.R.string.app_name)).apply { mkdirs() }, "red-pages.pdf")
        pdf.writeText("%PDF-1.4")
        vm.localFilePath.value = pdf.absolutePath
        activity.setContent { FoodSafetyProceduresScreen(vm) }
        LandTestSupport.waitFor { ShownScreen.of(activity)?.takeIf { it.find("Open Food Safety Procedures") != null } }.click("Open Food Safety Procedures")

        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        assertEquals(activity.packageName + ".fileprovider", viewer.data!!.authority)
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, viewer.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // the provider gives the file back by that address
        assertEquals("%PDF-1.4", activity.contentResolver.openInputStream(viewer.data!!)!!.reader().readText())
    }
}
