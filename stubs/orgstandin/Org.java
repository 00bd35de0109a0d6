// Org stand-in (stands in for the company's Salesforce org the app signs in to and syncs with): a small
// working org in this process. It keeps records per SObject (with Id, CreatedDate, LastModifiedDate and
// SystemModstamp set as the org would), signs users in (the first sign-in of a username registers it with
// the password entered; later ones must give the same password) and answers the REST calls the SDK's REST
// client makes: SOQL query with paging (query, queryAll, nextRecordsUrl), SOSL search, create, retrieve,
// update, upsert by external id and delete of sobjects, describe of an sobject (the fields its records
// have, and the pick lists defined on the org, dependent ones with their validFor bitmaps), and file
// content downloads. Nothing comes from canned
// data: what comes back was stored first. Its address is a setting (system property salesforce.org.url,
// this machine by default); no request leaves the process.
package orgstandin;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps one in-process org as JSON records, keyed by lower-cased type and then Id, with sessions,
 * password hashes, query cursors and pick list definitions held beside them under the instance
 * lock. A caller signs in first, because handle refuses every call whose access token is not in
 * the session map. It then calls handle, where route strips scheme, host and query string, checks
 * the versioned prefix and dispatches to query paging, search, the sobjects operations or file
 * content. Records enter only through insert, which sets Id, attributes and system dates, and
 * retrieve and records hand out copies. Query text goes to Soql and Sosl, which call back into
 * select, storedOf, valueAt, related and fieldName.
 */
public final class Org {
    /** The REST API version the org answers under. */
    public static final String API_VERSION = "v55.0";

    /** A failed call: the HTTP status and the REST API's error code. */
    public static final class OrgException extends RuntimeException {
        /**
         * The HTTP status that error puts on the Response when handle catches this exception.
         */
        public final int status;
        /**
         * Goes into the errorCode member of the one-element errors array that error builds.
         */
        public final String errorCode;

        public OrgException(int status, String errorCode, String message) {
            super(message);
            this.status = status;
            this.errorCode = errorCode;
        }
    }

    /** A signed-in session. */
    public static final class Session {
        /**
         * Key of the sessions map, built by token() from orgId, '!' and 32 URL-safe Base64
         * characters; refresh replaces it.
         */
        public final String accessToken;
        /**
         * Carried over unchanged by refresh, so the same refresh token can renew the session again
         * and again until revoke drops the session.
         */
        public final String refreshToken;
        public final String userId;
        public final String orgId;
        /** The user's record (User object). */
        public final JSONObject user;

        Session(String accessToken, String refreshToken, String userId, String orgId, JSONObject user) {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.userId = userId;
            this.orgId = orgId;
            this.user = user;
        }
    }

    /** The answer to a REST call. */
    public static final class Response {
        public final int status;
        public final byte[] body;
        /**
         * Null for the empty 204 answers to PATCH and DELETE.
         */
        public final String contentType;

        Response(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }
    }

    /**
     * Group 1 is the version and group 2 is the tail starting with a slash:
     * "/services/data/v55.0/sobjects/Account" gives "v55.0" and "/sobjects/Account";
     * "/services/data/v55.0" alone matches with group 2 null.
     */
    private static final Pattern VERSIONED = Pattern.compile("^/services/data/(v\\d+\\.\\d+)(/.*)?$");
    /**
     * Three-character Id prefixes for the types listed here; every other type gets "a" plus two
     * base-36 digits in newId.
     */
    private static final Map<String, String> STANDARD_PREFIXES = new HashMap<>();

    static {
        STANDARD_PREFIXES.put("account", "001");
        STANDARD_PREFIXES.put("contact", "003");
        STANDARD_PREFIXES.put("user", "005");
        STANDARD_PREFIXES.put("recordtype", "012");
        STANDARD_PREFIXES.put("case", "500");
        STANDARD_PREFIXES.put("contentversion", "068");
        STANDARD_PREFIXES.put("contentdocument", "069");
        STANDARD_PREFIXES.put("contentdocumentlink", "06A");
    }

    /**
     * Created lazily by get and then reused, so every caller in the process sees the same records
     * and sessions.
     */
    private static Org shared;

    /**
     * "00D", twelve upper-case base-36 digits and "AAA", 18 characters in all; it also starts
     * every token.
     */
    private final String orgId;
    /** Records by lower-case type, then by Id, in insertion order. */
    private final Map<String, LinkedHashMap<String, JSONObject>> records = new HashMap<>();
    /** The type name as first used, by lower-case type. */
    private final Map<String, String> typeNames = new HashMap<>();
    /**
     * Maps each live Id to its lower-case type, so related and fieldType can find a record from an
     * Id alone; delete removes the entry.
     */
    private final Map<String, String> typeOfId = new HashMap<>();
    /**
     * Prefix per lower-case type, fixed the first time newId sees the type.
     */
    private final Map<String, String> prefixes = new HashMap<>();
    /**
     * Sessions by access token; handle checks membership here.
     */
    private final Map<String, Session> sessions = new HashMap<>();
    /**
     * By lower-case username: Base64 SHA-256 of the lower-cased username, ':' and the password.
     */
    private final Map<String, String> passwordHashes = new HashMap<>();
    /**
     * Rows still to be served, by query locator; nextPage removes the entry, so each
     * nextRecordsUrl works once.
     */
    private final Map<String, List<JSONObject>> cursors = new HashMap<>();
    /** Pick lists defined on the org, by lower-case type, then by field name, in definition order. */
    private final Map<String, LinkedHashMap<String, Picklist>> picklists = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /**
     * One counter for record Ids and query locators, incremented before each use.
     */
    private long idCounter;
    /**
     * The last millisecond timestamp() handed out, kept so the next one is later.
     */
    private long lastTimestamp;

