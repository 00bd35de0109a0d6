/*
 * Models one User_Setting__c record whose values are all held as strings. toJson writes nine of
 * the ten fields back under their API names through TreatmentFormatter; farmR stays out of the
 * JSON but is included in equals, hashCode and toString. Two mask-driven helpers build instances:
 * copy picks each field from an existing record or an argument, and the second constructor swaps
 * chosen arguments for fixed defaults before delegating to the main constructor.
 */
package app.settings;

import app.dornera.ui.SalesforceObjectType;

import app.parsing.ApiRecord;

import app.util2.TreatmentFormatter;

import org.json.JSONException;
import org.json.JSONObject;

import vl.x_2;

public final class UserSettings implements ApiRecord {
    public static final SalesforceObjectType Companion = new SalesforceObjectType(20, 0);
    public final String id;
    public final String ddImportEventsFromMinda;
    public final String ddMindaAllAvailableRecords;
    public final String ddMindaOnwards;
    public final String ddFarmVisible;
    public final String ddMonthlyHygieneCheck;
    public final String ddGiveDose;
    public final String ddOverdueAnimalsToReturn;
    /**
     * farm is the only field that can be reassigned after construction; it feeds equals and
     * hashCode, so changing it alters the hash of an object already stored in a hash-based
     * collection.
     */
    public String farm;
    /**
     * Read by equals, hashCode and toString only; toJson never writes it.
     */
    public final String farmR;

    // A set bit in mask takes the value from userSettings; id and farm otherwise become null.
    public static UserSettings copy(UserSettings userSettings, String ddImportEventsFromMinda, String ddMindaAllAvailableRecords, String ddMindaOnwards, String ddFarmVisible, String ddMonthlyHygieneCheck, String ddGiveDose, String ddOverdueAnimalsToReturn, String farmR, int mask) {

        // Each ternary reads userSettings only when its bit is set, so mask 0 works even with a
        // null userSettings and yields id and farm null with the rest from the arguments, while
        // mask 1023 (all ten bits) returns a field-for-field copy.
        return new UserSettings(
                (mask & 1) != 0L ? userSettings.id : null,
                (mask & 2) != 0L ? userSettings.ddImportEventsFromMinda : ddImportEventsFromMinda,
                (mask & 4) != 0L ? userSettings.ddMindaAllAvailableRecords : ddMindaAllAvailableRecords,
                (mask & 8) != 0L ? userSettings.ddMindaOnwards : ddMindaOnwards,
                (mask & 16) != 0L ? userSettings.ddFarmVisible : ddFarmVisible,
                (mask & 32) != 0L ? userSettings.ddMonthlyHygieneCheck : ddMonthlyHygieneCheck,
                (mask & 64) != 0L ? userSettings.ddGiveDose : ddGiveDose,
                (mask & 128) != 0L ? userSettings.ddOverdueAnimalsToReturn : ddOverdueAnimalsToReturn,
                (mask & 256) != 0L ? userSettings.farm : null,
                (mask & 512) != 0L ? userSettings.farmR : farmR
        );
    }

    /**
     * Stores every argument as given, without null checks or defaults.
     */
    public UserSettings(String id, String ddImportEventsFromMinda, String ddMindaAllAvailableRecords,
                        String ddMindaOnwards, String ddFarmVisible, String ddMonthlyHygieneCheck,
                        String ddGiveDose,  String ddOverdueAnimalsToReturn,
                        String farm, String farmR) {
        this.id = id;
        this.ddImportEventsFromMinda = ddImportEventsFromMinda;
        this.ddMindaAllAvailableRecords = ddMindaAllAvailableRecords;
        this.ddMindaOnwards = ddMindaOnwards;
        this.ddFarmVisible = ddFarmVisible;
        this.ddMonthlyHygieneCheck = ddMonthlyHygieneCheck;
        this.ddGiveDose = ddGiveDose;
        this.ddOverdueAnimalsToReturn = ddOverdueAnimalsToReturn;
        this.farm = farm;
        this.farmR = farmR;
    }

    @Override
    public final String getObjectName() {
        return "User_Setting__c";
    }

    @Override
    public JSONObject toJson(JSONObject json) throws JSONException {
        // Unlike ProductApplication, the id passes through jsonValue rather than idValue. Every
        // field here uses putOpt, so a null result leaves any existing key in json alone.
        json.putOpt("Id", TreatmentFormatter.jsonValue(id));
        json.putOpt("DD_Import_Events_From_Minda__c", TreatmentFormatter.jsonValue(ddImportEventsFromMinda));
        json.putOpt("DD_Minda_All_available_records__c", TreatmentFormatter.jsonValue(ddMindaAllAvailableRecords));
        json.putOpt("DD_Minda_Onwards__c", TreatmentFormatter.jsonValue(ddMindaOnwards));
        json.putOpt("DD_Farm_Visible__c", TreatmentFormatter.jsonValue(ddFarmVisible));
        json.putOpt("DD_Monthly_Hygiene_Check__c", TreatmentFormatter.jsonValue(ddMonthlyHygieneCheck));
        json.putOpt("DD_Give_Dose__c", TreatmentFormatter.jsonValue(ddGiveDose));
        json.putOpt("DD_Overdue_Animals_to_Return__c", TreatmentFormatter.jsonValue(ddOverdueAnimalsToReturn));
        json.putOpt("Farm__c", TreatmentFormatter.jsonValue(farm));
        return json;
    }

