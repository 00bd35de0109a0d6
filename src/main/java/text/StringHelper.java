package text;

/** The last step of a generated toString: appends the value and the closing text. */
public final class StringHelper {
    private StringHelper() {
    }

    /** builder + value + end, as a string. */
    public static String appendBoth(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
