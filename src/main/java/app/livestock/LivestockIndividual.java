/*
 * Holds the Contact of the signed-in farm user as three final text fields and implements ApiRecord
 * for writing them into a soup entry or an outgoing record. toJson writes only the two custom
 * fields, while equals and hashCode use all three.
 */
package app.livestock;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

import app.dornera.ui.SalesforceObjectType;
import app.parsing.ApiRecord;

/** The Contact that stands for the signed-in farm user: its Id, MINDA individual id and preferred name. */
public final class LivestockIndividual implements ApiRecord {
    public static final SalesforceObjectType parser = new SalesforceObjectType(9, 0);

    public final String id;
    public final String msIndividualId;
    public final String preferredName;

    public LivestockIndividual(String id, String msIndividualId, String preferredName) {
        this.id = id;
        this.msIndividualId = msIndividualId;
        this.preferredName = preferredName;
    }

    @Override
    public String getObjectName() {
        return "Contact";
    }

    @Override
    public JSONObject toJson(JSONObject json) throws JSONException {
        // id is not written; putOpt skips a null value, so a missing individual id or preferred
        // name leaves its key out.
        json.putOpt("MS_Individual_ID__c", msIndividualId);
        json.putOpt("Preferred_Name__c", preferredName);
        return json;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LivestockIndividual)) {
            return false;
        }
        LivestockIndividual that = (LivestockIndividual) other;
        return Objects.equals(id, that.id) && Objects.equals(msIndividualId, that.msIndividualId)
                && Objects.equals(preferredName, that.preferredName);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal records hash alike.
        return Objects.hash(id, msIndividualId, preferredName);
    }

    @Override
    public String toString() {
        // msIndividualId is left out of the text.
        return "LivestockIndividual(id=" + id + ", preferredName=" + preferredName + ")";
    }
}
