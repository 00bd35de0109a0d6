package app.fenmevex

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import orgstandin.Org
import start.FromStart
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * Job H1 from the app's start: photo evidence added from the add-record sheet with an image picked
 * from the photo library, its date typed before one of the org's reasons is picked; the document reaches the org.
 */
@RunWith(RobolectricTestRunner::class)
class AddPhotoEvidenceTest {
    companion object {
        /** A picture in the phone's media store, as the photo library hands it over. */
        fun picture(name: String): Uri {
            val bytes = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            val uri = Uri.parse("content://media/external/images/media/$name")
            shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))
            return uri
        }
    }

    @Test
    fun photoEvidenceIsAddedFromAPickedImage() {
        FromStart.farms("H1-1" to "Hill Farm")
        // the reasons a docket is kept for: the org's Category__c pick list of Sales_Document__c
        Org.get().definePicklist("Sales_Document__c", "Category__c", listOf("Feed Docket", "Fertiliser Docket"))
        val s = FromStart.open()
        s.press("Icon button")
        s.press("Photo evidence")
        s.child().apply {
            FromStart.waitFor { screen.texts().takeIf { "Add Photo Evidence" in it } }
            press("Add Photo")
            press("Photo Library")
            val asked = FromStart.waitFor { shadowOf(activity).nextStartedActivityForResult }
            assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.action)
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(picture("docket1")))
            FromStart.waitFor { screen.texts().takeIf { t -> t.any { it.startsWith("docket1") } } }
            press("Next")
            FromStart.waitFor { screen.find("REFERENCE") }
            screen.enter("REFERENCE", TextFieldValue("DK-9"))
            screen.enter("NOTES", TextFieldValue("Silage"))
            screen.enter("DATE", "14/02/2026")
            FromStart.idle()
            press("Select Reason")
            press("Fertiliser Docket")
            FromStart.waitFor { screen.texts().takeIf { "Fertiliser Docket" in it && screen.find("NOTES") != null } }
            // what was typed before the reason was picked is still there
            assertEquals("14/02/2026", screen.find("DATE")!!.value)
            press("Save")
            finishToMain()
        }
        val docket = FromStart.waitFor { Org.get().records("Sales_Document__c").singleOrNull { it.optString("Notes__c") == "Silage" } }
        assertEquals("Fertiliser Docket", docket.optString("Category__c"))
        assertEquals("2026-02-14", docket.optString("Invoice_Date__c"))
        assertEquals(listOf("DK-9", "Farmer Feed Docket", "H1-1"),
            listOf(docket.optString("Name"), docket.getJSONObject("RecordType").getString("Name"), docket.getJSONObject("Farm__r").getString("Aspire_ID__c")))
    }
}
