package app.fenmevex

import androidx.compose.runtime.standin.ShownScreen
import app.sync4.SyncTestSupport
import com.application.dairy.diary.LandTestSupport
import com.application.dairy.diary.calnevex.CalneVexActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import orgstandin.Org

/**
 * Job H1's reason step: the reasons CalneVexActivity offers are the org's Category__c pick list of
 * Sales_Document__c, which the main screen's refresh brings down (syncDownSalesDocumentMeta into
 * the SalesDocumentMeta soup); the one picked shows on the details step.
 */
@RunWith(RobolectricTestRunner::class)
class EvidenceReasonsTest {
    @Test
    fun theReasonsAreTheOrgsDocketCategories() {
        val user = LandTestSupport.online()
        Org.get().definePicklist("Sales_Document__c", "Category__c", listOf("Feed Docket", "Fertiliser Docket"))
        runBlocking { SyncTestSupport.viewModelFor(user).refreshStepThree(false) }

        val activity = Robolectric.buildActivity(CalneVexActivity::class.java).setup().get()
        activity.viewModel.photos.value = listOf(PhotoData("docket.jpg", "Created", "", null))
        val screen = ShownScreen.of(activity)!!
        fun press(label: String) {
            LandTestSupport.idle()
            assertTrue(label, screen.click(label))
            LandTestSupport.idle()
        }
        press("Next")
        press("Select Reason")
        LandTestSupport.waitFor { screen.find("Fertiliser Docket") }
        assertTrue(screen.dump(), screen.find("Feed Docket") != null)
        press("Fertiliser Docket")
        assertTrue(screen.dump(), screen.texts().contains("Fertiliser Docket") && screen.find("NOTES") != null)
        LandTestSupport.settle()
    }
}
