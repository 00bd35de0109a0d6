// Link of logging.InstabugLog (Kotlin members). Stand-in: see InstabugLog.java.
package logging;

public class InstabugLogPartKotlin extends InstabugLogPartApp {
    /** kotlin.ranges `from until to`: the ints from `from` up to, not including, `to`. */
    public static kotlin.ranges.IntRange until(int from, int to) {
        return kotlin.ranges.RangesKt.until(from, to);
    }
}
