// Stand-in for androidx.compose.ui.text.font.FontWeight's constants (Compose ui) under the name
// font.FontWeight the code gives them: DEFAULT_WEIGHT (Normal) and LABEL_WEIGHT (Medium).
package font

object FontWeight {
    val DEFAULT_WEIGHT: androidx.compose.ui.text.font.FontWeight get() = androidx.compose.ui.text.font.FontWeight.Normal
    val LABEL_WEIGHT: androidx.compose.ui.text.font.FontWeight get() = androidx.compose.ui.text.font.FontWeight.Medium
}
