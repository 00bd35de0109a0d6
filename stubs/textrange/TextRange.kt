// Stand-in for androidx.compose.ui.text.TextRange's readers (Compose ui) under the name
// textrange.TextRange the code gives them.
package textrange

object TextRange {
    @JvmStatic
    fun isCollapsed(range: androidx.compose.ui.text.TextRange): Boolean = range.collapsed

    /** TextRange(range): the same range again (a value class, so an equal copy). */
    operator fun invoke(range: androidx.compose.ui.text.TextRange): androidx.compose.ui.text.TextRange =
        androidx.compose.ui.text.TextRange(range.start, range.end)
}
