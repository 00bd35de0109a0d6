// Stand-in for Compose material's LocalTypography under the made-up name material.LocalTextStyles
// the code gives it: the text styles a screen reads, as captionStyle and bodyStyle.
package material

import androidx.compose.material.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

class TextStyles(val captionStyle: TextStyle, val bodyStyle: TextStyle)

val LocalTextStyles: ProvidableCompositionLocal<TextStyles> =
    staticCompositionLocalOf { Typography().let { TextStyles(it.caption, it.body1) } }
