// Stand-in for androidx.compose.ui.text.font.FontFamily's constants (Compose ui) under the name
// fonts.FontFamilies the code gives them.
package fonts

import androidx.compose.ui.text.font.FontFamily

object FontFamilies {
    val DEFAULT: FontFamily get() = FontFamily.Default
}
