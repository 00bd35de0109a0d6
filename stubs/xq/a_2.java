// Stand-in for the shrunk name xq.a_2: kotlin-stdlib's kotlin.text.Charsets. a is UTF-8.
package xq;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
