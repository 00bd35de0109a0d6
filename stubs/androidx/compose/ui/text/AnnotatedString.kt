// Stand-in for androidx.compose.ui.text.AnnotatedString (Compose ui): a text with span styles over
// ranges of it, and its Builder. The text is also a public field d (its shrunk name) for the
// decompiled Java callers.
package androidx.compose.ui.text

open class AnnotatedString(
    text: String,
    val spanStyles: List<Range<SpanStyle>> = emptyList()
) : CharSequence {
    @JvmField
    val text: String = text

    /** The text, for Java callers that read it through a getter. */
    @Suppress("ACCIDENTAL_OVERRIDE")
    fun getText(): String = text

    /** The text, under its shrunk field name. */
    @JvmField
    val d: String = text

    override val length: Int get() = text.length

    override fun get(index: Int): Char = text[index]

    override fun subSequence(startIndex: Int, endIndex: Int): AnnotatedString =
        AnnotatedString(
            text.substring(startIndex, endIndex),
            spanStyles.filter { it.start < endIndex && it.end > startIndex }.map {
                Range(it.item, maxOf(it.start, startIndex) - startIndex, minOf(it.end, endIndex) - startIndex)
            }
        )

    operator fun plus(other: AnnotatedString): AnnotatedString =
        AnnotatedString(text + other.text, spanStyles + other.spanStyles.map { Range(it.item, it.start + length, it.end + length) })

    override fun equals(other: Any?): Boolean =
        other is AnnotatedString && text == other.text && spanStyles == other.spanStyles

    override fun hashCode(): Int = text.hashCode() * 31 + spanStyles.hashCode()

    override fun toString(): String = text

    /** An item over [start, end) of the text. */
    data class Range<T>(val item: T, val start: Int, val end: Int)

    /** Builds an AnnotatedString from appended text and pushed styles. */
    open class Builder(capacity: Int = 16) {
        private val text = StringBuilder(capacity)
        private val styles = ArrayList<Range<SpanStyle>>()
        private val open = ArrayList<Pair<SpanStyle, Int>>()

        val length: Int get() = text.length

        fun append(text: String) {
            this.text.append(text)
        }

        fun append(char: Char) {
            text.append(char)
        }

        fun append(text: AnnotatedString) {
            val start = this.text.length
            this.text.append(text.text)
            text.spanStyles.forEach { styles.add(Range(it.item, it.start + start, it.end + start)) }
        }

        /** Starts [style] at the current end; returns its index for pop(index). */
        fun pushStyle(style: SpanStyle): Int {
            open.add(style to text.length)
            return open.size - 1
        }

        /** Ends the innermost open style. */
        fun pop() {
            check(open.isNotEmpty()) { "Nothing to pop." }
            val (style, start) = open.removeAt(open.size - 1)
            styles.add(Range(style, start, text.length))
        }

        /** Ends the styles opened at [index] and after it. */
        fun pop(index: Int) {
            check(index < open.size) { "$index should be less than ${open.size}" }
            while (open.size - 1 >= index) pop()
        }

        fun toAnnotatedString(): AnnotatedString {
            val all = ArrayList(styles)
            open.forEach { (style, start) -> all.add(Range(style, start, text.length)) }
            return AnnotatedString(text.toString(), all)
        }
    }
}

inline fun <R : Any> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R {
    val index = pushStyle(style)
    return try {
        block(this)
    } finally {
        pop(index)
    }
}

inline fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()
