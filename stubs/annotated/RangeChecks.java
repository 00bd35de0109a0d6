// Stand-in for annotated.RangeChecks, a made-up name the code gives Compose ui's internal range test of
// AnnotatedString (AnnotatedStringKt.intersect).
package annotated;

public final class RangeChecks {
    private RangeChecks() {
    }

    /** Whether [lStart, lEnd) and [rStart, rEnd) meet; an empty range meets a range that holds its point. */
    public static boolean intersects(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd)
                || (lStart == lEnd && rStart <= lStart && lStart <= rEnd)
                || (rStart == rEnd && lStart <= rStart && rStart <= lEnd);
    }
}