    private Org() {
        // A random number from 1 to 2^20, written as twelve upper-case base-36 digits between
        // "00D" and "AAA".
        orgId = "00D" + pad36(1 + random.nextInt(1 << 20)) + "AAA";
    }

    /** The org of this process. */
    public static synchronized Org get() {
        // The method is static synchronized, so two threads calling it at once still get one
        // shared org.
        if (shared == null) {
            shared = new Org();
        }
        return shared;
    }

    /** The org's address: the setting salesforce.org.url, or this machine. */
    public static String instanceUrl() {
        // No trailing slash; route works on paths, so an absolute address may carry any host.
        return System.getProperty("salesforce.org.url", "http://localhost");
    }

    public String getOrgId() {
        return orgId;
    }

    // ---- users -------------------------------------------------------------------------------------

    /**
     * Signs the user in. The first sign-in of a username registers it (a User record, with the password
     * entered); later sign-ins must give the same password.
     */
    public synchronized Session signIn(String username, String password) {
        // A blank username or empty password fails with the same error as a wrong password; the
        // password itself is not trimmed.
        if (username == null || username.trim().isEmpty() || password == null || password.isEmpty()) {
            throw new OrgException(400, "invalid_grant", "authentication failure");
        }
        String name = username.trim();
        // findOne compares Username case-insensitively and throws 300 MULTIPLE_CHOICES if two User
        // records match.
        JSONObject user = findOne("User", "Username", name);
        // The username is lower-cased before hashing, so names that differ only in case share one
        // password.
        String hash = hash(name.toLowerCase(Locale.US) + ":" + password);
        String known = passwordHashes.get(name.toLowerCase(Locale.US));
        // With no stored hash (first sign-in), any non-empty password is accepted and becomes the
        // username's password.
        if (known != null && !known.equals(hash)) {
            throw new OrgException(400, "invalid_grant", "authentication failure");
        }
        // A User record made earlier through insert has no hash yet; it is reused here and its
        // first sign-in sets the password.
        if (user == null) {
            JSONObject fields = new JSONObject();
            try {
                fields.put("Username", name);
                // Email is filled only when the username contains '@'; otherwise it is JSON null.
                fields.put("Email", name.contains("@") ? name : JSONObject.NULL);
                fields.put("IsActive", true);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            String id = insert("User", fields);
            // insert returns only the Id, so the stored record is read back from the "user" map.
            user = records.get("user").get(id);
        }
        // Stored on every successful sign-in; for a returning user it is the same hash again.
        passwordHashes.put(name.toLowerCase(Locale.US), hash);
        // Both tokens are fresh, and each sign-in makes a separate session without ending earlier
        // ones.
        Session session = new Session(token(), token(), user.optString("Id"), orgId, copy(user));
        sessions.put(session.accessToken, session);
        return session;
    }

    /** A new session for the holder of this refresh token (the old access token stops working). */
    public synchronized Session refresh(String refreshToken) {
        Session found = null;
        // Scans every session; if several hold this refresh token, the last one iterated wins.
        for (Session session : sessions.values()) {
            if (session.refreshToken.equals(refreshToken)) {
                found = session;
            }
        }
        if (found == null) {
            throw new OrgException(400, "invalid_grant", "expired access/refresh token");
        }
        // The old access token leaves the map, so handle answers 401 INVALID_SESSION_ID for it
        // from now on.
        sessions.remove(found.accessToken);
        Session renewed = new Session(token(), found.refreshToken, found.userId, found.orgId, found.user);
        sessions.put(renewed.accessToken, renewed);
        return renewed;
    }

    /** Ends the session of this token (the user signed out). */
    public synchronized void revoke(String accessToken) {
        // An unknown token is ignored. The session's refresh token goes with it, so refresh fails
        // afterwards.
        sessions.remove(accessToken);
    }

    // ---- records -----------------------------------------------------------------------------------

    /** Creates a record of the type and returns its Id. */
    public synchronized String insert(String type, JSONObject fields) {
        // Types are matched case-insensitively; the first spelling seen is kept for attributes and
        // describe.
        String lower = type.toLowerCase(Locale.US);
        typeNames.putIfAbsent(lower, type);
        // The Id exists before fields are copied, so linkContentDocument can read it.
        String id = newId(lower);
        String now = timestamp();
        JSONObject record = new JSONObject();
        try {
            record.put("attributes", attributes(typeNames.get(lower), id));
            record.put("Id", id);
            // copyFields skips Id and the three dates, so callers cannot set them; IsDeleted is
            // written after the copy, so a caller's IsDeleted is always replaced with false.
            copyFields(fields, record);
            record.put("CreatedDate", now);
            record.put("LastModifiedDate", now);
            record.put("SystemModstamp", now);
            record.put("IsDeleted", false);
            // Runs before this record is stored, so a new ContentDocument made here gets the
            // smaller Id and is stored first.
            if (lower.equals("contentversion")) {
                linkContentDocument(record);
            }
        } catch (JSONException e) {
            throw new OrgException(400, "JSON_PARSER_ERROR", e.getMessage());
        }
        // LinkedHashMap keeps creation order, which records() and unordered queries return.
        records.computeIfAbsent(lower, k -> new LinkedHashMap<>()).put(id, record);
        typeOfId.put(id, lower);
        return id;
    }

    /** Changes the given fields of the record. */
    public synchronized void update(String type, String id, JSONObject fields) {
        // stored throws 404 NOT_FOUND when the type or Id is unknown, and returns the live record,
        // so the changes land in the store.
        JSONObject record = stored(type, id);
        try {
            // fieldName reuses the record's spelling, so "name" overwrites an existing "Name"
            // instead of adding a second key.
            copyFields(fields, record);
            String now = timestamp();
            // Both dates move on each update; CreatedDate stays as insert set it.
            record.put("LastModifiedDate", now);
            record.put("SystemModstamp", now);
        } catch (JSONException e) {
            throw new OrgException(400, "JSON_PARSER_ERROR", e.getMessage());
        }
    }

    /** Removes the record. */
    public synchronized void delete(String type, String id) {
        // Called for its 404 check; once it passes, the type map below is known to exist.
        stored(type, id);
        records.get(type.toLowerCase(Locale.US)).remove(id);
        // Lookups through related to this Id now give null.
        typeOfId.remove(id);
    }

    /** A copy of the record, or null when there is none with this Id. */
    public synchronized JSONObject retrieve(String type, String id) {
        Map<String, JSONObject> ofType = records.get(type.toLowerCase(Locale.US));
        // An unknown type or Id gives null here rather than an exception.
        JSONObject record = ofType != null ? ofType.get(id) : null;
        return record != null ? copy(record) : null;
    }

    /** Copies of all records of the type, in the order they were created. */
    public synchronized List<JSONObject> records(String type) {
        List<JSONObject> out = new ArrayList<>();
        Map<String, JSONObject> ofType = records.get(type.toLowerCase(Locale.US));
        if (ofType != null) {
            for (JSONObject record : ofType.values()) {
                out.add(copy(record));
            }
        }
        return out;
    }

    /** Runs a SOQL query and returns copies of the matching records as the REST API shows them. */
    public synchronized List<JSONObject> query(String soql) {
        Soql.Query query = Soql.parse(soql);
        List<JSONObject> out = new ArrayList<>();
        try {
            // select filters, sorts and cuts; each row is then shaped to the selected fields. A
            // JSONException becomes a 500 UNKNOWN_EXCEPTION.
            for (JSONObject record : select(query)) {
                out.add(Soql.project(this, record, query.fields));
            }
        } catch (JSONException e) {
            throw new OrgException(500, "UNKNOWN_EXCEPTION", e.getMessage());
        }
        return out;
    }

    // ---- metadata ----------------------------------------------------------------------------------

    /** A pick list field: its values in order, each with the controlling field's values it is valid for. */
    private static final class Picklist {
        /**
         * Null for an independent pick list.
         */
        final String controllingField;
        /**
         * Key order is the value order describe shows; for a dependent list each value maps to the
         * controlling values it is valid for, for an independent one to an empty list.
         */
        final LinkedHashMap<String, List<String>> validFor = new LinkedHashMap<>();

        Picklist(String controllingField) {
            this.controllingField = controllingField;
        }
    }

    /** Defines (or redefines) a pick list field of the type with these values, in this order. */
    public synchronized void definePicklist(String type, String field, List<String> values) {
        // A value given twice keeps its first position only.
        Picklist picklist = new Picklist(null);
        for (String value : values) {
            picklist.validFor.put(value, new ArrayList<>());
        }
        // Replaces any earlier definition of the field; dependent lists refer to their controller
        // by field name only.
        putPicklist(type, field, picklist);
    }

    /**
     * Defines (or redefines) a pick list field that depends on another pick list of the type: for each value of
     * the controlling field, the values valid for it (a value may be valid for several).
     */
    public synchronized void defineDependentPicklist(String type, String field, String controllingField,
            Map<String, List<String>> valuesByControllingValue) {
        // Pick list field names are matched exactly here, unlike record fields.
        Map<String, Picklist> ofType = picklists.get(type.toLowerCase(Locale.US));
        Picklist controller = ofType != null ? ofType.get(controllingField) : null;
        if (controller == null) {
            throw new OrgException(400, "INVALID_FIELD", "No pick list " + controllingField + " on " + type);
        }
        Picklist picklist = new Picklist(controllingField);
        for (Map.Entry<String, List<String>> entry : valuesByControllingValue.entrySet()) {
            // Every controlling value named must already be a value of the controller, or the
            // whole definition fails and nothing is stored.
            if (!controller.validFor.containsKey(entry.getKey())) {
                throw new OrgException(400, "INVALID_OR_NULL_FOR_RESTRICTED_PICKLIST",
                        controllingField + " has no value " + entry.getKey());
            }
            for (String value : entry.getValue()) {
                // A value listed under several controlling values collects them all, in the order
                // given: {"A":["x","y"],"B":["y"]} gives x→[A] and y→[A,B].
                picklist.validFor.computeIfAbsent(value, v -> new ArrayList<>()).add(entry.getKey());
            }
        }
        putPicklist(type, field, picklist);
    }

    private void putPicklist(String type, String field, Picklist picklist) {
        String lower = type.toLowerCase(Locale.US);
        typeNames.putIfAbsent(lower, type);
        picklists.computeIfAbsent(lower, k -> new LinkedHashMap<>()).put(field, picklist);
    }

    /**
     * The describe of a type as the REST API gives it: the fields its stored records have (with the type their
     * values show) and its pick lists, each with its values (a dependent one names its controlling field, and
     * each value's validFor is the Base64 bitmap of the controlling values it is valid for, high bit first).
     */
    public synchronized JSONObject describe(String type) throws JSONException {
        String lower = type.toLowerCase(Locale.US);
        // A type never inserted or given a pick list is described under the name as passed in.
        String name = typeNames.getOrDefault(lower, type);
        Map<String, Picklist> ofType = picklists.getOrDefault(lower, new LinkedHashMap<>());
        Map<String, Object> seen = new LinkedHashMap<>();
        // Fields come from every stored record of the type, so a field appears only once some
        // record has it.
        for (JSONObject record : storedOf(name)) {
            Iterator<String> keys = record.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = record.opt(key);
                // Skips attributes and nested objects; the first value seen for a field is its
                // sample, except that a JSON null sample is replaced by the next value seen.
                if (!key.equals("attributes") && !(value instanceof JSONObject)
                        && (!seen.containsKey(key) || seen.get(key) == JSONObject.NULL)) {
                    seen.put(key, value);
                }
            }
        }
        for (String field : ofType.keySet()) {
            // Pick list fields that no record has yet are still listed, with a null sample.
            seen.putIfAbsent(field, null);
        }
        JSONArray fields = new JSONArray();
        for (Map.Entry<String, Object> entry : seen.entrySet()) {
            fields.put(describeField(entry.getKey(), entry.getValue(), ofType));
        }
        // labelPlural is the same text as label.
        return new JSONObject().put("name", name).put("label", label(name)).put("labelPlural", label(name))
                .put("custom", name.endsWith("__c")).put("queryable", true).put("createable", true)
                .put("updateable", true).put("deletable", true).put("fields", fields)
                .put("urls", new JSONObject().put("describe", "/services/data/" + API_VERSION + "/sobjects/" + name
                        + "/describe"));
    }

