// Link of app.chat.AbstractPrefsHelper (Ui members). Stand-in: see AbstractPrefsHelper.java.
// packRange is TextRange(start, end) of Compose ui text in its packed form.
package app.chat;

public class AbstractPrefsHelperPartUi {

    /** TextRange(start, end), packed (start in the high 32 bits, end in the low 32). */
    public static long packRange(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.packTextRange(start, end);
    }
}
