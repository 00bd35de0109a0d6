// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (Compose ui) under its
// shrunk name s1.s_2 (named only from Kotlin).
package s1

typealias s_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
