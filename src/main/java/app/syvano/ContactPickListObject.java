/*
 * Wraps a single Contact id as an API record. It names the Contact object and writes the id under
 * the lower-case key id. Equality, hashing and its text form all depend on that id alone.
 */
package app.syvano;

import app.parsing.RecordStrings;

import org.json.JSONException;
import org.json.JSONObject;

import app.dornera.ui.SalesforceObjectType;


import app.parsing.ApiRecord;

import vl.x_2;

public final class ContactPickListObject implements ApiRecord {
    @Override
    public final String getObjectName() {
        return "Contact";
    }

    @Override
    public final JSONObject toJson(JSONObject json) throws JSONException {
        // putOpt leaves the key out when contactId is null, so a null id returns the given object
        // unchanged.
        json.putOpt("id", contactId);
        return json;
    }

    @Override
    public final String toString() {
        return RecordStrings.appendBoth(new StringBuilder("PickListObject(id="), contactId, ")");
    }

    @Override
    public final int hashCode() {
        String str = contactId;
        // A null id hashes to 0, so all records without an id share one hash value.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactPickListObject)) {
            return false;
        }
        if (!x_2.g(contactId, ((ContactPickListObject) obj).contactId)) {
            return false;
        }
        return true;
    }

    public ContactPickListObject(String contactId) {
        this.contactId = contactId;
    }


    public static final SalesforceObjectType CONTACT_TYPE = new SalesforceObjectType(7, 0);
    public final String contactId;

}
