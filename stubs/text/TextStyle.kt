// Stand-in for androidx.compose.ui.text.TextStyle (Compose ui) under the name text.TextStyle the
// code gives it.
package text

typealias TextStyle = androidx.compose.ui.text.TextStyle
