// Stand-in for androidx.compose.ui.text.SpanStyle (Compose ui) under its shrunk name u1.u_2, with
// the default-argument constructor the decompiled code calls (the real parameters in order, then
// the bits of the defaulted ones) and the shrunk readers c (weight), d (style), e (synthesis) and
// f (family).
package u1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

open class u_2(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: Long,
    baselineShift: Any?,
    textGeometricTransform: Any?,
    localeList: Any?,
    background: Long,
    textDecoration: TextDecoration?,
    shadow: Any?,
    defaults: Int
) : SpanStyle(
    color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
    fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
    fontWeight = if (defaults and 4 != 0) null else fontWeight,
    fontStyle = if (defaults and 8 != 0) null else fontStyle,
    fontSynthesis = if (defaults and 16 != 0) null else fontSynthesis,
    fontFamily = if (defaults and 32 != 0) null else fontFamily,
    letterSpacing = if (defaults and 128 != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
    background = if (defaults and 2048 != 0) Color.Unspecified else Color(background.toULong()),
    textDecoration = if (defaults and 4096 != 0) null else textDecoration
) {
    val c: FontWeight? get() = fontWeight
    val d: z1.m_2? get() = fontStyle?.let { it as? z1.m_2 ?: z1.m_2(it.value) }
    val e: z1.n_2? get() = fontSynthesis?.let { it as? z1.n_2 ?: z1.n_2(it.value) }
    val f: FontFamily? get() = fontFamily
}
