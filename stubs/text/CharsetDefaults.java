// Stand-in for text.CharsetDefaults, a made-up name for kotlin-stdlib's kotlin.text.Charsets.
// The code also reaches it as strings.CharsetDefaults.
package text;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class CharsetDefaults {
    public static final Charset UTF_8 = Charsets.UTF_8;

    private CharsetDefaults() {
    }
}
