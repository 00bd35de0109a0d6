// Stand-in for androidx.compose.ui.text.TextRange's readers (Compose ui) under the name
// textrange.TextRange the code gives them.
package textrange

object TextRange {
    @JvmStatic
    fun isCollapsed(range: androidx.compose.ui.text.TextRange): Boolean = range.collapsed
}
