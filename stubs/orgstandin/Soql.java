// Part of the org stand-in (stands in for a Salesforce org's query engine): parses the SOQL the code sends
// and runs it over the org's records: SELECT fields (with relationship paths such as Farm__r.Aspire_ID__c,
// and COUNT()) FROM an object, WHERE with AND / OR / NOT, comparisons, LIKE, IN / NOT IN (lists or a
// sub-select), INCLUDES / EXCLUDES, date and date-time literals and date functions (TODAY, LAST_N_DAYS:n ...),
// ORDER BY with ASC / DESC and NULLS FIRST / LAST, LIMIT and OFFSET. Names are matched without regard to case,
// as Salesforce does; text comparisons ignore case too.
package orgstandin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

final class Soql {
    /** A parsed SELECT. */
    static final class Query {
        final List<String> fields = new ArrayList<>();
        boolean countOnly;
        String object;
        Node where;
        final List<OrderKey> orderBy = new ArrayList<>();
        int limit = -1;
        int offset;
    }

    static final class OrderKey {
        String path;
        boolean descending;
        Boolean nullsFirst;
    }

    /** A WHERE condition. */
    interface Node {
        boolean test(Org org, JSONObject record);
    }

    private final String text;
    private final List<String> tokens;
    private int pos;

    private Soql(String text) {
        this.text = text;
        this.tokens = tokenize(text);
    }

    /** Parses one SELECT statement. */
    static Query parse(String soql) {
        Soql parser = new Soql(soql);
        Query query = parser.parseSelect();
        if (parser.pos < parser.tokens.size()) {
            throw parser.error("Unexpected '" + parser.tokens.get(parser.pos) + "'");
        }
        return query;
    }

    /** Parses the inside of a SOSL RETURNING entry: Object (fields WHERE ... ORDER BY ... LIMIT n). */
    static Query parseReturning(String object, String inside) {
        Soql parser = new Soql(inside);
        Query query = new Query();
        query.object = object;
        parser.parseFieldList(query);
        parser.parseTail(query);
        if (parser.pos < parser.tokens.size()) {
            throw parser.error("Unexpected '" + parser.tokens.get(parser.pos) + "'");
        }
        return query;
    }

    // ---- parsing -----------------------------------------------------------------------------------

    private Query parseSelect() {
        expectKeyword("SELECT");
        Query query = new Query();
        parseFieldList(query);
        expectKeyword("FROM");
        query.object = next();
        parseTail(query);
        return query;
    }

    private void parseFieldList(Query query) {
        if (peekKeyword("COUNT") && "(".equals(peek(1))) {
            next();
            next();
            expect(")");
            query.countOnly = true;
            return;
        }
        if (peekKeyword("FROM") || pos >= tokens.size()) {
            return;
        }
        do {
            String field = next();
            if (field.equals("(")) {
                // Parent-to-child sub-queries in the field list, which Salesforce accepts, are
                // rejected here with a MALFORMED_QUERY error.
                throw error("Child sub-queries are not supported");
            }
            query.fields.add(field);
        } while (accept(","));
    }

    private void parseTail(Query query) {
        if (acceptKeyword("WHERE")) {
            query.where = parseOr();
        }
        if (acceptKeyword("ORDER")) {
            expectKeyword("BY");
            do {
                OrderKey key = new OrderKey();
                key.path = next();
                if (acceptKeyword("DESC")) {
                    key.descending = true;
                } else {
                    acceptKeyword("ASC");
                }
                if (acceptKeyword("NULLS")) {
                    if (acceptKeyword("FIRST")) {
                        key.nullsFirst = true;
                    } else {
                        expectKeyword("LAST");
                        key.nullsFirst = false;
                    }
                }
                query.orderBy.add(key);
            } while (accept(","));
        }
        if (acceptKeyword("LIMIT")) {
            query.limit = Integer.parseInt(next());
        }
        if (acceptKeyword("OFFSET")) {
            query.offset = Integer.parseInt(next());
        }
    }

    private Node parseOr() {
        Node left = parseAnd();
        while (acceptKeyword("OR")) {
            Node l = left;
            Node r = parseAnd();
            left = (org, record) -> l.test(org, record) || r.test(org, record);
        }
        return left;
    }

    private Node parseAnd() {
        Node left = parseNot();
        while (acceptKeyword("AND")) {
            Node l = left;
            Node r = parseNot();
            left = (org, record) -> l.test(org, record) && r.test(org, record);
        }
        return left;
    }

    private Node parseNot() {
        if (acceptKeyword("NOT")) {
            Node inner = parseNot();
            return (org, record) -> !inner.test(org, record);
        }
        if (accept("(")) {
            Node inner = parseOr();
            expect(")");
            return inner;
        }
        return parseComparison();
    }

