// Stand-in for androidx.compose.ui.unit.TextUnit (Compose ui) under the name ui.unit.TextUnit the code gives it.
package ui.unit

typealias TextUnit = androidx.compose.ui.unit.TextUnit
