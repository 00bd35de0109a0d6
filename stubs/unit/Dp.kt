// Stand-in for androidx.compose.ui.unit.Dp (Compose ui) under the name unit.Dp the code gives it.
package unit

typealias Dp = androidx.compose.ui.unit.Dp
