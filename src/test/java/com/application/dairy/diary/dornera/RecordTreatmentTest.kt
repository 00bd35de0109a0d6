package com.application.dairy.diary.dornera

import androidx.compose.runtime.standin.ShownScreen
import androidx.compose.ui.text.input.TextFieldValue
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org
import start.FromStart

/**
 * Job B1 from the app's start: the Diary's add-record sheet opens the treatment (DorneRaActivity, 101);
 * two cows, the disease, two drugs through the drug form (drug list, dose, method, milk and meat
 * withholding; Continue stays off until the meat withholding is entered), the milking frequency, the
 * combined withholding and who gave it; Save hands the result to the main screen, and the diagnosis
 * and its treatments reach the org.
 */
@RunWith(RobolectricTestRunner::class)
class RecordTreatmentTest {
    private lateinit var child: FromStart.Child
    private val screen: ShownScreen get() = child.screen

    private fun press(label: String) = try {
        child.press(label)
    } catch (e: AssertionError) {
        throw AssertionError(label + " not shown:\n" + screen.dump(), e)
    }

    /** Types into the n-th field shown (or of the fields whose label starts so). */
    private fun type(text: Any?, n: Int = 0, label: String? = null) {
        val fields = screen.items().filter { it.kind == "field" && (label == null || it.label.startsWith(label)) }
        (fields[n].handler as (Any?) -> Unit)(text)
        FromStart.idle()
    }

    /** Opens the pick list shown under the dose interval's title (in the first drug's steps after the first) and picks hours. */
    private fun interval(hours: String) {
        val items = screen.items()
        val title = items.indexOfFirst { it.label.startsWith("DOSE INTERVAL (HOURS)") }
        (items.drop(title).first { it.handler is Function0<*> }.handler as () -> Unit)()
        FromStart.idle()
        press(hours)
    }

    private fun cow(id: String) {
        press("Add another cow")
        type(TextFieldValue(id), label = "Animal ID")
        press("Continue")
    }

    private fun drug(name: String, dose: String, doses: String, hours: String, milkDays: String, meatDays: String,
                     checkMissing: Boolean = false) {
        press(if (screen.find("Add Drug") != null) "Add Drug" else "Add another drug")
        press("Drug")
        press(name)
        press("Dose")
        type(dose, label = "DOSE AMOUNT PER COW")
        press("DOSE UNIT")
        press("ml")
        type(doses, label = "NUMBER OF DOSES PER COW")
        interval(hours)
        press("Continue")
        press("Method")
        type("Injection")
        press("Done")
        press("Milk Withholding")
        type(milkDays, label = "MILK WITHHOLDING PERIOD")
        press("UNITS")
        press("Days")
        press("EXTEND MILK WHP BY 24  HOURS?")
        press("No")
        press("Continue")
        // the form keeps Continue off while a required field (the meat withholding) is empty
        if (checkMissing) assertFalse(screen.dump(), screen.click("Continue"))
        type(meatDays)
        press("Continue")
    }

