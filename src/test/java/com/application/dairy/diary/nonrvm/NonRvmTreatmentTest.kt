/*
 * Drives the non-RVM treatment screens from a fresh app start, then checks what the org holds. The
 * first test records one reason with two products. It then opens one product, renames it and
 * leaves with Back, and expects only the two original products to reach the org as treatments
 * under one diagnosis. The second test seeds two records in the org and edits the notes of one
 * through its card. It then removes that record and expects it to go inactive while the other
 * still lists.
 */
package com.application.dairy.diary.nonrvm

import app.sync4.SyncTestSupport
import com.application.dairy.diary.HerdTestSupport
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org
import start.FromStart

/** Jobs E1 and E2, from the app's start: a non-RVM treatment recorded from the add-record sheet, then edited and removed from its card. */
@RunWith(RobolectricTestRunner::class)
class NonRvmTreatmentTest {
    @Test
    fun twoProductsAreSavedAndReachTheOrg() {
        FromStart.farms("E1-1" to "Hill Farm")
        val s = FromStart.open()
        s.press("Icon button")
        s.press("Add non-RVM treatment")
        val nr = s.child()
        nr.press("DD/MM/YYYY")
        // The assertion at the end expects a start date in month 06, so the month passed here is
        // counted from zero.
        HerdTestSupport.pickDate(2025, 5, 10)
        // no reason yet: Next stays off
        assertFalse(HerdTestSupport.enabled(nr.screen, "Next"))
        nr.press("REASON")
        nr.screen.enter("REASON", "Udder wash after calving")
        nr.press("Done")
        nr.press("Next")
        // Each pass adds one product with its dose. The list then labels the product as its name,
        // dose and ml, which is the label the Back check below presses.
        for ((product, dose) in listOf("Teatguard" to "5", "Teatshield" to "7")) {
            nr.press("Add product")
            nr.press("PRODUCT")
            nr.screen.enter("PRODUCT NAME", product)
            nr.press("Use product")
            nr.press("DOSE")
            nr.screen.enter("AMOUNT PER DOSE", dose)
            nr.press("Done")
            nr.press("Done")
        }
        // a product opened, changed and left with Back stays as it was
        nr.press("Teatguard 5 ml")
        nr.press("PRODUCT")
        nr.screen.enter("PRODUCT NAME", "Iodine")
        nr.press("Use product")
        // Back leaves the product without keeping the Iodine name, so Teatguard with dose 5 still
        // reaches the org.
        nr.press("Back")
        nr.press("Save")
        nr.finishToMain()
        // the saved record's page
        HerdTestSupport.shows(s.screen) { s.screen.texts().takeIf { "Notes: Udder wash after calving" in it } }
        val diagnosis = FromStart.waitFor { Org.get().records("Diagnosis__c").firstOrNull { it.optString("Notes__c") == "Udder wash after calving" } }
        // Treatments are matched by a Parent_GUID__c equal to the diagnosis's External_GUID__c.
        // The wait ends only when exactly two are found, so a product saved from the Back step
        // would keep it from ending.
        val treatments = FromStart.waitFor {
            Org.get().records("Animal_Treatment__c").filter { it.optString("Parent_GUID__c") == diagnosis.optString("External_GUID__c") }.takeIf { it.size == 2 }
        }
        assertEquals(setOf("Teatguard 5", "Teatshield 7"), treatments.map { it.optString("Drug_Name_DD_App__c") + " " + it.optString("Amount_per_Dose__c") }.toSet())
        assertTrue(treatments.all { it.optString("Treatment_Start_Date_Time__c").startsWith("2025-06-10") })
    }

    @Test
    fun aRecordIsEditedThenRemovedFromItsCard() {
        FromStart.farms("E2-1" to "Hill Farm")
        val farm = "Farm__r" to JSONObject().put("Aspire_ID__c", "E2-1")
        // the record edited and removed, and a second one, which stays
        fun seed(id: String, notes: String, drug: String, type: String, start: String) {
            val diagnosisId = SyncTestSupport.orgRecord(
                "Diagnosis__c", "External_GUID__c" to "DG-$id", "Notes__c" to notes, "Active__c" to "true",
                "Treatment_Start_Date_Time__c" to start, "RecordType" to JSONObject().put("Name", "DNon-RVM"), farm,
            )
            SyncTestSupport.orgRecord(
                "Animal_Treatment__c", "External_GUID__c" to "AT-$id", "Parent_GUID__c" to "DG-$id", "Diagnosis__c" to diagnosisId, "Active__c" to "true",
                "Drug_Name__c" to drug, "Treatment_Start_Date_Time__c" to start, "RecordType" to JSONObject().put("Name", type), farm,
            )
        }
        // Only this record has the Teatguard drug and the notes that openCard looks for. The
        // second has another record type and must survive the removal.
        seed("NR2", "Teat spray", "Teatguard", "Non-RVM", "2025-06-10T07:30:00.000+0000")
        seed("NR3", "Iodine", "Iodine spray", "Teat Spray", "2025-06-11T07:30:00.000+0000")
        val s = FromStart.open()
        // Opens the first record's card from Records each time, because both saving and removing
        // finish back to the main screen.
        fun openCard(): FromStart.Child {
            s.press("Records")
            s.press("Non-RVM")
            s.press("Teatguard")
            FromStart.waitFor { s.screen.texts().takeIf { t -> t.any { it.startsWith("Notes: Teat spray") } } }
            s.press("Edit")
            val nr = s.child()
            FromStart.waitFor { nr.screen.texts().takeIf { "Edit Non-RVM Treatment" in it } }
            return nr
        }
        // edited: the reason
        var nr = openCard()
        FromStart.waitFor { nr.screen.texts().takeIf { "REASON: Teat spray" in it } }
        nr.press("REASON")
        nr.screen.enter("REASON", "Teat spray after milking")
        nr.press("Done")
        nr.press("Next")
        nr.press("Save")
        nr.finishToMain()
        FromStart.waitFor { Org.get().records("Diagnosis__c").singleOrNull { it.optString("External_GUID__c") == "DG-NR2" && it.optString("Notes__c") == "Teat spray after milking" } }
        // removed: the record goes inactive in the org and leaves the list, the other stays
        nr = openCard()
        nr.press("Remove Treatment")
        nr.press("Leave")
        nr.finishToMain()
        FromStart.waitFor { Org.get().records("Animal_Treatment__c").singleOrNull { it.optString("External_GUID__c") == "AT-NR2" && it.optString("Active__c") == "false" } }
        // Removal leaves both records in the org with Active__c set to false, for the treatment
        // and for its diagnosis.
        assertEquals("false", Org.get().records("Diagnosis__c").single { it.optString("External_GUID__c") == "DG-NR2" }.optString("Active__c"))
        s.press("Records")
        s.press("Non-RVM")
        HerdTestSupport.shows(s.screen) { s.screen.texts().takeIf { t -> "Teat Spray: Iodine spray" in t && t.none { it.contains("Teatguard") } } }
    }
}
