// Stand-in for androidx.compose.ui.text.font.FontWeight's constants (Compose ui) under the name
// fontweight.FontWeights the code gives them: see fonts.FontWeights.
package fontweight

typealias FontWeights = fonts.FontWeights
