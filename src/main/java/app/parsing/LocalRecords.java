package app.parsing;

import org.json.JSONException;
import org.json.JSONObject;

/** The local-change flags MobileSync reads on a soup entry (__local__, __locally_created__ ...). */
public final class LocalRecords {
    public static final String LOCAL = "__local__";
    public static final String LOCALLY_CREATED = "__locally_created__";
    public static final String LOCALLY_UPDATED = "__locally_updated__";
    public static final String LOCALLY_DELETED = "__locally_deleted__";

    private LocalRecords() {
    }

    /** Marks a new record as made on the device (to be created in the org by the next sync up). */
    public static JSONObject markLocallyCreated(JSONObject record) throws JSONException {
        record.put(LOCAL, true);
        record.put(LOCALLY_CREATED, true);
        record.put(LOCALLY_UPDATED, false);
        record.put(LOCALLY_DELETED, false);
        return record;
    }
}
