// Stand-in for androidx.compose.ui.text.TextStyle (Compose ui): the character styles of a text
// (a SpanStyle) and its paragraph styles (alignment, line height). Styles merge: set values of the
// later style win. Its shrunk name u1.a0_2 extends it.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/**
 * The only paragraph styles kept are text alignment and line height. The library's TextStyle also
 * has text direction, text indent and more, which this class cannot hold or merge.
 */
open class TextStyle(
    val spanStyle: SpanStyle,
    val textAlign: TextAlign? = null,
    val lineHeight: TextUnit = TextUnit.Unspecified
) {
    constructor(
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontWeight: FontWeight? = null,
        fontStyle: FontStyle? = null,
        fontSynthesis: FontSynthesis? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        background: Color = Color.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified
    ) : this(
        SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, letterSpacing, background, textDecoration),
        textAlign,
        lineHeight
    )

    /**
     * There are no getters for fontSynthesis or background, so read them through spanStyle. copy
     * keeps both as they are, while the library's copy takes them as parameters.
     */
    val color: Color get() = spanStyle.color
    val fontSize: TextUnit get() = spanStyle.fontSize
    val fontWeight: FontWeight? get() = spanStyle.fontWeight
    val fontStyle: FontStyle? get() = spanStyle.fontStyle
    val fontFamily: FontFamily? get() = spanStyle.fontFamily
    val letterSpacing: TextUnit get() = spanStyle.letterSpacing
    val textDecoration: TextDecoration? get() = spanStyle.textDecoration

    /** This style with the set values of [other] over it. */
    fun merge(other: TextStyle?): TextStyle {
        if (other == null || other === Default) return this
        return TextStyle(
            spanStyle.merge(other.spanStyle),
            other.textAlign ?: textAlign,
            if (!other.lineHeight.isUnspecified) other.lineHeight else lineHeight
        )
    }

    /** This style with the given values over it. */
    fun copy(
        color: Color = this.color,
        fontSize: TextUnit = this.fontSize,
        fontWeight: FontWeight? = this.fontWeight,
        fontStyle: FontStyle? = this.fontStyle,
        fontFamily: FontFamily? = this.fontFamily,
        letterSpacing: TextUnit = this.letterSpacing,
        textDecoration: TextDecoration? = this.textDecoration,
        textAlign: TextAlign? = this.textAlign,
        lineHeight: TextUnit = this.lineHeight
    ): TextStyle = TextStyle(
        color, fontSize, fontWeight, fontStyle, spanStyle.fontSynthesis, fontFamily, letterSpacing,
        spanStyle.background, textDecoration, textAlign, lineHeight
    )

    override fun equals(other: Any?): Boolean =
        other is TextStyle && spanStyle == other.spanStyle && textAlign == other.textAlign && lineHeight == other.lineHeight

    override fun hashCode(): Int = (spanStyle.hashCode() * 31 + textAlign.hashCode()) * 31 + lineHeight.hashCode()

    override fun toString(): String = "TextStyle($spanStyle, textAlign=$textAlign, lineHeight=$lineHeight)"

    companion object {
        val Default: TextStyle = TextStyle()
    }
}
