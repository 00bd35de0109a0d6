package com.application.dairy.diary.osam

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.compose.ui.text.input.TextFieldValue
import org.robolectric.shadows.ShadowDialog
import orgstandin.Org
import start.FromStart

/** What the sick and diseased tests share: the disease pick list in the org, and a sick animal recorded on OSAMActivity. */
object SickTestSupport {
    /** The org's Disease_Condition__c pick list of treatments, as the metadata sync takes it down. */
    fun diseases() = Org.get().definePicklist("Animal_Treatment__c", "Disease_Condition__c", listOf("Mastitis", "Lameness"))

    /**
     * On the sick form (OSAMActivity): the date observed (2 May 2025, through the date picker), the
     * condition and notes; the animal with its areas affected; the outcome (culled, a milker); Save.
     */
    fun record(child: FromStart.Child, animal: String, condition: String, notes: String) {
        child.press("Select Disease")
        child.press("DD/MM/YYYY")
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(2025, 4, 2)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        child.press(condition)
        child.screen.enter("NOTES", notes)
        child.press("Next")
        child.press("Add Cow +")
        FromStart.waitFor { child.screen.enter("ENTER ID", TextFieldValue(animal)).takeIf { it } }
        child.press("Left Front")
        child.press("Right Back")
        child.press("Continue")
        FromStart.waitFor { child.screen.texts().takeIf { "Left Front, Right Back" in it } }
        child.press("Next")
        child.press("Other outcome")
        child.press("Culled")
        child.press("Milker")
        child.press("Save")
        child.press("Save")
    }
}
