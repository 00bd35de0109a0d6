// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (Compose ui) under the name
// app.ui.semantics.SemanticsScope the code gives it.
package app.ui.semantics

typealias SemanticsScope = androidx.compose.ui.semantics.SemanticsPropertyReceiver