    @Test
    fun aTreatmentOfTwoCowsWithTwoDrugsReachesTheOrg() {
        FromStart.farms("A-2" to "River Farm")
        Org.get().definePicklist("Animal_Treatment__c", "Drug_Category__c", listOf("Injectable Antibiotics"))
        Org.get().defineDependentPicklist("Animal_Treatment__c", "Drug_Name_DD_App__c", "Drug_Category__c",
            mapOf("Injectable Antibiotics" to listOf("Penicillin", "Oxytetracycline")))
        val session = FromStart.open()
        session.press("Diary")
        session.press("Icon button")
        session.press("Add Treatment")
        child = session.child()

        cow("513")
        cow("514")
        press("Select Disease")
        type(" Mastitis ")
        press("Done")
        assertTrue(screen.dump(), screen.texts().containsAll(listOf("Animal ID: 513", "Animal ID: 514", "Mastitis")))
        press("Next")
        drug("Penicillin", "10", "3", "12", "4", "7", checkMissing = true)
        drug("Oxytetracycline", "5", "2", "24", "6", "10")
        assertTrue(screen.dump(), screen.texts().containsAll(listOf("Penicillin", "Oxytetracycline")))
        press("Once a Day")
        // two drugs: the combined withholding, given by the vet
        press("Combined Milk Withholding")
        type("6", label = "MILK WITHHOLDING PERIOD")
        press("UNITS")
        press("Days")
        press("EXTEND MILK WHP BY 24  HOURS")
        press("No")
        press("Continue")
        type("10", label = "COMBINED MEAT WITHHOLDING (DAYS)")
        press("ADMINISTERED BY")
        press("Vet")
        press("Save")
        // back on the main screen, its session's sync sends the records up
        child.finishToMain()
        val diagnoses = FromStart.waitFor {
            Org.get().records("Diagnosis__c").filter { it.toString().contains("\"A-2\"") }.takeIf { it.size == 2 }
        }
        assertEquals(setOf("513", "514"), diagnoses.map { it.optString("Animal_ID__c") }.toSet())
        for (diagnosis in diagnoses) {
            assertEquals("Mastitis", diagnosis.optString("Disease_Condition__c"))
            assertEquals("Once Daily", diagnosis.optString("Combined_Milking_Frequency__c"))
            assertEquals("6", diagnosis.optString("Combined_Milk_Withholding_Period__c"))
            assertEquals("10", diagnosis.optString("Combined_Meat_Withholding_Period__c"))
            assertEquals("Vet", diagnosis.optString("Administered_By__c"))
            assertEquals("No", diagnosis.optString("Combined_Extend_WHP_by_24hrs__c"))
        }
        // each treatment belongs to its animal's diagnosis
        val guidOf = diagnoses.associate { it.getString("External_GUID__c") to it.optString("Animal_ID__c") }
        val treatments = FromStart.waitFor {
            Org.get().records("Animal_Treatment__c").filter { it.optString("Parent_GUID__c") in guidOf }.takeIf { it.size == 4 }
        }
        for (treatment in treatments) assertEquals(guidOf[treatment.getString("Parent_GUID__c")], treatment.optString("Animal_ID__c"))
        // and names it in Diagnosis__c: one diagnosis for each animal's treatments, another for each animal
        val diagnosisOf = treatments.groupBy({ it.optString("Animal_ID__c") }, { it.optString("Diagnosis__c") }).mapValues { it.value.toSet() }
        assertEquals(diagnosisOf.toString(), 2, diagnosisOf.values.flatten().toSet().size)
        assertTrue(diagnosisOf.toString(), diagnosisOf.values.all { it.size == 1 })
        val byAnimalAndDrug = treatments.associateBy { it.optString("Animal_ID__c") + "/" + it.optString("Drug_Name_DD_App__c") }
        assertEquals(setOf("513/Penicillin", "513/Oxytetracycline", "514/Penicillin", "514/Oxytetracycline"), byAnimalAndDrug.keys)
        val penicillin: JSONObject = byAnimalAndDrug.getValue("514/Penicillin")
        assertEquals("Injectable Antibiotics", penicillin.optString("Drug_Category__c"))
        assertEquals("Injection", penicillin.optString("Method__c"))
        assertEquals("4", penicillin.optString("Milk_Withholding_Period__c"))
        assertEquals("7", penicillin.optString("Meat_Withholding_Period__c"))
        assertEquals("Treating", penicillin.optString("Status__c"))
        assertTrue(penicillin.isNull("Other_Disease_Detail__c"))
        val oxytetracycline: JSONObject = byAnimalAndDrug.getValue("513/Oxytetracycline")
        assertEquals("5", oxytetracycline.optString("Amount_per_Dose__c"))
        assertEquals("2", oxytetracycline.optString("Number_of_Doses__c"))
        assertEquals("24 hr", oxytetracycline.optString("Interval__c"))
        assertEquals("6", oxytetracycline.optString("Milk_Withholding_Period__c"))
        assertEquals("Days", oxytetracycline.optString("Milk_Withholding_Period_Interval__c"))
        assertEquals("10", oxytetracycline.optString("Meat_Withholding_Period__c"))
    }
}
