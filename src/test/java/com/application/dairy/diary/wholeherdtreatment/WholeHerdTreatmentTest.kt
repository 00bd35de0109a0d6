package com.application.dairy.diary.wholeherdtreatment

import com.application.dairy.diary.HerdTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org
import start.FromStart
import app.sync4.SyncTestSupport
import org.json.JSONObject

/** Jobs D1 and D2, from the app's start: a whole-herd treatment recorded from the add-record sheet, then edited and removed from its card. */
@RunWith(RobolectricTestRunner::class)
class WholeHerdTreatmentTest {
    @Test
    fun twoCowsAndTwoDrugsAreSavedAndReachTheOrg() {
        FromStart.farms("D1-1" to "Hill Farm")
        val s = FromStart.open()
        s.press("Icon button")
        s.press("Whole Herd / Mob Treatment")
        val wht = s.child()
        wht.press("DD/MM/YYYY")
        // The start date checked below begins 2025-04-03, so the month 3 passed here is April.
        HerdTestSupport.pickDate(2025, 3, 3)
        // no reason yet: Next stays off
        assertFalse(HerdTestSupport.enabled(wht.screen, "Next"))
        wht.screen.enter("REASON", "Pour-on drench")
        // Each cow is entered and then added in turn; the mob ID later reads "301, 302" in that
        // order.
        for (cow in listOf("301", "302")) {
            wht.screen.enter("ANIMAL ID", cow)
            wht.press("Add cow")
        }
        wht.press("Next")
        // Each pair is a drug and its meat withholding days.
        for ((drug, days) in listOf("Ivomec" to "14", "Cydectin" to "10")) {
            wht.press("Add drug")
            wht.press("Select product")
            wht.screen.enter("PRODUCT NAME", drug)
            wht.press("Use product")
            wht.press("Dose")
            wht.screen.enter("AMOUNT PER DOSE", "20")
            wht.press("Done")
            wht.press("Method")
            wht.screen.enter("METHOD", "Pour-on")
            wht.press("Done")
            wht.press("Milk withholding")
            wht.screen.enter("MILKINGS", "0")
            wht.press("Done")
            wht.screen.enter("MEAT WITHHOLDING (DAYS)", days)
            wht.press("Continue")
        }
        wht.press("Save")
        wht.finishToMain()
        // The reason is saved as Notes__c, which picks out this diagnosis among the org's records.
        val diagnosis = FromStart.waitFor { Org.get().records("Diagnosis__c").firstOrNull { it.optString("Notes__c") == "Pour-on drench" } }
        // takeIf keeps polling until both treatments of this diagnosis have reached the org.
        val treatments = FromStart.waitFor {
            Org.get().records("Animal_Treatment__c").filter { it.optString("Parent_GUID__c") == diagnosis.optString("External_GUID__c") }.takeIf { it.size == 2 }
        }
        // Compared as a set, because the order in which the org returns records is not fixed here.
        assertEquals(setOf("Ivomec", "Cydectin"), treatments.map { it.optString("Drug_Name_DD_App__c") }.toSet())
        for (t in treatments) {
            assertEquals("301, 302", t.optString("Mob_Animal_ID__c"))
            assertTrue(t.optString("Treatment_Start_Date_Time__c").startsWith("2025-04-03"))
        }
    }

    @Test
    fun aRecordIsEditedThenRemovedFromItsCard() {
        FromStart.farms("D2-1" to "Hill Farm")
        // Every seeded record carries this farm relation, so it belongs to farm D2-1, the one the
        // user may see.
        val farm = "Farm__r" to JSONObject().put("Aspire_ID__c", "D2-1")
        SyncTestSupport.orgRecord(
            "Diagnosis__c", "External_GUID__c" to "DG-WH2", "Notes__c" to "Autumn drench", "Active__c" to "true", "Mob_Name__c" to "Heifers",
            "Treatment_Start_Date_Time__c" to "2025-04-03T09:00:00.000+0000", "RecordType" to JSONObject().put("Name", "DWHT"), farm,
        )
        // a second record, which stays
        SyncTestSupport.orgRecord(
            "Diagnosis__c", "External_GUID__c" to "DG-WH3", "Notes__c" to "Worm drench", "Active__c" to "true", "Mob_Name__c" to "Yearlings",
            "Treatment_Start_Date_Time__c" to "2025-05-14T09:00:00.000+0000", "RecordType" to JSONObject().put("Name", "DWHT"), farm,
        )
        // Two treatments go under DG-WH2 and one under DG-WH3.
        for ((guid, parent, drug) in listOf(Triple("AT-WH2A", "DG-WH2", "Ivomec"), Triple("AT-WH2B", "DG-WH2", "Cydectin"), Triple("AT-WH3", "DG-WH3", "Ivomec"))) {
            // Each treatment takes its parent's mob and start date, e.g. DG-WH2 gives "Heifers" on
            // 2025-04-03.
            val (mob, start) = if (parent == "DG-WH2") "Heifers" to "2025-04-03" else "Yearlings" to "2025-05-14"
            SyncTestSupport.orgRecord(
                "Animal_Treatment__c", "External_GUID__c" to guid, "Parent_GUID__c" to parent, "Mob_Name__c" to mob,
                "Active__c" to "true", "Status__c" to "Treating", "Drug_Name__c" to drug, "Drug_Category__c" to "Drenches",
                "Treatment_Start_Date_Time__c" to "${start}T09:00:00.000+0000", "RecordType" to JSONObject().put("Name", "WHT"), farm,
            )
        }
        val s = FromStart.open()
        // Shared by the edit and the remove steps: it opens the Heifers card and returns the edit
        // screen started from it.
        fun openCard(): FromStart.Child {
            s.press("Records")
            s.press("Whole herd")
            s.press("Heifers")
            // The texts stay null until the card's date shows; the card must then list a drug
            // starting with Cydectin.
            assertTrue(FromStart.waitFor { s.screen.texts().takeIf { "Given: Thu 03 Apr 2025" in it } }.any { it.startsWith("Cydectin") })
            s.press("Edit")
            return s.child()
        }
        // edited: the reason, on the record's first step
        var wht = openCard()
        // Waits until the REASON field holds the stored note before changing it.
        HerdTestSupport.shows(wht.screen) { wht.screen.items().firstOrNull { it.label == "REASON" && it.value?.toString()?.contains("Autumn drench") == true } }
        wht.screen.enter("REASON", "Spring drench")
        wht.press("Next")
        wht.press("Save")
        wht.finishToMain()
        // The edit keeps the record's GUID: exactly one DG-WH2 record must carry the new note.
        FromStart.waitFor { Org.get().records("Diagnosis__c").singleOrNull { it.optString("External_GUID__c") == "DG-WH2" && it.optString("Notes__c") == "Spring drench" } }
        // removed: both treatments go inactive in the org, and the card leaves the list; the other stays
        wht = openCard()
        wht.press("Next")
        wht.press("Remove Treatment")
        wht.press("Remove")
        wht.finishToMain()
        // Removal only marks the treatments inactive: both stay in the org with Active__c "false".
        FromStart.waitFor {
            Org.get().records("Animal_Treatment__c").filter { it.optString("Parent_GUID__c") == "DG-WH2" }.takeIf { t -> t.size == 2 && t.all { it.optString("Active__c") == "false" } }
        }
        s.press("Records")
        s.press("Whole herd")
        // The Yearlings card stays listed while the Heifers card is gone.
        HerdTestSupport.shows(s.screen) { s.screen.texts().takeIf { t -> t.any { it.startsWith("Yearlings") } && t.none { it.startsWith("Heifers") } } }
    }
}
