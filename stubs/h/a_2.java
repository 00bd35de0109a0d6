// Stand-in for androidx.appcompat.R.styleable (AndroidX appcompat's generated resources, shrunk to h.a_2): j is the
// AppCompatTextView attribute set, read for emojiCompatEnabled at index 14. The app's resources define no
// appcompat attributes, so the set is empty and every attribute reads as absent (emoji support stays on, the
// attribute's default).
package h;

public final class a_2 {
    public static final int[] j = {};

    private a_2() {
    }
}
