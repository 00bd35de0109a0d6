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
     * The org lets the user see farm aspire and holds a sick record of animal observed today: its DSick
     * diagnosis DG-<animal> of Mastitis and its Sick treatment AT-<animal>.
     */
    fun sick(aspire: String, animal: String) {
        FromStart.farms(aspire to "Hill Farm")
        val farm = "Farm__r" to org.json.JSONObject().put("Aspire_ID__c", aspire)
        val now = app.util2.TreatmentFormatter.currentIsoTimestamp()
        val diagnosis = app.sync4.SyncTestSupport.orgRecord(
            "Diagnosis__c", "External_GUID__c" to "DG-$animal", "Animal_ID__c" to animal, "Status__c" to "Sick", "Active__c" to "true",
            "Disease_Condition__c" to "Mastitis", "Notes__c" to "Off her feed", "Treatment_Start_Date_Time__c" to now,
            "Sick_and_Diseased_Observed_Date__c" to now.substring(0, 10), "RecordType" to org.json.JSONObject().put("Name", "DSick"), farm,
        )
        app.sync4.SyncTestSupport.orgRecord(
            "Animal_Treatment__c", "External_GUID__c" to "AT-$animal", "Parent_GUID__c" to "DG-$animal", "Diagnosis__c" to diagnosis,
            "Animal_ID__c" to animal, "Status__c" to "Sick", "Active__c" to "true", "Disease_Condition__c" to "Mastitis",
            "Treatment_Start_Date_Time__c" to now, "Sick_and_Diseased_Observed_Date__c" to now.substring(0, 10),
            "RecordType" to org.json.JSONObject().put("Name", "Sick"), farm,
        )
    }

    /** The app opened from its start on the sick record's page (Records, "Sick and diseased", its row). */
    fun recordPage(animal: String): FromStart.Session {
        val s = FromStart.open()
        s.press("Records")
        s.press("Sick and diseased")
        s.press("$animal: Mastitis")
        FromStart.waitFor { s.screen.texts().takeIf { "Sick and diseased record" in it && "Condition: Mastitis" in it } }
        return s
    }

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
