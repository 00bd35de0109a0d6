package com.application.dairy.diary.dornera

import app.sync4.SyncTestSupport
import app.util2.TreatmentFormatter
import org.json.JSONObject
import start.FromStart

/** What the treatment card tests share: treating animals in the org, and the app opened on their cards. */
object TreatmentTestSupport {
    /**
     * The org lets the user see farm aspire ("Hill Farm") and holds, for each animal, a General treatment
     * started now (diagnosis DG-<animal> of Mastitis, treatment AT-<animal> with drug, doses doses, in status;
     * a withholding one is due back in the vat now).
     */
    fun treating(aspire: String, vararg animals: String, drug: String = "Penicillin", doses: String = "1", status: String = "Treating") {
        FromStart.farms(aspire to "Hill Farm")
        val farm = "Farm__r" to JSONObject().put("Aspire_ID__c", aspire)
        val now = TreatmentFormatter.currentIsoTimestamp()
        for (animal in animals) {
            val diagnosis = SyncTestSupport.orgRecord(
                "Diagnosis__c", "External_GUID__c" to "DG-$animal", "Animal_ID__c" to animal, "Status__c" to status, "Active__c" to "true",
                "Disease_Condition__c" to "Mastitis", "Treatment_Start_Date_Time__c" to now, "RecordType" to JSONObject().put("Name", "DGeneral"), farm,
            )
            SyncTestSupport.orgRecord(
                "Animal_Treatment__c", "External_GUID__c" to "AT-$animal", "Parent_GUID__c" to "DG-$animal", "Diagnosis__c" to diagnosis,
                "Animal_ID__c" to animal, "Drug_Name__c" to drug, "Drug_Name_DD_App__c" to drug, "Drug_Category__c" to "Injectable Antibiotics",
                "Milking_Frequency__c" to "Twice Daily", "Disease_Condition__c" to "Mastitis", "Status__c" to status, "Active__c" to "true", "Number_of_Doses__c" to doses,
                "Interval__c" to "24 hr", "Date_Time_Estimated_Return_to_VAT__c" to now.takeIf { status == "Withholding" }, "Treatment_Start_Date_Time__c" to now, "RecordType" to JSONObject().put("Name", "General"), farm,
            )
        }
    }

    /** The app opened from its start on the Records tab's animal treatments, once the card of animal shows. */
    fun cards(animal: String): FromStart.Session {
        val session = FromStart.open()
        session.press("Records")
        FromStart.waitFor { session.screen.find("COW $animal") }
        return session
    }

    /** The org's drug pick list (category Injectable Antibiotics: Penicillin, Oxytetracycline), as the metadata sync takes it down. */
    fun drugs() {
        orgstandin.Org.get().definePicklist("Animal_Treatment__c", "Drug_Category__c", listOf("Injectable Antibiotics"))
        orgstandin.Org.get().defineDependentPicklist("Animal_Treatment__c", "Drug_Name_DD_App__c", "Drug_Category__c",
            mapOf("Injectable Antibiotics" to listOf("Penicillin", "Oxytetracycline")))
    }

    /**
     * On the treatment form's drug page: adds drug through the drug form (10 ml, 3 doses 24 hours apart,
     * injected, milk withheld 4 days, meat 7), then picks the milking frequency and Save.
     */
    fun addDrugAndSave(child: FromStart.Child, drug: String, frequency: String) {
        fun type(label: String?, text: String) {
            val field = child.screen.items().first { it.kind == "field" && (label == null || it.label.startsWith(label)) }
            @Suppress("UNCHECKED_CAST") (field.handler as (Any?) -> Unit)(text)
            FromStart.idle()
        }
        child.press("Add Drug")
        child.press("Drug")
        child.press(drug)
        child.press("Dose")
        type("DOSE AMOUNT PER COW", "10")
        child.press("DOSE UNIT")
        child.press("ml")
        type("NUMBER OF DOSES PER COW", "3")
        val items = child.screen.items()
        @Suppress("UNCHECKED_CAST")
        (items.drop(items.indexOfFirst { it.label.startsWith("DOSE INTERVAL (HOURS)") }).first { it.handler is Function0<*> }.handler as () -> Unit)()
        FromStart.idle()
        child.press("24")
        child.press("Continue")
        child.press("Method")
        type(null, "Injection")
        child.press("Done")
        child.press("Milk Withholding")
        type("MILK WITHHOLDING PERIOD", "4")
        child.press("UNITS")
        child.press("Days")
        child.press("EXTEND MILK WHP BY 24  HOURS?")
        child.press("No")
        child.press("Continue")
        type(null, "7")
        child.press("Continue")
        child.press(frequency)
        child.press("Save")
    }

    /** The org's record of type whose External_GUID__c is guid, once it satisfies done. */
    fun inOrg(type: String, guid: String, done: (JSONObject) -> Boolean): JSONObject =
        FromStart.waitFor { orgstandin.Org.get().records(type).firstOrNull { it.optString("External_GUID__c") == guid && done(it) } }
}
