// Link of app.util3.AppUtils (Salesforce members). Stand-in: see AppUtils.java.
// buildValidForMap reads a dependent picklist as the Salesforce describe call gives it: each child value's
// validFor is a Base64 bitmap in which bit i (the bytes' high bits first) says the child is valid for the
// controlling field's i-th value.
package app.util3;

import android.util.Base64;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppUtilsPartSalesforce extends AppUtilsPartApp {
    /**
     * The child values valid for each parent value, in the parents' order. The picklist values are the
     * describe call's objects as Gson reads them (maps with "value" and "validFor").
     */
    public static Map<String, List<String>> buildValidForMap(List<?> parentValues, List<?> childValues) {
        Map<String, List<String>> validFor = new LinkedHashMap<>();
        if (parentValues == null) {
            return validFor;
        }
        for (int i = 0; i < parentValues.size(); i++) {
            String parent = field(parentValues.get(i), "value");
            if (parent == null) {
                continue;
            }
            List<String> children = new ArrayList<>();
            if (childValues != null) {
                for (Object child : childValues) {
                    String value = field(child, "value");
                    String bitmap = field(child, "validFor");
                    if (value != null && bitmap != null && isSet(bitmap, i)) {
                        children.add(value);
                    }
                }
            }
            validFor.put(parent, children);
        }
        return validFor;
    }

    private static boolean isSet(String base64, int index) {
        byte[] bits;
        try {
            bits = Base64.decode(base64, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return false;
        }
        int at = index >> 3;
        return at < bits.length && (bits[at] & (0x80 >> (index & 7))) != 0;
    }

    private static String field(Object item, String name) {
        if (item instanceof Map) {
            Object value = ((Map<?, ?>) item).get(name);
            return value != null ? value.toString() : null;
        }
        return null;
    }
}