    private Node parseComparison() {
        String path = next();
        if (acceptKeyword("NOT")) {
            expectKeyword("IN");
            Node in = parseIn(path);
            return (org, record) -> !in.test(org, record);
        }
        if (acceptKeyword("IN")) {
            return parseIn(path);
        }
        if (acceptKeyword("LIKE")) {
            // Because literalText turns an escaped \% or \_ into a bare % or _, like() treats it
            // as a wildcard, whereas Salesforce matches the character itself.
            String pattern = literalText(next());
            return (org, record) -> {
                Object value = org.valueAt(record, path);
                return value != null && like(value.toString(), pattern);
            };
        }
        if (acceptKeyword("INCLUDES") || acceptKeyword("EXCLUDES")) {
            boolean includes = tokens.get(pos - 1).equalsIgnoreCase("INCLUDES");
            List<String> wanted = new ArrayList<>();
            expect("(");
            do {
                // Each listed value is matched whole against each ';'-separated part of the field,
                // so a value such as 'a;b' never matches here, while Salesforce reads it as
                // requiring both a and b.
                wanted.add(literalText(next()));
            } while (accept(","));
            expect(")");
            return (org, record) -> {
                Object value = org.valueAt(record, path);
                boolean any = false;
                if (value != null) {
                    for (String part : value.toString().split(";")) {
                        for (String w : wanted) {
                            if (part.trim().equalsIgnoreCase(w)) {
                                any = true;
                            }
                        }
                    }
                }
                return includes == any;
            };
        }
        String op = next();
        if (!op.matches("=|!=|<>|<|>|<=|>=")) {
            throw error("Unknown operator '" + op + "'");
        }
        String literal = next();
        return (org, record) -> compare(org.valueAt(record, path), op, literal);
    }

    private Node parseIn(String path) {
        expect("(");
        if (peekKeyword("SELECT")) {
            Query sub = parseSelect();
            expect(")");
            return (org, record) -> {
                Object value = org.valueAt(record, path);
                if (value == null) {
                    return false;
                }
                for (JSONObject row : org.select(sub)) {
                    Object other = org.valueAt(row, sub.fields.get(0));
                    if (other != null && other.toString().equalsIgnoreCase(value.toString())) {
                        return true;
                    }
                }
                return false;
            };
        }
        List<String> literals = new ArrayList<>();
        if (!accept(")")) {
            do {
                literals.add(next());
            } while (accept(","));
            expect(")");
        }
        return (org, record) -> {
            Object value = org.valueAt(record, path);
            for (String literal : literals) {
                if (compare(value, "=", literal)) {
                    return true;
                }
            }
            return false;
        };
    }

    // ---- evaluation --------------------------------------------------------------------------------

    private static boolean compare(Object value, String op, String literal) {
        boolean equality = op.equals("=");
        boolean inequality = op.equals("!=") || op.equals("<>");
        if (literal.equalsIgnoreCase("null")) {
            boolean isNull = value == null;
            return equality ? isNull : inequality && !isNull;
        }
        if (value == null) {
            return inequality;
        }
        int cmp;
        if (literal.startsWith("'")) {
            cmp = value.toString().compareToIgnoreCase(literalText(literal));
        } else if (literal.equalsIgnoreCase("true") || literal.equalsIgnoreCase("false")) {
            boolean wanted = Boolean.parseBoolean(literal.toLowerCase(Locale.US));
            boolean actual = value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
            cmp = Boolean.compare(actual, wanted);
        } else if (isNumber(literal)) {
            Double actual = toDouble(value);
            if (actual == null) {
                return inequality;
            }
            cmp = Double.compare(actual, Double.parseDouble(literal));
        } else {
            long[] range = dateRange(literal);
            if (range == null) {
                // An unquoted word that is not null, a boolean, a number, a date or one of the few
                // date functions below is compared as text here, where Salesforce rejects the
                // query.
                cmp = value.toString().compareToIgnoreCase(literal);
            } else {
                Long instant = toInstant(value.toString());
                if (instant == null) {
                    return inequality;
                }
                if (instant < range[0]) {
                    cmp = -1;
                } else if (instant > range[1]) {
                    cmp = 1;
                } else {
                    cmp = 0;
                }
            }
        }
        switch (op) {
            case "=":
                return cmp == 0;
            case "!=":
            case "<>":
                return cmp != 0;
            case "<":
                return cmp < 0;
            case ">":
                return cmp > 0;
            case "<=":
                return cmp <= 0;
            default:
                return cmp >= 0;
        }
    }

