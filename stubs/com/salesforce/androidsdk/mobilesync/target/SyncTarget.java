// Stand-in for com.salesforce.androidsdk.mobilesync.target.SyncTarget (MobileSync): what sync targets share:
// the record's id and modification-date fields, and the flags a local record carries (__local__,
// __locally_created__, __locally_updated__, __locally_deleted__, __sync_id__, __last_error__).
package com.salesforce.androidsdk.mobilesync.target;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Holds the id and modification-date field names, which default to "Id" and "LastModifiedDate"
 * when absent or null, and writes them with the class name into the JSON that a factory reads
 * back. Static helpers read a record's local flags, taking a Boolean or the exact string "true",
 * and clear them. Other helpers convert UTC date-times, and parseDateTime tries four patterns,
 * accepting one only when it consumes the whole text.
 */
public abstract class SyncTarget {
    public static final String LOCAL = "__local__";
    public static final String LOCALLY_CREATED = "__locally_created__";
    public static final String LOCALLY_UPDATED = "__locally_updated__";
    public static final String LOCALLY_DELETED = "__locally_deleted__";
    public static final String SYNC_ID = "__sync_id__";
    public static final String LAST_ERROR = "__last_error__";
    public static final String ID_FIELD_NAME = "idFieldName";
    public static final String MODIFICATION_DATE_FIELD_NAME = "modificationDateFieldName";
    public static final String ANDROID_IMPL = "androidImpl";

    private final String idFieldName;
    private final String modificationDateFieldName;

    protected SyncTarget(String idFieldName, String modificationDateFieldName) {
        this.idFieldName = idFieldName != null ? idFieldName : "Id";
        this.modificationDateFieldName = modificationDateFieldName != null ? modificationDateFieldName : "LastModifiedDate";
    }

    protected SyncTarget(JSONObject target) {
        this(target != null ? target.optString(ID_FIELD_NAME, null) : null,
                target != null ? target.optString(MODIFICATION_DATE_FIELD_NAME, null) : null);
    }

    public String getIdFieldName() {
        return idFieldName;
    }

    public String getModificationDateFieldName() {
        return modificationDateFieldName;
    }

    public JSONObject asJSON() throws JSONException {
        JSONObject target = new JSONObject();
        target.put(ANDROID_IMPL, getClass().getName());
        target.put(ID_FIELD_NAME, idFieldName);
        target.put(MODIFICATION_DATE_FIELD_NAME, modificationDateFieldName);
        return target;
    }

    /** Whether the record carries local changes. */
    public static boolean isLocallyModified(JSONObject record) {
        return flag(record, LOCAL);
    }

    public static boolean isLocallyCreated(JSONObject record) {
        return flag(record, LOCALLY_CREATED);
    }

    public static boolean isLocallyUpdated(JSONObject record) {
        return flag(record, LOCALLY_UPDATED);
    }

    public static boolean isLocallyDeleted(JSONObject record) {
        return flag(record, LOCALLY_DELETED);
    }

    /** Clears the local flags of a record that now matches the server. */
    public static void cleanLocalFlags(JSONObject record) throws JSONException {
        record.put(LOCAL, false);
        record.put(LOCALLY_CREATED, false);
        record.put(LOCALLY_UPDATED, false);
        record.put(LOCALLY_DELETED, false);
        record.put(LAST_ERROR, JSONObject.NULL);
    }

    private static boolean flag(JSONObject record, String name) {
        Object value = record.opt(name);
        return value instanceof Boolean ? (Boolean) value : "true".equals(String.valueOf(value));
    }

    /** Milliseconds of a date-time as Salesforce writes it (yyyy-MM-dd'T'HH:mm:ss.SSS+0000), or -1. */
    public static long parseDateTime(String text) {
        if (text == null) {
            return -1;
        }
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssZ",
                "yyyy-MM-dd'T'HH:mm:ssX"};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            java.text.ParsePosition position = new java.text.ParsePosition(0);
            Date date = format.parse(text, position);
            if (date != null && position.getIndex() == text.length()) {
                return date.getTime();
            }
        }
        return -1;
    }

    /** A time as Salesforce writes date-times in SOQL filters (UTC). */
    public static String formatDateTime(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
