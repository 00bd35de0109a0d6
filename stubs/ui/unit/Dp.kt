// Stand-in for androidx.compose.ui.unit.Dp (Compose ui) under the name ui.unit.Dp the code gives it.
package ui.unit

typealias Dp = androidx.compose.ui.unit.Dp
