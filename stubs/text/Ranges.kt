// Stand-in for androidx.compose.ui.text.TextRange's readers (Compose ui) under the name text.Ranges the code gives them
// (written once as text.TextRanges).
package text

typealias Ranges = TextRanges