    private JSONObject describeField(String field, Object sample, Map<String, Picklist> ofType) throws JSONException {
        Picklist picklist = ofType.get(field);
        // These five fields are reported as neither nillable, createable nor updateable.
        boolean system = field.equals("Id") || field.equals("CreatedDate") || field.equals("LastModifiedDate")
                || field.equals("SystemModstamp") || field.equals("IsDeleted");
        JSONArray values = new JSONArray();
        String fieldType = picklist != null ? "picklist" : fieldType(field, sample);
        if (picklist != null) {
            // Bit positions follow the controller's value order at the time of this describe.
            List<String> controlling = picklist.controllingField != null
                    ? new ArrayList<>(ofType.get(picklist.controllingField).validFor.keySet()) : null;
            for (Map.Entry<String, List<String>> value : picklist.validFor.entrySet()) {
                values.put(new JSONObject().put("active", true).put("defaultValue", false)
                        .put("label", value.getKey()).put("value", value.getKey())
                        .put("validFor", controlling != null ? validFor(controlling, value.getValue()) : JSONObject.NULL));
            }
        }
        JSONObject described = new JSONObject().put("name", field).put("label", label(field)).put("type", fieldType)
                .put("custom", field.endsWith("__c")).put("nillable", !system && !fieldType.equals("boolean"))
                .put("createable", !system).put("updateable", !system)
                .put("picklistValues", values)
                .put("dependentPicklist", picklist != null && picklist.controllingField != null)
                .put("controllerName", picklist != null && picklist.controllingField != null
                        ? picklist.controllingField : JSONObject.NULL)
                .put("restrictedPicklist", picklist != null);
        if (fieldType.equals("reference")) {
            // Names the type of the record whose Id the sample is, in that type's first spelling.
            described.put("referenceTo", new JSONArray().put(typeNames.get(typeOfId.get((String) sample))));
        }
        return described;
    }

