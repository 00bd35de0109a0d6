// Stand-in for Compose material's LocalTypography under the made-up name material.TypographyKit the code gives
// it: the text styles a form card reads, as labelStyle (the material caption) and valueStyle (body1), as
// material.LocalTextStyles gives them.
package material

import androidx.compose.material.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

object TypographyKit {
    class Styles(val labelStyle: TextStyle, val valueStyle: TextStyle)

    @JvmField
    val localTypography: ProvidableCompositionLocal<Styles> =
        staticCompositionLocalOf { Typography().let { Styles(it.caption, it.body1) } }
}
