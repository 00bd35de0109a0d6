package com.application.dairy.diary.osam

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org
import start.FromStart

/**
 * Job C1, from the app's start: the diary's "Add Sick / Mortality" opens OSAMActivity (its Next stays
 * off without an animal); two sick animals recorded there, one after the other, each come back to
 * the main screen's record page (its condition, the day observed, the animal) and reach the org: a
 * DSick diagnosis and the animal's Sick treatment with its areas affected and outcome.
 */
@RunWith(RobolectricTestRunner::class)
class SickRecordTest {
    @Test
    fun theSickAnimalsRecordedReachTheOrg() {
        FromStart.farms("C1-FARM" to "Hill Farm")
        SickTestSupport.diseases()
        val s = FromStart.open()
        for ((animal, condition) in listOf("412" to "Lameness", "413" to "Mastitis")) {
            s.press("Diary")
            s.press("Icon button")
            s.press("Add Sick / Mortality")
            val child = s.child()
            assertFalse(child.screen.click("Next"))
            SickTestSupport.record(child, animal, condition, "Seen $animal")
            child.finishToMain()
            FromStart.waitFor {
                s.screen.texts().takeIf { "Sick and diseased record" in it && "Condition: $condition" in it && "Observed: 02/05/2025" in it && animal in it }
            }

            val diagnosis = FromStart.waitFor { Org.get().records("Diagnosis__c").singleOrNull { it.optString("Notes__c") == "Seen $animal" } }
            assertEquals(condition, diagnosis.optString("Disease_Condition__c"))
            val treatment = FromStart.waitFor {
                Org.get().records("Animal_Treatment__c").singleOrNull { it.optString("Parent_GUID__c") == diagnosis.optString("External_GUID__c") }
            }
            assertEquals(animal, treatment.optString("Animal_ID__c"))
            assertEquals("Left Front;Right Back", treatment.optString("Areas_Affected__c"))
            assertEquals("Sick", treatment.optString("Status__c"))
            assertEquals("Culled", treatment.optString("Sick_and_Diseased_Outcome__c"))
        }
    }
}