    /** The field type a stored value shows. */
    private String fieldType(String field, Object sample) {
        // Checked first, since an Id value would otherwise also match the reference test.
        if (field.equals("Id")) {
            return "id";
        }
        if (sample instanceof Boolean) {
            return "boolean";
        }
        // Any number, integer or not, is reported as "double".
        if (sample instanceof Number) {
            return "double";
        }
        if (sample instanceof String) {
            String text = (String) sample;
            // A string equal to a live record Id counts as a reference, and this wins over the
            // date patterns.
            if (typeOfId.containsKey(text)) {
                return "reference";
            }
            // A date, 'T', and hours, minutes and seconds, with anything after (milliseconds,
            // offset).
            if (text.matches("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}.*")) {
                return "datetime";
            }
            if (text.matches("\\d{4}-\\d{2}-\\d{2}")) {
                return "date";
            }
        }
        // A null sample and anything else, such as an array, fall back to "string".
        return "string";
    }

    /** The bitmap of the controlling values (by their position) a dependent value is valid for, in Base64. */
    private static String validFor(List<String> controlling, List<String> validValues) {
        // One bit per controlling value, rounded up to whole bytes and at least one byte.
        // Controlling [A,B,C] and valid for [A,C]: bits at index 0 (0x80) and 2 (0x20) give 0xA0,
        // encoded as "oA==".
        byte[] bits = new byte[Math.max(1, (controlling.size() + 7) / 8)];
        for (String value : validValues) {
            int index = controlling.indexOf(value);
            // index>>3 picks the byte and 0x80>>(index&7) the bit, high bit first: index 9 sets
            // 0x40 in byte 1.
            bits[index >> 3] |= (byte) (0x80 >> (index & 7));
        }
        return Base64.encodeToString(bits, Base64.NO_WRAP);
    }

