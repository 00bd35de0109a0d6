// Stand-in for androidx.compose.ui.text.TextStyle (Compose ui) under its shrunk name u1.a0_2, with
// the default-argument constructor the decompiled code calls: colour, size, weight, style, family,
// letter spacing, decoration, alignment, line height and the bits of the defaulted ones (as the
// real parameters count them: 0 colour, 1 size, 2 weight, 3 style, 5 family, 7 letter spacing,
// 12 decoration, 14 alignment, 16 line height).
package u1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

open class a0_2(spanStyle: SpanStyle, textAlign: TextAlign?, lineHeight: TextUnit) :
    TextStyle(spanStyle, textAlign, lineHeight) {

    constructor(
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: FontStyle?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        defaults: Int
    ) : this(
        SpanStyle(
            color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
            fontWeight = if (defaults and 4 != 0) null else fontWeight,
            fontStyle = if (defaults and 8 != 0) null else fontStyle,
            fontFamily = if (defaults and 32 != 0) null else fontFamily,
            letterSpacing = if (defaults and 128 != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
            textDecoration = if (defaults and 4096 != 0) null else textDecoration
        ),
        if (defaults and 16384 != 0) null else textAlign,
        if (defaults and 65536 != 0) TextUnit.Unspecified else TextUnit(lineHeight)
    )
}
