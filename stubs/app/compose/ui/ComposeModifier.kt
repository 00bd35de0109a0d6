// Stand-in for androidx.compose.ui.Modifier (Compose ui) under the name app.compose.ui.ComposeModifier the code gives it.
package app.compose.ui

typealias ComposeModifier = androidx.compose.ui.Modifier
