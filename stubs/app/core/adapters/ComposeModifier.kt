// Stand-in for androidx.compose.ui.Modifier (Compose ui) under the name app.core.adapters.ComposeModifier the code gives it.
package app.core.adapters

typealias ComposeModifier = androidx.compose.ui.Modifier
