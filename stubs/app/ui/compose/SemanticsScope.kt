// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (Compose ui) under the name
// app.ui.compose.SemanticsScope the code gives it.
package app.ui.compose

typealias SemanticsScope = androidx.compose.ui.semantics.SemanticsPropertyReceiver
