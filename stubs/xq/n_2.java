// Stand-in for the shrunk name xq.n_2: kotlin-stdlib's String.padStart.
package xq;

import kotlin.text.StringsKt;

public class n_2 {

    /** String.padStart(length): the text padded on the left with spaces to the length. */
    public static String B1(int length, String text) {
        return StringsKt.padStart(text, length, ' ');
    }
}
