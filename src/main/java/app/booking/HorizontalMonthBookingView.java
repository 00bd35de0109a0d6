package app.booking;

/** Helpers the records' toString and hashCode are built with. */
public final class HorizontalMonthBookingView {
    private HorizontalMonthBookingView() {
    }

    /** Appends the four parts in order. */
    public static void appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    /** The running hash times multiplier, plus the text's hash (0 for null). */
    public static int hashString(String value, int result, int multiplier) {
        return result * multiplier + (value != null ? value.hashCode() : 0);
    }
}
