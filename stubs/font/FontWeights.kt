// Stand-in for androidx.compose.ui.text.font.FontWeight's constants (Compose ui) under the name
// font.FontWeights the code gives them: see fonts.FontWeights.
package font

typealias FontWeights = fonts.FontWeights