    private static boolean like(String value, String pattern) {
        StringBuilder regex = new StringBuilder("(?is)");
        for (char c : pattern.toCharArray()) {
            if (c == '%') {
                regex.append(".*");
            } else if (c == '_') {
                regex.append('.');
            } else {
                regex.append(java.util.regex.Pattern.quote(String.valueOf(c)));
            }
        }
        return value.matches(regex.toString());
    }

    /** Orders rows by the query's keys. */
    static Comparator<JSONObject> comparator(Org org, List<OrderKey> keys) {
        return (a, b) -> {
            for (OrderKey key : keys) {
                Object x = org.valueAt(a, key.path);
                Object y = org.valueAt(b, key.path);
                boolean nullsFirst = key.nullsFirst != null ? key.nullsFirst : !key.descending;
                int cmp;
                if (x == null || y == null) {
                    if (x == y) {
                        continue;
                    }
                    cmp = (x == null) == nullsFirst ? -1 : 1;
                    return cmp;
                }
                Double dx = toDouble(x);
                Double dy = toDouble(y);
                if (dx != null && dy != null) {
                    cmp = Double.compare(dx, dy);
                } else {
                    Long ix = toInstant(x.toString());
                    Long iy = toInstant(y.toString());
                    cmp = ix != null && iy != null ? Long.compare(ix, iy) : x.toString().compareToIgnoreCase(y.toString());
                }
                if (cmp != 0) {
                    return key.descending ? -cmp : cmp;
                }
            }
            return 0;
        };
    }

    // ---- literals ----------------------------------------------------------------------------------

    static String literalText(String literal) {
        if (literal.length() >= 2 && literal.startsWith("'") && literal.endsWith("'")) {
            StringBuilder out = new StringBuilder();
            String inner = literal.substring(1, literal.length() - 1);
            for (int i = 0; i < inner.length(); i++) {
                char c = inner.charAt(i);
                if (c == '\\' && i + 1 < inner.length()) {
                    char n = inner.charAt(++i);
                    // Only \n and \t are translated; any other escaped character, including r, b,
                    // f and the capital N, R, T, B, F, is kept as that letter, unlike Salesforce,
                    // which reads those as control characters.
                    out.append(n == 'n' ? '\n' : n == 't' ? '\t' : n);
                } else {
                    out.append(c);
                }
            }
            return out.toString();
        }
        return literal;
    }

    private static boolean isNumber(String literal) {
        return literal.matches("-?\\d+(\\.\\d+)?");
    }

