// Part of the org stand-in (stands in for a Salesforce org's search engine): runs the SOSL the code sends,
// FIND {term} [IN ... FIELDS] RETURNING Object (fields WHERE ... ORDER BY ... LIMIT n), ... [LIMIT n], over the
// org's records: a record matches when one of its text fields contains the term (a trailing * matches any
// ending), without regard to case.
package orgstandin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Sosl {
    private static final Pattern FIND = Pattern.compile(
            "(?is)^\\s*FIND\\s+\\{(.*?)\\}\\s*(?:IN\\s+\\w+\\s+FIELDS\\s*)?RETURNING\\s+(.*?)\\s*(?:LIMIT\\s+(\\d+))?\\s*$");

    private Sosl() {
    }

    /** The search result: {"searchRecords": [...]}, records as the REST API shows them. */
    static JSONObject search(Org org, String sosl) throws JSONException {
        Matcher find = FIND.matcher(sosl);
        if (!find.matches()) {
            throw new Org.OrgException(400, "MALFORMED_SEARCH", "Cannot read search: " + sosl);
        }
        String term = find.group(1).trim().replace("\\", "");
        int overallLimit = find.group(3) != null ? Integer.parseInt(find.group(3)) : Integer.MAX_VALUE;
        JSONArray found = new JSONArray();
        for (String entry : splitEntries(find.group(2))) {
            int paren = entry.indexOf('(');
            String object = (paren >= 0 ? entry.substring(0, paren) : entry).trim();
            String inside = paren >= 0 ? entry.substring(paren + 1, entry.lastIndexOf(')')) : "Id";
            Soql.Query query = Soql.parseReturning(object, inside.trim().isEmpty() ? "Id" : inside);
            if (query.fields.isEmpty()) {
                query.fields.add("Id");
            }
            for (JSONObject record : org.select(query)) {
                if (found.length() >= overallLimit) {
                    break;
                }
                if (matches(record, term)) {
                    found.put(Soql.project(org, record, query.fields));
                }
            }
        }
        return new JSONObject().put("searchRecords", found);
    }

    private static boolean matches(JSONObject record, String term) {
        String wanted = term.toLowerCase(Locale.US);
        boolean prefix = wanted.endsWith("*");
        if (prefix) {
            wanted = wanted.substring(0, wanted.length() - 1);
        }
        Iterator<String> keys = record.keys();
        while (keys.hasNext()) {
            Object value = record.opt(keys.next());
            if (value instanceof String) {
                String text = ((String) value).toLowerCase(Locale.US);
                if (prefix ? containsWordStartingWith(text, wanted) : text.contains(wanted)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean containsWordStartingWith(String text, String start) {
        for (String word : text.split("\\W+")) {
            if (word.startsWith(start)) {
                return true;
            }
        }
        return false;
    }

    /** The RETURNING entries, split at the commas that are outside parentheses. */
    private static List<String> splitEntries(String returning) {
        List<String> entries = new ArrayList<>();
        int depth = 0;
        int start = 0;
        for (int i = 0; i < returning.length(); i++) {
            char c = returning.charAt(i);
            if (c == '(') {
                depth++;
            } else if (c == ')') {
                depth--;
            } else if (c == ',' && depth == 0) {
                entries.add(returning.substring(start, i));
                start = i + 1;
            }
        }
        entries.add(returning.substring(start));
        return entries;
    }
}
