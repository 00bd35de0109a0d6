// Stand-in for a default of Compose text under the name text.TextDefaults the code gives it: Unset,
// the font weight a text takes when none is given (null: the style's own weight).
package text

import androidx.compose.ui.text.font.FontWeight

object TextDefaults {
    val Unset: FontWeight? get() = null
}
