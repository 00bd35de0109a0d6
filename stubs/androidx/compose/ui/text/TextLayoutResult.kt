// Stand-in for androidx.compose.ui.text.TextLayoutResult (Compose ui): the result of laying out a
// text. There is no text layout in this stand-in: a result keeps the text and style it was made
// for, and answers as one line that did not overflow (its cursor at the line's start).
package androidx.compose.ui.text

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize

class TextLayoutResult(val text: AnnotatedString, val style: TextStyle, val size: IntSize = IntSize(0, 0)) {
    val lineCount: Int get() = 1
    val hasVisualOverflow: Boolean get() = false
    val didOverflowWidth: Boolean get() = false
    val didOverflowHeight: Boolean get() = false

    fun isLineEllipsized(lineIndex: Int): Boolean = false

    /** The cursor before the character at offset: with no glyph widths measured, a zero-width line at the start,
     *  as tall as the layout. */
    fun getCursorRect(offset: Int): Rect {
        require(offset in 0..text.text.length) { "offset($offset) is out of bounds [0, ${text.text.length}]" }
        return Rect(0f, 0f, 0f, size.height.toFloat())
    }
}
