package app.elrinex

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ShownScreen
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.recordings.MhcTestSupport
import app.sync4.SyncTestSupport
import app.util.AppContextProvider
import app.widget.ContextWidget
import com.application.dairy.diary.LandTestSupport
import com.application.dairy.diary.elrinex.model.ElrinexHistoryModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import orgstandin.Org

/**
 * Job G3: a paddock's history opens the note editor (ELRINEX_ADD_NOTE, the row handed over as the nav
 * graph's kind 10 reads it); the saved note is a Miscellaneous application on the paddock, sent up, listed
 * in the history, and opened again it is saved over the same application.
 */
@RunWith(RobolectricTestRunner::class)
class PaddockNoteTest {
    @Test
    fun aNoteIsAddedToAPaddockAndEdited() {
        var blockId = ""
        val (vm, aspireId) = MhcTestSupport.farmViewModel("PN", "a0F00000000000N") { aspireId ->
            blockId = SyncTestSupport.orgRecord("Block__c", "Name" to "Creek", "Block_Area__c" to "3", "Active__c" to "true",
                "External_GUID__c" to "BLK-PN", "Farm__r" to JSONObject().put("Aspire_ID__c", aspireId))
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val nav = ContextWidget(activity)
        activity.setContent {
            NavHost(nav, "history") {
                composable("history", content = { _: i4.k_2, c: Any?, _: Int ->
                    ElrinexDetails.elrinexHistoryScreen(nav, vm, blockId, "BLK-PN", "Creek", false, c as k0.i_2, 72)
                })
                composable("ELRINEX_ADD_NOTE", content = { e: i4.k_2, c: Any?, _: Int ->
                    nav.h()?.arguments?.getParcelable<ElrinexHistoryModel>("elrinex_model")?.let {
                        AppContextProvider.ElrinexHistoryScreen(584, c as k0.i_2, nav, vm, it)
                    }
                })
            }
        }
        fun screen(text: String) = LandTestSupport.waitFor { ShownScreen.of(activity)?.takeIf { s -> s.texts().any { text in it } } }
        screen("No history").click("Add note")
        screen("Add note").apply { enter("Note", "Fence mended"); click("Save") }
        screen(" Note").click(" Note")
        screen("Edit note").apply { enter("Note", "Fence and gate mended"); click("Save") }
        screen(" Note")
        val app = LandTestSupport.soup(vm.melvoMexRepo.smartStore, "Melvomex_Application__c")
            .single { it.optJSONObject("Farm__r")?.optString("Aspire_ID__c") == aspireId }
        assertEquals("Miscellaneous Agricultural Application", app.getJSONObject("RecordType").getString("Name"))
        assertEquals("Fence and gate mended", app.optString("Location__c"))
        val link = LandTestSupport.soup(vm.applicationPaddocksRepo.smartStore, "Application_to_Block__c")
            .single { it.optJSONObject("Block__r")?.optString("External_GUID__c") == "BLK-PN" }
        assertEquals(app.getString("External_GUID__c"), link.getJSONObject("Product_Application__r").getString("External_GUID__c"))
        assertEquals("BLK-PN", link.getJSONObject("Block__r").getString("External_GUID__c"))
        val inOrg = Org.get().records("Melvomex_Application__c").single { it.optString("External_GUID__c") == app.getString("External_GUID__c") }
        assertEquals("Fence and gate mended", inOrg.optString("Location__c"))
        LandTestSupport.settle()
    }
}
