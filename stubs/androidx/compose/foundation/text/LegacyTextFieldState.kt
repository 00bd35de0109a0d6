// Stand-in for androidx.compose.foundation.text's LegacyTextFieldState and DefaultCursorThickness
// (Compose foundation): the state a text field keeps between runs, here its last text layout (none until
// a layout measures the text, which this stand-in does not), and the width of the cursor.
package androidx.compose.foundation.text

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The cursor's width. */
val DefaultCursorThickness: Dp = 2.dp

class LegacyTextFieldState {
    /** The last layout of the field's text, with the text it was made for; null until measured. */
    var layoutResult: TextLayoutResultProxy? = null
}

/** A text layout as a field keeps it. */
class TextLayoutResultProxy(val value: TextLayoutResult)
