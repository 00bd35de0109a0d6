// Stand-in for androidx.compose.ui.unit.Density (Compose ui) under the name unit.Density the code gives it.
package unit

typealias Density = androidx.compose.ui.unit.Density
