// Stand-in for strings.StringHelpers, a made-up name for a class whose members were merged from
// several libraries. Here: the string concatenation of Kotlin string templates.
package strings;

public class StringHelpers extends StringHelpersPartReporting {

    /** first + second. */
    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
