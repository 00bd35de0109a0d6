// Link of ak.b_2 (Kotlin members). Stand-in: see b_2.java.
// Kotlin's string templates and groupBy as R8 outlined them: g and j join two values into a String, k three, l five,
// p starts a new group list for a key (getOrPut's put).
package ak;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class b_2PartKotlin {

    /** prefix + value (a template such as "0$day"). */
    public static String g(String prefix, int value) {
        return prefix + value;
    }

    /** first + second (a template such as "$date (Today)"). */
    public static String j(String first, String second) {
        return first + second;
    }

    /** first + value + last (a template such as "'$label'"). */
    public static String k(String first, Object value, String last) {
        return first + value + last;
    }

    /** The five strings joined (a template such as "$first - $second - $third"). */
    public static String l(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** A new, empty group list put into groups under key (groupBy's getOrPut for a missing key). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List p(Map groups, Object key) {
        List group = new ArrayList();
        groups.put(key, group);
        return group;
    }
}
