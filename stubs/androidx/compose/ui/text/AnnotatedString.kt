// Stand-in for androidx.compose.ui.text.AnnotatedString (Compose ui): a text with span styles and
// string annotations over ranges of it, and its Builder (which carries the annotations of the
// strings appended; the code builds none of its own). The text is also a public field d (its shrunk name) for the
// decompiled Java callers.
package androidx.compose.ui.text

open class AnnotatedString @JvmOverloads constructor(
    text: String,
    val spanStyles: List<Range<SpanStyle>> = emptyList(),
    /** The string annotations over ranges of the text (null when there are none). */
    val annotations: List<Range<out Any>>? = null,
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
            },
            annotations?.filter { annotated.RangeChecks.intersects(startIndex, endIndex, it.start, it.end) }?.map {
                Range(it.item, maxOf(it.start, startIndex) - startIndex, minOf(it.end, endIndex) - startIndex)
            }?.ifEmpty { null },
        )

    operator fun plus(other: AnnotatedString): AnnotatedString =
        AnnotatedString(
            text + other.text,
            spanStyles + other.spanStyles.map { Range(it.item, it.start + length, it.end + length) },
            ((annotations ?: emptyList()) + (other.annotations ?: emptyList()).map {
                Range(it.item, it.start + length, it.end + length)
            }).ifEmpty { null },
        )

    /** The string annotations whose range meets [start, end]. */
    @Suppress("UNCHECKED_CAST")
    fun getStringAnnotations(start: Int, end: Int): List<Range<String>> =
        (annotations ?: emptyList()).filter { it.item is String && annotated.RangeChecks.intersects(start, end, it.start, it.end) }
            as List<Range<String>>

    override fun equals(other: Any?): Boolean =
        other is AnnotatedString && text == other.text && spanStyles == other.spanStyles && annotations == other.annotations

    override fun hashCode(): Int = (text.hashCode() * 31 + spanStyles.hashCode()) * 31 + annotations.hashCode()

    override fun toString(): String = text

    /** An item over [start, end) of the text. */
    data class Range<T>(val item: T, val start: Int, val end: Int)

    /** Builds an AnnotatedString from appended text and pushed styles. */
    open class Builder(capacity: Int = 16) {
        private val text = StringBuilder(capacity)
        private val styles = ArrayList<Range<SpanStyle>>()
        private val annotations = ArrayList<Range<out Any>>()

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
            text.annotations?.forEach { annotations.add(Range(it.item, it.start + start, it.end + start)) }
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
            return AnnotatedString(text.toString(), all, ArrayList(annotations).ifEmpty { null })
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
