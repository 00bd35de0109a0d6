package app.parsing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A record of one Salesforce object as the app keeps it: its object name and the fields it writes
 * into a soup entry (or a record sent to the org).
 */
public interface ApiRecord {
    /** The API name of the record's SObject (for example "Animal_Treatment__c"). */
    String getObjectName();

    /** Writes the record's fields into json and returns it. */
    JSONObject toJson(JSONObject json) throws JSONException;

    /** A new soup entry for a record of this kind: only its attributes, with the object type. */
    default JSONObject createObject() throws JSONException {
        return new JSONObject().put("attributes", new JSONObject().put("type", getObjectName()));
    }
}
