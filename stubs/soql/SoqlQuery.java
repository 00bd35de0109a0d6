// Stand-in for MobileSync's SOQLMutator (with SOQLBuilder's toSoql), under the made-up name soql.SoqlQuery: a
// SOQL query taken apart into its clauses (select, from, where, with, group by, having, order by, limit,
// offset; keys in lower case) so that fields, filters and ordering can be changed and the query put back
// together.
package soql;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SoqlQuery {
    private static final String[] CLAUSES = {"select", "from", "where", "with", "group by", "having", "order by",
            "limit", "offset"};

    /** The clauses by lower-case keyword, in query order. */
    public final Map<String, String> clauses = new LinkedHashMap<>();

    public SoqlQuery(String soql) {
        parse(soql);
    }

    /** Whether the select list names the field (case ignored). */
    public boolean containsField(String field) {
        for (String selected : selectedFields()) {
            if (selected.equalsIgnoreCase(field)) {
                return true;
            }
        }
        return false;
    }

    /** Adds the field to the select list. */
    public SoqlQuery addField(String field) {
        String select = clauses.get("select");
        clauses.put("select", select == null || select.trim().isEmpty() ? field : select + ", " + field);
        return this;
    }

    /** Orders by these fields; an empty text removes the ordering. */
    public SoqlQuery setOrderBy(String orderBy) {
        if (orderBy == null || orderBy.trim().isEmpty()) {
            clauses.remove("order by");
        } else {
            clauses.put("order by", orderBy);
        }
        return this;
    }

    /** Adds the condition to the where clause (and-ed with what is there). */
    public SoqlQuery where(String condition) {
        String existing = clauses.get("where");
        clauses.put("where", existing == null || existing.trim().isEmpty()
                ? condition
                : condition + " and (" + existing + ")");
        return this;
    }

    /** Whether the query orders by exactly this field. */
    public boolean isOrderedBy(String field) {
        String orderBy = clauses.get("order by");
        return orderBy != null && orderBy.trim().equalsIgnoreCase(field);
    }

    /** The query ready to be written out (toSoql). */
    public SoqlQuery build() {
        return this;
    }

    /** The query as SOQL text. */
    public String toSoql() {
        StringBuilder soql = new StringBuilder();
        for (String clause : CLAUSES) {
            String value = clauses.get(clause);
            if (value != null && !value.trim().isEmpty()) {
                if (soql.length() > 0) {
                    soql.append(' ');
                }
                soql.append(clause).append(' ').append(value.trim());
            }
        }
        return soql.toString();
    }

    @Override
    public String toString() {
        return toSoql();
    }

    private List<String> selectedFields() {
        List<String> fields = new ArrayList<>();
        String select = clauses.get("select");
        if (select != null) {
            int depth = 0;
            int start = 0;
            for (int i = 0; i < select.length(); i++) {
                char c = select.charAt(i);
                if (c == '(') {
                    depth++;
                } else if (c == ')') {
                    depth--;
                } else if (c == ',' && depth == 0) {
                    fields.add(select.substring(start, i).trim());
                    start = i + 1;
                }
            }
            fields.add(select.substring(start).trim());
        }
        return fields;
    }

    /** Splits the query at its clause keywords that stand outside quotes and parentheses. */
    private void parse(String soql) {
        if (soql == null) {
            return;
        }
        String lower = soql.toLowerCase(Locale.US);
        String current = null;
        int valueStart = 0;
        int depth = 0;
        boolean quoted = false;
        int i = 0;
        while (i < soql.length()) {
            char c = soql.charAt(i);
            if (quoted) {
                if (c == '\\') {
                    i += 2;
                    continue;
                }
                if (c == '\'') {
                    quoted = false;
                }
                i++;
                continue;
            }
            if (c == '\'') {
                quoted = true;
            } else if (c == '(') {
                depth++;
            } else if (c == ')') {
                depth--;
            } else if (depth == 0 && (i == 0 || Character.isWhitespace(soql.charAt(i - 1)))) {
                int[] keyword = keywordAt(lower, i);
                if (keyword != null) {
                    if (current != null) {
                        clauses.put(current, soql.substring(valueStart, i).trim());
                    }
                    current = CLAUSES[keyword[0]];
                    i = keyword[1];
                    valueStart = i;
                    continue;
                }
            }
            i++;
        }
        if (current != null) {
            clauses.put(current, soql.substring(valueStart).trim());
        }
    }

    /** The clause keyword starting at this index (its number in CLAUSES and where it ends), or null. */
    private static int[] keywordAt(String lower, int at) {
        for (int k = 0; k < CLAUSES.length; k++) {
            String pattern = CLAUSES[k].replace(" ", "\\s+");
            java.util.regex.Matcher m = java.util.regex.Pattern.compile(pattern + "(?=\\s|$)").matcher(lower);
            m.region(at, lower.length());
            if (m.lookingAt()) {
                return new int[]{k, m.end()};
            }
        }
        return null;
    }
}
