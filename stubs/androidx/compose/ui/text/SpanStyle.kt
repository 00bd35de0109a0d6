// Stand-in for androidx.compose.ui.text.SpanStyle (Compose ui): the character styles of a span of
// text (colour, size, weight, style, synthesis, family, letter spacing, background, decoration).
// Its shrunk name u1.u_2 extends it.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/**
 * Holds only these nine properties, with no baseline shift, locale list, shadow or font feature
 * settings like the library's SpanStyle, so merge, equals and hashCode see just these nine.
 */
open class SpanStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontSynthesis: FontSynthesis? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val background: Color = Color.Unspecified,
    val textDecoration: TextDecoration? = null
) {
    /** This style with the set values of [other] over it. */
    fun merge(other: SpanStyle?): SpanStyle {
        if (other == null) return this
        return SpanStyle(
            color = if (other.color != Color.Unspecified) other.color else color,
            fontSize = if (!other.fontSize.isUnspecified) other.fontSize else fontSize,
            fontWeight = other.fontWeight ?: fontWeight,
            fontStyle = other.fontStyle ?: fontStyle,
            fontSynthesis = other.fontSynthesis ?: fontSynthesis,
            fontFamily = other.fontFamily ?: fontFamily,
            letterSpacing = if (!other.letterSpacing.isUnspecified) other.letterSpacing else letterSpacing,
            background = if (other.background != Color.Unspecified) other.background else background,
            textDecoration = other.textDecoration ?: textDecoration
        )
    }

    override fun equals(other: Any?): Boolean =
        other is SpanStyle && color == other.color && fontSize == other.fontSize && fontWeight == other.fontWeight &&
            fontStyle == other.fontStyle && fontSynthesis == other.fontSynthesis && fontFamily == other.fontFamily &&
            letterSpacing == other.letterSpacing && background == other.background && textDecoration == other.textDecoration

    override fun hashCode(): Int =
        listOf(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, letterSpacing, background, textDecoration).hashCode()

    /**
     * Leaves out fontSynthesis, letterSpacing and background, which the library's toString prints.
     */
    override fun toString(): String =
        "SpanStyle(color=$color, fontSize=$fontSize, fontWeight=$fontWeight, fontStyle=$fontStyle, fontFamily=$fontFamily, textDecoration=$textDecoration)"
}
