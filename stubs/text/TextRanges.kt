// Stand-in for androidx.compose.ui.text.TextRange's readers (Compose ui) under the name
// text.TextRanges the code gives them, over packed ranges (start high 32 bits, end low 32 bits).
package text

object TextRanges {
    @JvmStatic
    fun start(range: Long): Int = (range shr 32).toInt()

    @JvmStatic
    fun end(range: Long): Int = range.toInt()

    @JvmStatic
    fun min(range: Long): Int = minOf(start(range), end(range))

    @JvmStatic
    fun max(range: Long): Int = maxOf(start(range), end(range))

    @JvmStatic
    fun isCollapsed(range: Long): Boolean = start(range) == end(range)
}
