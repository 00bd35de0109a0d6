package app.parsing;

import java.text.SimpleDateFormat;
import java.util.Collection;

/**
 * The small string and hash helpers the record models' toString, hashCode and builders share
 * (R8 had outlined them into unrelated classes): label/value appends, hash folding and a
 * formatted timestamp.
 */
public final class RecordStrings {
    private RecordStrings() {
    }

    /** Appends four pieces in order. */
    public static void appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /** Appends two pieces and returns the whole text. */
    public static String appendBoth(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** A builder that starts with the three pieces. */
    public static StringBuilder newBuilderWith(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** (text's hash + addend) * multiplier; a null text hashes as 0. */
    public static int mixHash(String text, int addend, int multiplier) {
        return ((text == null ? 0 : text.hashCode()) + addend) * multiplier;
    }

    /** (list's hash + offset) * factor. */
    public static int hashCombine(Collection<?> list, int offset, int factor) {
        return ((list == null ? 0 : list.hashCode()) + offset) * factor;
    }

    /** The same fold as hashCombine. */
    public static int combineHash(Collection<?> list, int offset, int factor) {
        return hashCombine(list, offset, factor);
    }

    /** The time formatted with the format; what names the value in a failure message. */
    public static String formatTime(long millis, SimpleDateFormat format, String expression) {
        String formatted = format.format(millis);
        if (formatted == null) {
            throw new NullPointerException(expression);
        }
        return formatted;
    }
}
