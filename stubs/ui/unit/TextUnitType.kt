// Stand-in for androidx.compose.ui.unit.TextUnitType (Compose ui) under the name ui.unit.TextUnitType the code gives it.
package ui.unit

typealias TextUnitType = androidx.compose.ui.unit.TextUnitType