    /** A name as a label: Disease_Condition__c is "Disease Condition". */
    private static String label(String name) {
        // Only a trailing "__c" is dropped; "Account" stays "Account".
        String base = name.endsWith("__c") ? name.substring(0, name.length() - 3) : name;
        return base.replace('_', ' ').trim();
    }

    // ---- REST --------------------------------------------------------------------------------------

    /**
     * Answers one REST call: the method, the address (absolute, or a path on the instance), the body (JSON
     * text, or null), the request headers and the session's access token.
     */
    public Response handle(String method, String address, byte[] body, Map<String, String> headers, String accessToken) {
        try {
            // Only the token check takes the lock; each handler takes it for its own work.
            synchronized (this) {
                if (accessToken == null || !sessions.containsKey(accessToken)) {
                    throw new OrgException(401, "INVALID_SESSION_ID", "Session expired or invalid");
                }
            }
            // The method is upper-cased, so "get" and "GET" route alike.
            return route(method.toUpperCase(Locale.US), address, body, headers);
        } catch (OrgException e) {
            // Known failures keep their status and code.
            return error(e.status, e.errorCode, e.getMessage());
        } catch (JSONException | RuntimeException e) {
            // Any other failure, such as a malformed JSON body or a number that does not parse,
            // becomes 400 BAD_REQUEST; the message may be the text "null".
            return error(400, "BAD_REQUEST", String.valueOf(e.getMessage()));
        }
    }

    private Response route(String method, String address, byte[] body, Map<String, String> headers)
            throws JSONException {
        String path = address;
        int scheme = path.indexOf("://");
        if (scheme >= 0) {
            int slash = path.indexOf('/', scheme + 3);
            path = slash >= 0 ? path.substring(slash) : "/";
        }
        String queryString = null;
        // Splits at the first '?' only.
        int question = path.indexOf('?');
        if (question >= 0) {
            queryString = path.substring(question + 1);
            path = path.substring(0, question);
        }
        Map<String, String> params = params(queryString);
        Matcher versioned = VERSIONED.matcher(path);
        if (!versioned.matches()) {
            throw new OrgException(404, "NOT_FOUND", "The requested resource does not exist");
        }
        String version = versioned.group(1);
        // A bare version path is treated as "/", so head is "" and the call ends in 404.
        String rest = versioned.group(2) != null ? versioned.group(2) : "/";
        // "/query/<locator>" gives ["query", locator]; a trailing slash adds no empty part.
        String[] parts = rest.substring(1).split("/");
        String head = parts[0];

        // query and queryAll are served alike: delete removes records outright, so there are no
        // deleted rows for queryAll to add.
        if ((head.equals("query") || head.equals("queryAll")) && method.equals("GET")) {
            // The second part is a locator from nextRecordsUrl; the page size comes from the
            // locator, not from the headers.
            if (parts.length == 2) {
                return json(200, nextPage(version, parts[1]));
            }
            String soql = params.get("q");
            if (soql == null) {
                throw new OrgException(400, "MALFORMED_QUERY", "No query given");
            }
            // The q value was already URL-decoded by params.
            return json(200, firstPage(version, soql, batchSize(headers)));
        }
        if (head.equals("search") && method.equals("GET")) {
            String sosl = params.get("q");
            if (sosl == null) {
                throw new OrgException(400, "MALFORMED_SEARCH", "No search given");
            }
            // Sosl.search reads the stores, so it runs under the lock.
            synchronized (this) {
                return json(200, Sosl.search(this, sosl).toString());
            }
        }
        // "/sobjects" alone, with no type, falls through to 404.
        if (head.equals("sobjects") && parts.length >= 2) {
            return sobjects(method, parts, params, body);
        }
        if (head.equals("connect")) {
            // .../connect/[communities/<id>/]files/<documentId>/content
            int files = indexOf(parts, "files");
            if (files >= 0 && files + 2 < parts.length && parts[files + 2].equals("content") && method.equals("GET")) {
                return new Response(200, fileContent(parts[files + 1]), "application/octet-stream");
            }
        }
        throw new OrgException(404, "NOT_FOUND", "The requested resource does not exist");
    }

