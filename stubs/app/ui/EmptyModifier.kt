// Stand-in for androidx.compose.ui.Modifier.Companion, the empty modifier (Compose ui), under the
// name app.ui.EmptyModifier the code gives it: see defaults.EmptyModifier.
package app.ui

typealias EmptyModifier = defaults.EmptyModifier
