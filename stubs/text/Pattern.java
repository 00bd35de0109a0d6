// Stand-in for a made-up name of kotlin-stdlib's kotlin.text.Regex (app.codec2.CsvCodec's splitter). It is
// xq.d_2 (the shrunk name, which forwards to the served Regex) with Regex.split.
package text;

import java.util.List;

public final class Pattern extends xq.d_2 {

    public Pattern(String pattern) {
        super(pattern);
    }

    /** Regex.split(input): the parts of the input around each match, all of them (no limit). */
    public List<String> split(CharSequence input) {
        return regex.split(input, 0);
    }
}
