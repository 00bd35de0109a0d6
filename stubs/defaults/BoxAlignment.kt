// Stand-in for androidx.compose.ui.Alignment (Compose ui) under the name defaults.BoxAlignment the code gives it.
package defaults

typealias BoxAlignment = androidx.compose.ui.Alignment
