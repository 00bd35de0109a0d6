// Stand-in for the shrunk name xq.d_2: kotlin-stdlib's kotlin.text.Regex. It forwards to the served
// class (final, so it cannot be extended); a(input) is Regex.matches(input), the whole input matching.
// text.Pattern (a made-up name of the same class) extends it.
package xq;

import kotlin.text.Regex;

public class d_2 {
    protected final Regex regex;

    public d_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** Regex.matches: true when the whole input matches the pattern. */
    public boolean a(CharSequence input) {
        return regex.matches(input);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