    private Response sobjects(String method, String[] parts, Map<String, String> params, byte[] body)
            throws JSONException {
        // The type as written in the path; insert and the lookups lower-case it.
        String type = parts[1];
        // An empty body makes a record with only the fields the org sets.
        if (parts.length == 2 && method.equals("POST")) {
            String id = insert(type, bodyJson(body));
            return json(201, new JSONObject().put("id", id).put("success", true).put("errors", new JSONArray()).toString());
        }
        // Checked before the Id route so "describe" is never taken as an Id.
        if (parts.length == 3 && parts[2].equals("describe") && method.equals("GET")) {
            return json(200, describe(type).toString());
        }
        if (parts.length == 3) {
            String id = parts[2];
            switch (method) {
                case "GET": {
                    JSONObject record = retrieve(type, id);
                    if (record == null) {
                        throw new OrgException(404, "NOT_FOUND", "The requested resource does not exist");
                    }
                    // A comma-separated list, each name trimmed; the copy from retrieve is then
                    // projected to those fields under the lock.
                    String fields = params.get("fields");
                    if (fields != null) {
                        List<String> wanted = new ArrayList<>();
                        for (String f : fields.split(",")) {
                            wanted.add(f.trim());
                        }
                        synchronized (this) {
                            record = Soql.project(this, record, wanted);
                        }
                    }
                    return json(200, record.toString());
                }
                case "PATCH":
                    update(type, id, bodyJson(body));
                    return new Response(204, new byte[0], null);
                case "DELETE":
                    delete(type, id);
                    return new Response(204, new byte[0], null);
                default:
                    break;
            }
        }
        // PATCH /sobjects/<type>/<field>/<value> upserts by that field; the value is URL-decoded.
        if (parts.length == 4 && method.equals("PATCH")) {
            return upsert(type, parts[2], decode(parts[3]), bodyJson(body));
        }
        if (parts.length == 4 && method.equals("GET") && type.equalsIgnoreCase("ContentVersion")
                && parts[3].equals("VersionData")) {
            JSONObject version = retrieve(type, parts[2]);
            if (version == null) {
                throw new OrgException(404, "NOT_FOUND", "The requested resource does not exist");
            }
            // VersionData is stored as Base64 text; the answer is the decoded bytes.
            return new Response(200, Base64.decode(version.optString("VersionData"), Base64.DEFAULT),
                    "application/octet-stream");
        }
        throw new OrgException(404, "NOT_FOUND", "The requested resource does not exist");
    }

    private synchronized Response upsert(String type, String externalField, String value, JSONObject fields)
            throws JSONException {
        // By Id, an empty value always creates a record; by any other field, findOne matches
        // case-insensitively and throws 300 if several records match.
        JSONObject existing = externalField.equalsIgnoreCase("Id") ? (value.isEmpty() ? null : retrieve(type, value))
                : findOne(type, externalField, value);
        if (existing == null) {
            if (!externalField.equalsIgnoreCase("Id")) {
                // A new record takes the external value from the path, overriding any value for
                // that field in the body.
                fields.put(externalField, value);
            }
            String id = insert(type, fields);
            return json(201, new JSONObject().put("id", id).put("success", true).put("created", true)
                    .put("errors", new JSONArray()).toString());
        }
        String id = existing.getString("Id");
        // An existing record is updated with the body only; the path value is not written again.
        update(type, id, fields);
        return json(200, new JSONObject().put("id", id).put("success", true).put("created", false)
                .put("errors", new JSONArray()).toString());
    }

    private synchronized String firstPage(String version, String soql, int batchSize) throws JSONException {
        // The query is selected once; count-only queries return totalSize with an empty records
        // list.
        Soql.Query query = Soql.parse(soql);
        List<JSONObject> rows = new ArrayList<>();
        List<JSONObject> selected = select(query);
        if (query.countOnly) {
            return new JSONObject().put("totalSize", selected.size()).put("done", true)
                    .put("records", new JSONArray()).toString();
        }
        for (JSONObject record : selected) {
            rows.add(Soql.project(this, record, query.fields));
        }
        // totalSize is the full row count; page keeps the rest under a locator.
        return page(version, rows, rows.size(), batchSize);
    }

    private synchronized String nextPage(String version, String locator) throws JSONException {
        // Removing the cursor makes each locator usable once; a second read gives 400
        // INVALID_QUERY_LOCATOR.
        List<JSONObject> rows = cursors.remove(locator);
        if (rows == null) {
            throw new OrgException(400, "INVALID_QUERY_LOCATOR", "invalid query locator");
        }
        // Locators read "01g<twelve digits>_<total>-<batch>": total sits between the first '_' and
        // the last '-', batch after it, so "01g00000000000A_450-200" gives 450 and 200.
        int dash = locator.lastIndexOf('-');
        int batchSize = Integer.parseInt(locator.substring(dash + 1));
        int total = Integer.parseInt(locator.substring(locator.indexOf('_') + 1, dash));
        return page(version, rows, total, batchSize);
    }

    private String page(String version, List<JSONObject> rows, int total, int batchSize) throws JSONException {
        // The first batchSize rows go out now; the rest are kept for the next call.
        List<JSONObject> first = rows.subList(0, Math.min(batchSize, rows.size()));
        JSONObject response = new JSONObject();
        response.put("totalSize", total);
        // Done when this batch takes every remaining row, including when there are none.
        boolean done = first.size() == rows.size();
        response.put("done", done);
        if (!done) {
            // With 450 rows and batch 200, pages hold 200, 200 and 50 records, each with totalSize
            // 450, and only the last is done.
            String locator = "01g" + pad36(++idCounter) + "_" + total + "-" + batchSize;
            // Copied so the cursor does not hold a view over the caller's list.
            cursors.put(locator, new ArrayList<>(rows.subList(first.size(), rows.size())));
            response.put("nextRecordsUrl", "/services/data/" + version + "/query/" + locator);
        }
        response.put("records", Soql.toArray(first));
        return response.toString();
    }

