// Stand-in for androidx.compose.ui.text.TextLayoutResult (Compose ui): the result of laying out a
// text. There is no text layout in this stand-in: a result keeps the text and style it was made
// for, and answers as one line that did not overflow.
package androidx.compose.ui.text

import androidx.compose.ui.unit.IntSize

class TextLayoutResult(val text: AnnotatedString, val style: TextStyle, val size: IntSize = IntSize(0, 0)) {
    val lineCount: Int get() = 1
    val hasVisualOverflow: Boolean get() = false
    val didOverflowWidth: Boolean get() = false
    val didOverflowHeight: Boolean get() = false

    fun isLineEllipsized(lineIndex: Int): Boolean = false
}
