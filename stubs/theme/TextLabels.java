// Stand-in for theme.TextLabels, a made-up name under which the code calls Compose material's Text in
// its compiled form (the same call as g0.a9_2.b, whose work it hands on to).
package theme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextLabels {
    private TextLabels() {
    }

    /** Text(text, modifier, color, fontSize, ..., style) with the composer, change flags and defaults. */
    public static void OutlinedLabel(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
                                     Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration,
                                     Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                                     int minLines, Object onTextLayout, Object style, Composer composer, int changed,
                                     int changed1, int defaults) {
        g0.a9_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }
}
