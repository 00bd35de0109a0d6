// Stand-in for com.salesforce.androidsdk.smartstore.store.SmartStore (SmartStore): a JSON document store on
// Android's SQLite. Each soup is a table of JSON elements (one row each, with its entry id, created and last
// modified times) plus one column per index spec holding the indexed path's value. Smart SQL names soups and
// paths in braces: {Soup} is the soup's table, {Soup:path} its indexed column (or json_extract over the stored
// JSON for a path without an index), {Soup:_soup} the element itself, {Soup:_soupEntryId} its id.
package com.salesforce.androidsdk.smartstore.store;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmartStore {
    /** How an index spec keeps its path's values. */
    public enum Type { string, integer, floating, full_text, json1 }

    public static final String SOUP_ENTRY_ID = "_soupEntryId";
    public static final String SOUP_LAST_MODIFIED_DATE = "_soupLastModifiedDate";
    public static final String SOUP_CREATED_DATE = "_soupCreatedDate";

    private static final String SOUP_NAMES_TABLE = "soup_names";
    /** {Soup} or {Soup:path}, with the table alias before it when the SQL names one ("at.{Soup:path}"). */
    /** A soup named in a FROM or JOIN ({Soup}), with the word after it that may be its alias. */
    private static final Pattern SOUP_ALIAS = Pattern.compile("\\{([^}:]+)\\}(?:\\s+(?:[Aa][Ss]\\s+)?([A-Za-z_][A-Za-z0-9_]*))?");
    /** The SQL words that may follow a soup's name in a FROM without being its alias. */
    private static final java.util.Set<String> SQL_WORDS = new java.util.HashSet<>(java.util.Arrays.asList(
            "WHERE", "LEFT", "RIGHT", "INNER", "OUTER", "CROSS", "NATURAL", "JOIN", "ON", "USING", "ORDER", "GROUP",
            "HAVING", "LIMIT", "OFFSET", "UNION", "EXCEPT", "INTERSECT", "AND", "OR", "NOT", "IN", "IS", "AS", "SET",
            "WINDOW", "VALUES", "SELECT", "FROM", "WHEN", "THEN", "ELSE", "END"));
    private static final Pattern SMART_REF = Pattern.compile("(?:\\b([A-Za-z_][A-Za-z0-9_]*)\\.)?\\{([^}:]+)(?::([^}]+))?\\}");

    /** Failures of the store (unknown soup, bad element, failed write). */
    public static class SmartStoreException extends RuntimeException {
        public SmartStoreException(String message) {
            super(message);
        }

        public SmartStoreException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /** What the store knows of one soup: its table and index columns by path. */
    private static final class Soup {
        final String table;
        final IndexSpec[] specs;
        final Map<String, String> columnsByPath = new HashMap<>();

        Soup(String table, IndexSpec[] specs) {
            this.table = table;
            this.specs = specs;
            for (int i = 0; i < specs.length; i++) {
                if (specs[i].type != Type.json1) {
                    columnsByPath.put(specs[i].path, table + "_" + i);
                }
            }
        }
    }

    private final android.database.sqlite.SQLiteDatabase db;
    /** The database under SQLCipher's name; the store and its callers lock on it. */
    private final net.sqlcipher.database.SQLiteDatabase lock;
    private final Map<String, Soup> soups = new HashMap<>();

    public SmartStore(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
        this.lock = new net.sqlcipher.database.SQLiteDatabase(db);
        db.execSQL("CREATE TABLE IF NOT EXISTS " + SOUP_NAMES_TABLE
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, soupName TEXT NOT NULL UNIQUE, indexSpecs TEXT NOT NULL)");
        try (Cursor cursor = db.rawQuery("SELECT id, soupName, indexSpecs FROM " + SOUP_NAMES_TABLE, null)) {
            while (cursor.moveToNext()) {
                soups.put(cursor.getString(1),
                        new Soup("TABLE_" + cursor.getLong(0), IndexSpec.fromJSON(new JSONArray(cursor.getString(2)))));
            }
        } catch (JSONException e) {
            throw new SmartStoreException("Stored index specs are unreadable", e);
        }
    }

    /** The database, locked by callers that run several store calls as one step (a transaction among them). */
    public net.sqlcipher.database.SQLiteDatabase getDatabase() {
        return lock;
    }

    // ---- soups -------------------------------------------------------------------------------------

    public boolean hasSoup(String soupName) {
        synchronized (lock) {
            return soups.containsKey(soupName);
        }
    }

    /** Creates the soup with these index specs; an existing soup is left as it is. */
    public void registerSoup(String soupName, IndexSpec[] indexSpecs) {
        if (soupName == null || soupName.isEmpty()) {
            throw new SmartStoreException("Bogus soup name:" + soupName);
        }
        if (indexSpecs == null || indexSpecs.length == 0) {
            throw new SmartStoreException("No indexSpecs specified for soup: " + soupName);
        }
        synchronized (lock) {
            if (soups.containsKey(soupName)) {
                return;
            }
            JSONArray specsJson = new JSONArray();
            try {
                for (IndexSpec spec : indexSpecs) {
                    specsJson.put(spec.toJSON());
                }
            } catch (JSONException e) {
                throw new SmartStoreException("Bad index spec for soup " + soupName, e);
            }
            db.beginTransaction();
            try {
                ContentValues values = new ContentValues();
                values.put("soupName", soupName);
                values.put("indexSpecs", specsJson.toString());
                long id = db.insertOrThrow(SOUP_NAMES_TABLE, null, values);
                Soup soup = new Soup("TABLE_" + id, indexSpecs);
                StringBuilder create = new StringBuilder("CREATE TABLE ").append(soup.table)
                        .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT, soup TEXT, created INTEGER, lastModified INTEGER");
                for (IndexSpec spec : indexSpecs) {
                    String column = soup.columnsByPath.get(spec.path);
                    if (column != null) {
                        create.append(", ").append(column).append(' ').append(sqlType(spec.type));
                    }
                }
                db.execSQL(create.append(')').toString());
                for (String column : soup.columnsByPath.values()) {
                    db.execSQL("CREATE INDEX " + column + "_idx ON " + soup.table + " (" + column + ")");
                }
                db.setTransactionSuccessful();
                soups.put(soupName, soup);
            } finally {
                db.endTransaction();
            }
        }
    }

    // ---- elements ----------------------------------------------------------------------------------

    /** Adds the element as a new entry and returns it with its entry id and times. */
    public JSONObject create(String soupName, JSONObject element) {
        synchronized (lock) {
            Soup soup = soup(soupName);
            long now = System.currentTimeMillis();
            try {
                JSONObject stored = new JSONObject(element.toString());
                stored.put(SOUP_CREATED_DATE, now);
                stored.put(SOUP_LAST_MODIFIED_DATE, now);
                ContentValues values = indexValues(soup, stored);
                values.put("created", now);
                values.put("lastModified", now);
                db.beginTransaction();
                try {
                    long id = db.insertOrThrow(soup.table, null, values);
                    stored.put(SOUP_ENTRY_ID, id);
                    ContentValues soupValue = new ContentValues();
                    soupValue.put("soup", stored.toString());
                    db.update(soup.table, soupValue, "id = ?", new String[]{String.valueOf(id)});
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return stored;
            } catch (JSONException e) {
                throw new SmartStoreException("Bad element for soup " + soupName, e);
            }
        }
    }

    /** Replaces the element of this entry and returns it as stored; fails when there is no such entry. */
    public JSONObject update(String soupName, JSONObject element, long soupEntryId) {
        synchronized (lock) {
            Soup soup = soup(soupName);
            long now = System.currentTimeMillis();
            try {
                JSONObject stored = new JSONObject(element.toString());
                stored.put(SOUP_ENTRY_ID, soupEntryId);
                stored.put(SOUP_LAST_MODIFIED_DATE, now);
                if (!stored.has(SOUP_CREATED_DATE)) {
                    stored.put(SOUP_CREATED_DATE, now);
                }
                ContentValues values = indexValues(soup, stored);
                values.put("soup", stored.toString());
                values.put("lastModified", now);
                int rows = db.update(soup.table, values, "id = ?", new String[]{String.valueOf(soupEntryId)});
                if (rows != 1) {
                    throw new SmartStoreException("Entry " + soupEntryId + " not found in soup " + soupName);
                }
                return stored;
            } catch (JSONException e) {
                throw new SmartStoreException("Bad element for soup " + soupName, e);
            }
        }
    }

    /** Updates the entry the element names by its entry id, or adds it when it names none. */
    public JSONObject upsert(String soupName, JSONObject element) {
        return upsert(soupName, element, SOUP_ENTRY_ID);
    }

    /**
     * Updates the entry whose externalIdPath value equals the element's, or adds the element when no entry
     * has it (or the element has no value there).
     */
    public JSONObject upsert(String soupName, JSONObject element, String externalIdPath) {
        synchronized (lock) {
            long entryId = -1;
            if (SOUP_ENTRY_ID.equals(externalIdPath)) {
                entryId = element.optLong(SOUP_ENTRY_ID, -1);
            } else {
                Object value = project(element, externalIdPath);
                if (value != null && value != JSONObject.NULL) {
                    entryId = lookupSoupEntryId(soupName, externalIdPath, value.toString());
                }
            }
            db.beginTransaction();
            try {
                JSONObject stored = entryId >= 0 ? update(soupName, element, entryId) : create(soupName, element);
                db.setTransactionSuccessful();
                return stored;
            } finally {
                db.endTransaction();
            }
        }
    }

    /** The entry id of the element whose path value equals value, or -1; fails when several have it. */
    public long lookupSoupEntryId(String soupName, String path, String value) {
        synchronized (lock) {
            Soup soup = soup(soupName);
            String column = columnFor(soup, soup.table, path);
            try (Cursor cursor = db.rawQuery("SELECT id FROM " + soup.table + " WHERE " + column + " = ?",
                    new String[]{value})) {
                if (cursor.getCount() > 1) {
                    throw new SmartStoreException("There are more than one soup elements where " + path + " is " + value);
                }
                return cursor.moveToFirst() ? cursor.getLong(0) : -1;
            }
        }
    }

    /** The elements of these entries, in the order asked (entries that are gone are left out). */
    public JSONArray retrieve(String soupName, Long... soupEntryIds) {
        synchronized (lock) {
            Soup soup = soup(soupName);
            JSONArray found = new JSONArray();
            for (Long id : soupEntryIds) {
                try (Cursor cursor = db.rawQuery("SELECT soup FROM " + soup.table + " WHERE id = ?",
                        new String[]{String.valueOf(id)})) {
                    if (cursor.moveToFirst()) {
                        found.put(new JSONObject(cursor.getString(0)));
                    }
                } catch (JSONException e) {
                    throw new SmartStoreException("Stored element is unreadable", e);
                }
            }
            return found;
        }
    }

    /** Removes these entries. */
    public void delete(String soupName, Long... soupEntryIds) {
        synchronized (lock) {
            Soup soup = soup(soupName);
            db.beginTransaction();
            try {
                for (Long id : soupEntryIds) {
                    db.delete(soup.table, "id = ?", new String[]{String.valueOf(id)});
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    // ---- queries -----------------------------------------------------------------------------------

    /**
     * Runs the query and returns page pageIndex (pageSize rows). For smart SQL each row is an array of the
     * selected values ({Soup:_soup} as the element); for an all-soup query each row is the element.
     */
    public JSONArray query(QuerySpec querySpec, int pageIndex) {
        synchronized (lock) {
            String sql = "SELECT * FROM (" + toSql(querySpec.smartSql) + ") LIMIT " + querySpec.pageSize
                    + " OFFSET " + ((long) pageIndex * querySpec.pageSize);
            JSONArray results = new JSONArray();
            try (Cursor cursor = db.rawQuery(sql, querySpec.args.length == 0 ? null : querySpec.args)) {
                while (cursor.moveToNext()) {
                    JSONArray row = new JSONArray();
                    for (int i = 0; i < cursor.getColumnCount(); i++) {
                        row.put(columnValue(cursor, i));
                    }
                    results.put(querySpec.soupName != null ? row.opt(0) : row);
                }
            } catch (JSONException e) {
                throw new SmartStoreException("Stored element is unreadable", e);
            } catch (android.database.SQLException e) {
                throw new SmartStoreException("Smart SQL failed: " + querySpec.smartSql, e);
            }
            return results;
        }
    }

    /** The smart SQL with its soup and path references turned into this store's tables and columns. */
    private String toSql(String smartSql) {
        synchronized (lock) {
            Map<String, String> fromAliases = fromAliases(smartSql);
            Matcher matcher = SMART_REF.matcher(smartSql);
            StringBuffer sql = new StringBuffer();
            while (matcher.find()) {
                Soup soup = soup(matcher.group(2).trim());
                String alias = matcher.group(1);
                // an aliased reference (at.{Soup:path}) names the alias's columns; an unaliased one names
                // the alias that the FROM gives its soup, if it gives one, else the soup's table
                String table = alias != null ? alias : fromAliases.getOrDefault(matcher.group(2).trim(), soup.table);
                String path = matcher.group(3);
                String replacement;
                if (path == null) {
                    replacement = alias != null ? alias + "." + soup.table : soup.table;
                } else {
                    path = path.trim();
                    switch (path) {
                        case "_soup":
                            replacement = table + ".soup";
                            break;
                        case SOUP_ENTRY_ID:
                            replacement = table + ".id";
                            break;
                        case SOUP_LAST_MODIFIED_DATE:
                            replacement = table + ".lastModified";
                            break;
                        case SOUP_CREATED_DATE:
                            replacement = table + ".created";
                            break;
                        default:
                            replacement = columnFor(soup, table, path);
                    }
                }
                matcher.appendReplacement(sql, Matcher.quoteReplacement(replacement));
            }
            matcher.appendTail(sql);
            return sql.toString();
        }
    }

    /**
     * The soups that the SQL names only under an alias ("FROM {Soup} at", "JOIN {Soup} AS at"), each with that
     * alias. A soup that also stands unaliased, or under two aliases, is left out: its table name is meant.
     */
    private static Map<String, String> fromAliases(String smartSql) {
        Map<String, String> aliases = new HashMap<>();
        java.util.Set<String> plain = new java.util.HashSet<>();
        Matcher matcher = SOUP_ALIAS.matcher(smartSql);
        while (matcher.find()) {
            String soupName = matcher.group(1).trim();
            String alias = matcher.group(2);
            if (alias == null || SQL_WORDS.contains(alias.toUpperCase(java.util.Locale.ROOT))) {
                plain.add(soupName);
            } else if (aliases.containsKey(soupName) && !aliases.get(soupName).equals(alias)) {
                plain.add(soupName);
            } else {
                aliases.put(soupName, alias);
            }
        }
        aliases.keySet().removeAll(plain);
        return aliases;
    }

    // ---- transactions ------------------------------------------------------------------------------

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    // ---- helpers -----------------------------------------------------------------------------------

    private Soup soup(String soupName) {
        Soup soup = soups.get(soupName);
        if (soup == null) {
            throw new SmartStoreException("Unknown soup: " + soupName);
        }
        return soup;
    }

    /** The SQL of a path: its index column, or json_extract over the element for a path without one. */
    private static String columnFor(Soup soup, String table, String path) {
        String column = soup.columnsByPath.get(path);
        if (column != null) {
            return table + "." + column;
        }
        return "json_extract(" + table + ".soup, '$." + path.replace("'", "''") + "')";
    }

    private static String sqlType(Type type) {
        switch (type) {
            case integer:
                return "INTEGER";
            case floating:
                return "REAL";
            default:
                return "TEXT";
        }
    }

    /** The index column values of an element, each in its spec's type. */
    private static ContentValues indexValues(Soup soup, JSONObject element) {
        ContentValues values = new ContentValues();
        for (IndexSpec spec : soup.specs) {
            String column = soup.columnsByPath.get(spec.path);
            if (column == null) {
                continue;
            }
            Object value = project(element, spec.path);
            if (value == null || value == JSONObject.NULL) {
                values.putNull(column);
            } else if (spec.type == Type.integer) {
                values.put(column, value instanceof Number ? ((Number) value).longValue() : parseLong(value.toString()));
            } else if (spec.type == Type.floating) {
                values.put(column, value instanceof Number ? ((Number) value).doubleValue() : parseDouble(value.toString()));
            } else {
                values.put(column, value.toString());
            }
        }
        return values;
    }

    /** The value at a dotted path of the element, or null when the path leads nowhere. */
    private static Object project(JSONObject element, String path) {
        if (element == null || path == null) {
            return null;
        }
        Object current = element;
        for (String part : path.split("\\.")) {
            if (!(current instanceof JSONObject)) {
                return null;
            }
            current = ((JSONObject) current).opt(part);
            if (current == null) {
                return null;
            }
        }
        return current;
    }

    private static Long parseLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Double parseDouble(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A result value: an element for a soup column, else the column's SQL value (null for NULL). */
    private static Object columnValue(Cursor cursor, int i) throws JSONException {
        switch (cursor.getType(i)) {
            case Cursor.FIELD_TYPE_NULL:
                return null;
            case Cursor.FIELD_TYPE_INTEGER:
                return cursor.getLong(i);
            case Cursor.FIELD_TYPE_FLOAT:
                return cursor.getDouble(i);
            default:
                String name = cursor.getColumnName(i);
                String text = cursor.getString(i);
                if (("soup".equals(name) || name.startsWith("soup:")) && text.startsWith("{")) {
                    return new JSONObject(text);
                }
                return text;
        }
    }
}
