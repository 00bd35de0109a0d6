// Stand-in for androidx.compose.ui.layout.Placeable (Compose ui) under the name layout.PlaceableItem the code gives it.
package layout

typealias PlaceableItem = androidx.compose.ui.layout.Placeable