    /**
     * Null or a different type fails the instanceof check; otherwise all ten fields are compared
     * in declaration order, stopping at the first mismatch.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserSettings)) return false;
        final UserSettings that = (UserSettings) other;
        if (!x_2.g(this.id, that.id)) return false;
        if (!x_2.g(this.ddImportEventsFromMinda, that.ddImportEventsFromMinda))
            return false;
        if (!x_2.g(this.ddMindaAllAvailableRecords, that.ddMindaAllAvailableRecords))
            return false;
        if (!x_2.g(this.ddMindaOnwards, that.ddMindaOnwards)) return false;
        if (!x_2.g(this.ddFarmVisible, that.ddFarmVisible)) return false;
        if (!x_2.g(this.ddMonthlyHygieneCheck, that.ddMonthlyHygieneCheck)) return false;
        if (!x_2.g(this.ddGiveDose, that.ddGiveDose)) return false;
        if (!x_2.g(this.ddOverdueAnimalsToReturn, that.ddOverdueAnimalsToReturn))
            return false;
        if (!x_2.g(this.farm, that.farm)) return false;
        if (!x_2.g(this.farmR, that.farmR)) return false;
        return true;
    }

    /**
     * Same field set and order as equals, null counting as 0: all-null gives 0, and the id hash is
     * multiplied by 31 nine times, so overflow wrap-around is expected.
     */
    public int hashCode() {
        final String str = id;
        int result = (str != null ? str.hashCode() : 0) * 31;
        final String str2 = ddImportEventsFromMinda;
        result = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        final String str3 = ddMindaAllAvailableRecords;
        result = (result + (str3 != null ? str3.hashCode() : 0)) * 31;
        final String str4 = ddMindaOnwards;
        result = (result + (str4 != null ? str4.hashCode() : 0)) * 31;
        final String str5 = ddFarmVisible;
        result = (result + (str5 != null ? str5.hashCode() : 0)) * 31;
        final String str6 = ddMonthlyHygieneCheck;
        result = (result + (str6 != null ? str6.hashCode() : 0)) * 31;
        final String str7 = ddGiveDose;
        result = (result + (str7 != null ? str7.hashCode() : 0)) * 31;
        final String str8 = ddOverdueAnimalsToReturn;
        result= (result + (str8!= null ? str8.hashCode() : 0)) * 31;
        final String str9 = farm;
        result = (result + (str9 != null ?str9.hashCode() : 0)) * 31;
        final String str10 = farmR;
        return result + (str10 != null ? str10.hashCode() : 0);
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder("UserSettings(Id=");
        sb.append(this.id);
        sb.append(", DD_Import_Events_From_Minda__c="); sb.append(this.ddImportEventsFromMinda);
        sb.append(", DD_Minda_All_available_records__c="); sb.append(this.ddMindaAllAvailableRecords);
        // farmR is printed under the Farm__r label even though toJson emits no such key.
        sb.append(", DD_Minda_Onwards__c="); sb.append(this.ddMindaOnwards); sb.append(", DD_Farm_Visible__c="); sb.append(this.ddFarmVisible); sb.append(", DD_Monthly_Hygiene_Check__c="); sb.append(this.ddMonthlyHygieneCheck); sb.append(", DD_Give_Dose__c="); sb.append(this.ddGiveDose); sb.append(", DD_Overdue_Animals_to_Return__c="); sb.append(this.ddOverdueAnimalsToReturn); sb.append(", Farm__c="); sb.append(this.farm); sb.append(", Farm__r="); sb.append(this.farmR); sb.append(")");
        return sb.toString();
    }

    // A set bit in mask replaces the matching argument with its default value.
    public UserSettings(String id, String ddImportEventsFromMinda, String ddMindaAllAvailableRecords,
                        String ddMindaOnwards, String ddFarmVisible, String ddMonthlyHygieneCheck,
                        String ddGiveDose, String ddOverdueAnimalsToReturn, String farm,
                        int mask) {
        // farmR is not a parameter here: bit 512 decides it, giving an empty string when set and
        // null when clear. With mask 1023, id, ddMindaOnwards, ddMonthlyHygieneCheck,
        // ddOverdueAnimalsToReturn and farm become empty strings and the other four flags become
        // "false"; with mask 0 every argument is kept and farmR is null.
        this(
                (mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? "false" : ddImportEventsFromMinda,
                (mask & 4) != 0 ? "false" : ddMindaAllAvailableRecords,
                (mask & 8) != 0 ? "" : ddMindaOnwards,
                (mask & 16) != 0 ? "false" : ddFarmVisible,
                (mask & 32) != 0 ? "" : ddMonthlyHygieneCheck,
                (mask & 64) != 0 ? "false" : ddGiveDose,
                (mask & 128) != 0 ? "" : ddOverdueAnimalsToReturn,
                (mask & 256) != 0 ? "" : farm,
                (mask & 512) == 0 ? null : ""
        );
    }

}
