// Stand-in for androidx.compose.material.TextKt (Compose material) under its shrunk name g0.a9_2: Text
// with the compiled argument list (the packed colour and sizes, the composer, change flags and the
// mask of defaulted arguments). Nothing is drawn; the text is noted on the screen.
package g0;

import androidx.compose.material.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

public final class a9_2 {
    private a9_2() {
    }

    /** Text(String, modifier, color, fontSize, ... style). */
    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                         Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                         int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
                         androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        TextKt.showText(text, (defaults & 2) != 0 ? null : modifier);
    }

    /** Text(AnnotatedString, modifier, color, fontSize, ... inlineContent, onTextLayout, style). */
    public static void c(AnnotatedString text, Modifier modifier, long color, long fontSize, Object fontStyle,
                         Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
                         long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent,
                         Object onTextLayout, Object style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        TextKt.showText(text.getText(), (defaults & 2) != 0 ? null : modifier);
    }
}
