// Stand-in for androidx.compose.ui.text.TextRange (Compose ui): a selection or span [start, end),
// packed as the real class packs it (start high 32 bits, end low 32 bits).
package androidx.compose.ui.text

@JvmInline
value class TextRange(val packedValue: Long) {
    val start: Int get() = (packedValue shr 32).toInt()
    val end: Int get() = packedValue.toInt()
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val collapsed: Boolean get() = start == end
    val length: Int get() = max - min

    override fun toString(): String = "TextRange($start, $end)"

    companion object {
        val Zero: TextRange = TextRange(0)
    }
}

fun TextRange(start: Int, end: Int): TextRange = TextRange(packTextRange(start, end))

fun TextRange(index: Int): TextRange = TextRange(index, index)

/** The packed form of [start, end). */
fun packTextRange(start: Int, end: Int): Long {
    require(start >= 0 && end >= 0) { "start and end cannot be negative. [start: $start, end: $end]" }
    return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

val TextRange.isCollapsed: Boolean get() = collapsed
