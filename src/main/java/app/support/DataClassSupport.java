package app.support;

/**
 * The toString and hashCode steps the app's data classes share: a value, the next label, the next
 * value and the label after it; the last pair with the closing text; one field folded into the hash.
 */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    /** Appends value, label, nextValue, nextLabel. */
    public static void appendPair(StringBuilder builder, Object value, String label, Object nextValue, String nextLabel) {
        builder.append(value);
        builder.append(label);
        builder.append(nextValue);
        builder.append(nextLabel);
    }

    /** Appends value, label, nextValue and the closing text, and returns the whole text. */
    public static String finishPair(StringBuilder builder, Object value, String label, Object nextValue, String end) {
        appendPair(builder, value, label, nextValue, end);
        return builder.toString();
    }

    /** (field's hash + hash) * multiplier; a null field hashes as 0. */
    public static int hashField(Object field, int hash, int multiplier) {
        return ((field == null ? 0 : field.hashCode()) + hash) * multiplier;
    }
}
