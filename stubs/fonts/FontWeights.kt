// Stand-in for androidx.compose.ui.text.font.FontWeight's constants (Compose ui) under the names
// fonts.FontWeights, font.FontWeights and fontweight.FontWeights the code gives them: bold, normal,
// heading (Bold), body (Normal), labelWeight (Medium).
package fonts

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    val bold: FontWeight get() = FontWeight.Bold
    val normal: FontWeight get() = FontWeight.Normal
    val heading: FontWeight get() = FontWeight.Bold
    val body: FontWeight get() = FontWeight.Normal
    val labelWeight: FontWeight get() = FontWeight.Medium
}
