// Stand-in for androidx.compose.ui.text.style.TextAlign (Compose ui) under the name text.TextAlign
// the code gives it (TextAlign(3) is Center); see f2.l_2.
package text

typealias TextAlign = f2.l_2
