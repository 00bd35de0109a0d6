// Stand-in for androidx.compose.ui.Modifier.Companion, the empty modifier (Compose ui), under the
// name app.core.adapters.ColorSpec the code gives it: see modifier.ColorSpec.
package app.core.adapters

typealias ColorSpec = modifier.ColorSpec
