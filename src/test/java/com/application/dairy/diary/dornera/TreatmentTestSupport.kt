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

    /** The org's record of type whose External_GUID__c is guid, once it satisfies done. */
    fun inOrg(type: String, guid: String, done: (JSONObject) -> Boolean): JSONObject =
        FromStart.waitFor { orgstandin.Org.get().records(type).firstOrNull { it.optString("External_GUID__c") == guid && done(it) } }
}