    private static Double toDouble(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String && isNumber((String) value)) {
            return Double.parseDouble((String) value);
        }
        return null;
    }

    /** Milliseconds of an ISO date or date-time text (UTC when it names no zone), or null. */
    static Long toInstant(String text) {
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss.SSSX",
                "yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            java.text.ParsePosition position = new java.text.ParsePosition(0);
            Date date = format.parse(text, position);
            if (date != null && position.getIndex() == text.length()) {
                return date.getTime();
            }
        }
        return null;
    }

    /**
     * The span [start, end] in milliseconds a date literal or date function stands for: a date covers its
     * day, a date-time its instant, TODAY / YESTERDAY / TOMORROW a day, LAST_N_DAYS:n the n days up to now,
     * NEXT_N_DAYS:n the n days from today, THIS_YEAR the year. Null when the literal is none of these.
     */
    static long[] dateRange(String literal) {
        // Days are cut at midnight UTC, while Salesforce bounds date literals by the running
        // user's time zone, so rows near midnight can fall on a different day than in an org.
        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long day = 24L * 60 * 60 * 1000;
        long start = today.getTimeInMillis();
        String upper = literal.toUpperCase(Locale.US);
        if (upper.equals("TODAY")) {
            return new long[]{start, start + day - 1};
        }
        if (upper.equals("YESTERDAY")) {
            return new long[]{start - day, start - 1};
        }
        if (upper.equals("TOMORROW")) {
            return new long[]{start + day, start + 2 * day - 1};
        }
        if (upper.startsWith("LAST_N_DAYS:")) {
            int n = Integer.parseInt(upper.substring("LAST_N_DAYS:".length()));
            return new long[]{start - n * day, System.currentTimeMillis()};
        }
        if (upper.startsWith("NEXT_N_DAYS:")) {
            int n = Integer.parseInt(upper.substring("NEXT_N_DAYS:".length()));
            // The span starts at today's midnight and covers n + 1 days, so today is included,
            // whereas Salesforce's NEXT_N_DAYS:n starts at the next day and covers n days.
            return new long[]{start, start + (n + 1) * day - 1};
        }
        // Only TODAY, YESTERDAY, TOMORROW, LAST_N_DAYS:n, NEXT_N_DAYS:n and THIS_YEAR are known.
        // Other Salesforce date literals such as THIS_MONTH or LAST_WEEK give null and fall
        // through to the text comparison in compare.
        if (upper.equals("THIS_YEAR")) {
            Calendar year = (Calendar) today.clone();
            year.set(Calendar.DAY_OF_YEAR, 1);
            Calendar next = (Calendar) year.clone();
            next.add(Calendar.YEAR, 1);
            return new long[]{year.getTimeInMillis(), next.getTimeInMillis() - 1};
        }
        if (literal.matches("\\d{4}-\\d{2}-\\d{2}")) {
            Long instant = toInstant(literal);
            return instant == null ? null : new long[]{instant, instant + day - 1};
        }
        if (literal.matches("\\d{4}-\\d{2}-\\d{2}T.*")) {
            Long instant = toInstant(literal);
            return instant == null ? null : new long[]{instant, instant};
        }
        return null;
    }

    // ---- tokens ------------------------------------------------------------------------------------

    private static List<String> tokenize(String text) {
        List<String> out = new ArrayList<>();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '\'') {
                int j = i + 1;
                while (j < text.length() && text.charAt(j) != '\'') {
                    j += text.charAt(j) == '\\' ? 2 : 1;
                }
                out.add(text.substring(i, Math.min(j + 1, text.length())));
                i = j + 1;
            } else if ("(),".indexOf(c) >= 0) {
                out.add(String.valueOf(c));
                i++;
            } else if ("=!<>".indexOf(c) >= 0) {
                int j = i + 1;
                if (j < text.length() && (text.charAt(j) == '=' || (c == '<' && text.charAt(j) == '>'))) {
                    j++;
                }
                out.add(text.substring(i, j));
                i = j;
            } else {
                int j = i;
                while (j < text.length() && !Character.isWhitespace(text.charAt(j))
                        && "(),'=!<>".indexOf(text.charAt(j)) < 0) {
                    j++;
                }
                out.add(text.substring(i, j));
                i = j;
            }
        }
        return out;
    }

    private String peek(int ahead) {
        return pos + ahead < tokens.size() ? tokens.get(pos + ahead) : null;
    }

    private boolean peekKeyword(String keyword) {
        String token = peek(0);
        return token != null && token.equalsIgnoreCase(keyword);
    }

    private String next() {
        if (pos >= tokens.size()) {
            throw error("Unexpected end of query");
        }
        return tokens.get(pos++);
    }

    private boolean accept(String token) {
        if (token.equals(peek(0))) {
            pos++;
            return true;
        }
        return false;
    }

    private boolean acceptKeyword(String keyword) {
        if (peekKeyword(keyword)) {
            pos++;
            return true;
        }
        return false;
    }

    private void expect(String token) {
        if (!accept(token)) {
            throw error("Expected '" + token + "'");
        }
    }

    private void expectKeyword(String keyword) {
        if (!acceptKeyword(keyword)) {
            throw error("Expected " + keyword);
        }
    }

    private Org.OrgException error(String message) {
        return new Org.OrgException(400, "MALFORMED_QUERY", message + " in: " + text);
    }

    /** The selected fields of a row, as the REST API returns it (relationships nested, with attributes). */
    static JSONObject project(Org org, JSONObject record, List<String> fields) throws JSONException {
        JSONObject out = new JSONObject();
        out.put("attributes", record.getJSONObject("attributes"));
        for (String field : fields) {
            String[] parts = field.split("\\.");
            JSONObject target = out;
            JSONObject source = record;
            for (int i = 0; i < parts.length; i++) {
                String name = org.fieldName(source, parts[i]);
                if (i == parts.length - 1) {
                    Object value = source != null ? org.valueAt(source, parts[i]) : null;
                    target.put(name, value != null ? value : JSONObject.NULL);
                } else {
                    JSONObject related = source != null ? org.related(source, parts[i]) : null;
                    Object existing = target.opt(name);
                    if (related == null) {
                        if (existing == null) {
                            target.put(name, JSONObject.NULL);
                        }
                        break;
                    }
                    if (!(existing instanceof JSONObject)) {
                        JSONObject nested = new JSONObject();
                        nested.put("attributes", related.optJSONObject("attributes"));
                        target.put(name, nested);
                        existing = nested;
                    }
                    target = (JSONObject) existing;
                    source = related;
                }
            }
        }
        return out;
    }

    static JSONArray toArray(List<JSONObject> rows) {
        JSONArray array = new JSONArray();
        for (JSONObject row : rows) {
            array.put(row);
        }
        return array;
    }
}
