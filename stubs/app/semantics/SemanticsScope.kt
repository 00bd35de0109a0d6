// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (Compose ui) under the name
// app.semantics.SemanticsScope the code gives it.
package app.semantics

typealias SemanticsScope = androidx.compose.ui.semantics.SemanticsPropertyReceiver
