// Stand-in for the shrunk name xo.c_2: the helpers the Kotlin compiler's data classes use for
// hashCode and toString, outlined by the shrinker.
package xo;

public class c_2 {

    /** One step of a data class hashCode: (accumulated + value) * multiplier. */
    public static int c(int value, int accumulated, int multiplier) {
        return (accumulated + value) * multiplier;
    }

    /** The end of a data class toString: appends the last value and the closing char. */
    public static String d(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
