// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope (Compose ui) under the name layout.LayoutPlacementScope
// the code gives it.
package layout

typealias LayoutPlacementScope = androidx.compose.ui.layout.Placeable.PlacementScope
