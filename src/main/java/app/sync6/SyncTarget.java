/*
 * Describes a sync target by five string settings and converts it to and from JSON. Both
 * constructors run through the same assignments. The defaults "Id" and "LastModifiedDate"
 * therefore apply whether values come from callers or from JSON.
 */
package app.sync6;

import org.json.JSONException;
import org.json.JSONObject;

import i1.c_2;

public class SyncTarget {

    public final String sobjectType;
    public final String soupName;
    public final String idFieldName;
    public final String modificationDateFieldName;
    public final String externalIdFieldName;

    public SyncTarget(
        String sobjectType,
        String soupName,
        String idFieldName,
        String modificationDateFieldName,
        String externalIdFieldName
    ) {
        this.sobjectType = sobjectType;
        this.soupName = soupName;
        // For example, new SyncTarget("Account", "accounts", null, null, null) gets "Id" and
        // "LastModifiedDate".
        this.idFieldName = idFieldName != null ? idFieldName : "Id";
        this.modificationDateFieldName = modificationDateFieldName != null ? modificationDateFieldName : "LastModifiedDate";
        this.externalIdFieldName = externalIdFieldName;
    }

    /**
     * org.json's put drops a key whose value is null, so a null externalIdFieldName is absent from
     * the output.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("soupName", this.soupName);
        json.put("sobjectType", this.sobjectType);
        json.put("idFieldName", this.idFieldName);
        json.put("modificationDateFieldName", this.modificationDateFieldName);
        json.put("externalIdFieldName", this.externalIdFieldName);

        return json;
    }

    /**
     * sobjectType and soupName must be present, because getString throws JSONException otherwise.
     */
    public SyncTarget(JSONObject json) throws JSONException {
        this(
                json.getString("sobjectType"),
                json.getString("soupName"),
                c_2.p0("idFieldName", null, json),
                c_2.p0("modificationDateFieldName", null, json),
                c_2.p0("externalIdFieldName", null, json)
        );
    }
}
