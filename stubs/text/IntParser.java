// Stand-in for text.IntParser, a made-up name for kotlin-stdlib's number parsing
// (kotlin.text.StringsKt.toIntOrNull / toDoubleOrNull). The code also reaches it as
// app.text.IntParser and strings.IntParser.
package text;

import kotlin.text.StringsKt;

public class IntParser {

    /** String.toIntOrNull(): the decimal int, or null when the text is not one. */
    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer parseOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** String.toDoubleOrNull(): the double, or null when the text is not a number. */
    public static Double parseDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
