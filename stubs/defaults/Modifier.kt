// Stand-in for androidx.compose.ui.Modifier (Compose ui) under the name defaults.Modifier the code gives it.
package defaults

typealias Modifier = androidx.compose.ui.Modifier