    private static int batchSize(Map<String, String> headers) {
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getKey().equalsIgnoreCase("Sforce-Query-Options")) {
                    Matcher m = Pattern.compile("batchSize=(\\d+)").matcher(header.getValue());
                    if (m.find()) {
                        // Clamped to 200..2000: batchSize=50 gives 200 and 5000 gives 2000. A
                        // value too long for an int fails to parse and handle answers 400.
                        return Math.max(200, Math.min(2000, Integer.parseInt(m.group(1))));
                    }
                }
            }
        }
        // With no header, or none carrying batchSize, pages are 2000 rows.
        return 2000;
    }

    // ---- query support (used by Soql and Sosl) -----------------------------------------------------

    /** The stored records a query selects, filtered, ordered and cut as it says. */
    synchronized List<JSONObject> select(Soql.Query query) {
        // Holds the stored objects themselves, not copies; callers project or copy them before
        // they leave the org.
        List<JSONObject> rows = new ArrayList<>();
        Map<String, JSONObject> ofType = records.get(query.object.toLowerCase(Locale.US));
        if (ofType != null) {
            for (JSONObject record : ofType.values()) {
                // The org is passed so the filter can follow relationships through valueAt and
                // related.
                if (query.where == null || query.where.test(this, record)) {
                    rows.add(record);
                }
            }
        }
        // Without ORDER BY, rows stay in creation order.
        if (!query.orderBy.isEmpty()) {
            rows.sort(Soql.comparator(this, query.orderBy));
        }
        // An offset past the end gives no rows; a negative limit means no limit. Ten rows, offset
        // 8 and limit 5 give rows 8 and 9.
        int from = Math.min(query.offset, rows.size());
        int to = query.limit >= 0 ? Math.min(rows.size(), from + query.limit) : rows.size();
        return new ArrayList<>(rows.subList(from, to));
    }

    /** All stored records of a type. */
    synchronized List<JSONObject> storedOf(String type) {
        Map<String, JSONObject> ofType = records.get(type.toLowerCase(Locale.US));
        // A new list, but of the live records.
        return ofType != null ? new ArrayList<>(ofType.values()) : new ArrayList<>();
    }

    /** The value at a path of the record (relationships followed), or null. */
    Object valueAt(JSONObject record, String path) {
        // All parts but the last are followed as relationships: "Account.Owner.Name" goes to the
        // Account, then its Owner, then reads Name.
        String[] parts = path.split("\\.");
        JSONObject current = record;
        for (int i = 0; i < parts.length - 1 && current != null; i++) {
            current = related(current, parts[i]);
        }
        if (current == null) {
            return null;
        }
        Object value = current.opt(fieldName(current, parts[parts.length - 1]));
        // An absent field and a JSON null both come back as null.
        return value == null || value == JSONObject.NULL ? null : value;
    }

    /** The record a relationship of this record leads to (a nested object, or the record its lookup names). */
    JSONObject related(JSONObject record, String relationship) {
        // A nested object whose Id is a live record resolves to the stored record, so current
        // values are read; otherwise the nested object itself is used.
        Object nested = record.opt(fieldName(record, relationship));
        if (nested instanceof JSONObject) {
            JSONObject object = (JSONObject) nested;
            String id = object.optString("Id", null);
            String type = id != null ? typeOfId.get(id) : null;
            return type != null ? records.get(type).get(id) : object;
        }
        // Lookup field name: "Parent__r" gives "Parent__c" and "Account" gives "AccountId"; the
        // "__r" test ignores case.
        String lookup = relationship.toLowerCase(Locale.US).endsWith("__r")
                ? relationship.substring(0, relationship.length() - 3) + "__c"
                : relationship + "Id";
        Object id = record.opt(fieldName(record, lookup));
        // A missing or non-text lookup value, or an Id no longer stored, gives null.
        if (!(id instanceof String)) {
            return null;
        }
        String type = typeOfId.get(id);
        return type != null ? records.get(type).get(id) : null;
    }

    /** The record's own spelling of a field name (names are matched without regard to case). */
    String fieldName(JSONObject record, String name) {
        // An exact key is used first; otherwise the first key equal ignoring case; if none, the
        // name as given, so a new field keeps the caller's spelling.
        if (record == null || record.has(name)) {
            return name;
        }
        Iterator<String> keys = record.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (key.equalsIgnoreCase(name)) {
                return key;
            }
        }
        return name;
    }

    // ---- helpers -----------------------------------------------------------------------------------

    private JSONObject stored(String type, String id) {
        // Returns the live record, so callers change the store through it.
        Map<String, JSONObject> ofType = records.get(type.toLowerCase(Locale.US));
        JSONObject record = ofType != null ? ofType.get(id) : null;
        if (record == null) {
            throw new OrgException(404, "NOT_FOUND", "The requested resource does not exist");
        }
        return record;
    }

    /**
     * The field may be a dotted path; values are compared as text ignoring case. No match gives
     * null; two or more give 300 MULTIPLE_CHOICES.
     */
    private JSONObject findOne(String type, String field, String value) {
        Map<String, JSONObject> ofType = records.get(type.toLowerCase(Locale.US));
        if (ofType == null) {
            return null;
        }
        JSONObject found = null;
        for (JSONObject record : ofType.values()) {
            Object v = valueAt(record, field);
            if (v != null && v.toString().equalsIgnoreCase(value)) {
                if (found != null) {
                    throw new OrgException(300, "MULTIPLE_CHOICES", "More than one record has " + field + " " + value);
                }
                found = record;
            }
        }
        return found;
    }

    /** Copies the fields into the record; Id and the system dates stay the org's. */
    private void copyFields(JSONObject fields, JSONObject record) throws JSONException {
        // Null fields change nothing.
        if (fields == null) {
            return;
        }
        Iterator<String> keys = fields.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // attributes is skipped only in that exact case; the other four names are skipped in
            // any case.
            if (key.equals("attributes") || key.equalsIgnoreCase("Id") || key.equalsIgnoreCase("CreatedDate")
                    || key.equalsIgnoreCase("LastModifiedDate") || key.equalsIgnoreCase("SystemModstamp")) {
                continue;
            }
            // get keeps JSONObject.NULL, so a field can be set to null.
            record.put(fieldName(record, key), fields.get(key));
        }
    }

    /** A new ContentVersion belongs to the document it names, or to a new ContentDocument made for it. */
    private void linkContentDocument(JSONObject version) throws JSONException {
        // A missing or empty ContentDocumentId makes a new ContentDocument titled like the
        // version.
        String documentId = version.optString(fieldName(version, "ContentDocumentId"), null);
        if (documentId == null || documentId.isEmpty()) {
            JSONObject document = new JSONObject();
            document.put("Title", version.opt(fieldName(version, "Title")));
            // This nested insert runs while the version is not stored yet, though its Id is
            // already set.
            documentId = insert("ContentDocument", document);
            version.put("ContentDocumentId", documentId);
        }
        JSONObject document = records.get("contentdocument") != null ? records.get("contentdocument").get(documentId) : null;
        if (document != null) {
            // Each new version becomes its document's LatestPublishedVersionId; a named document
            // Id that is not stored is left as is.
            document.put("LatestPublishedVersionId", version.getString("Id"));
        }
    }

    /** The content of the document's latest version. */
    private synchronized byte[] fileContent(String documentId) {
        JSONObject latest = null;
        for (JSONObject version : storedOf("ContentVersion")) {
            // Scans in creation order, so the last match is the newest version; Ids are compared
            // exactly.
            if (documentId.equals(version.optString(fieldName(version, "ContentDocumentId")))) {
                latest = version;
            }
        }
        if (latest == null) {
            throw new OrgException(404, "NOT_FOUND", "No file with id " + documentId);
        }
        // VersionData is Base64 text in the record; the bytes returned are decoded.
        return Base64.decode(latest.optString(fieldName(latest, "VersionData")), Base64.DEFAULT);
    }

    private JSONObject attributes(String type, String id) throws JSONException {
        // The url always uses API_VERSION, whatever version the request used.
        return new JSONObject().put("type", type)
                .put("url", "/services/data/" + API_VERSION + "/sobjects/" + type + "/" + id);
    }

    private String newId(String lowerType) {
        // Standard types take their fixed prefix; any other takes "a" and the count of types seen
        // before, in two lower-case base-36 digits, so the first new type seen gives "a00" and a
        // type seen after Account gives "a01".
        String prefix = prefixes.computeIfAbsent(lowerType, t -> {
            String standard = STANDARD_PREFIXES.get(t);
            return standard != null ? standard : "a" + pad(Long.toString(prefixes.size(), 36), 2);
        });
        // Prefix, twelve lower-case base-36 digits of the counter and "AAA": counter 37 under
        // Account gives "001000000000011AAA".
        return prefix + pad(Long.toString(++idCounter, 36), 12) + "AAA";
    }

    /** The org's clock as Salesforce writes it, never the same millisecond twice. */
    private String timestamp() {
        // Strictly increasing: calls within one millisecond are moved 1 ms apart, so stamps can
        // run ahead of the wall clock.
        long now = Math.max(System.currentTimeMillis(), lastTimestamp + 1);
        lastTimestamp = now;
        // UTC, written with a literal "+0000" offset; a new formatter is made on each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'+0000'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(now));
    }

    private String token() {
        // 24 random bytes give 32 Base64 characters without padding, after the org Id and '!'.
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return orgId + "!" + Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
    }

    private static String hash(String text) {
        try {
            // SHA-256 of the UTF-8 text, returned as Base64.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String pad36(long value) {
        // Upper-case base 36, zero-padded to twelve characters.
        return pad(Long.toString(value, 36).toUpperCase(Locale.US), 12);
    }

    /**
     * Left-pads with zeros to the length; longer text is returned whole, never cut.
     */
    private static String pad(String text, int length) {
        StringBuilder out = new StringBuilder();
        for (int i = text.length(); i < length; i++) {
            out.append('0');
        }
        return out.append(text).toString();
    }

    private static JSONObject copy(JSONObject record) {
        try {
            // A round trip through text, so nested objects and arrays are not shared with the
            // stored record.
            return new JSONObject(record.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject bodyJson(byte[] body) throws JSONException {
        // A null or empty body is read as an empty object; text that is not a JSON object throws
        // JSONException, which handle turns into 400.
        if (body == null || body.length == 0) {
            return new JSONObject();
        }
        return new JSONObject(new String(body, StandardCharsets.UTF_8));
    }

    private static Map<String, String> params(String queryString) {
        Map<String, String> params = new HashMap<>();
        if (queryString == null) {
            return params;
        }
        for (String pair : queryString.split("&")) {
            int eq = pair.indexOf('=');
            // Pairs without '=' or with an empty name are dropped; a repeated name keeps its last
            // value.
            if (eq > 0) {
                params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        return params;
    }

    private static String decode(String text) {
        try {
            // URL decoding also turns '+' into a space.
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int indexOf(String[] parts, String wanted) {
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].equals(wanted)) {
                return i;
            }
        }
        return -1;
    }

    private static Response json(int status, String body) {
        return new Response(status, body.getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private static Response error(int status, String errorCode, String message) {
        try {
            // The REST API error shape: an array holding one object with message and errorCode.
            JSONArray errors = new JSONArray().put(new JSONObject().put("message", message).put("errorCode", errorCode));
            return json(status, errors.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
