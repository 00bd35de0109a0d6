// Stand-in for the font-size helper of the Compose material stand-in (ac.c_2.B0, ac.unscaledSize)
// under the name its source form calls, theme.resolveFontSize: a text size that keeps its size on
// screen whatever font scale the person chose (labels that must fit a fixed space, such as tab badges).
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

/** size divided by the font scale (sp only; other units as they are). */
@Composable
fun resolveFontSize(size: TextUnit): TextUnit = TextUnit(ac.unscaledSize(size.rawType))
