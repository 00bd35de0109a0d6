// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope (Compose ui) under the name
// app.layout.PlaceableScope the code gives it (as a type, and for its outlined placing calls, which
// the scope's companion holds).
package app.layout

typealias PlaceableScope = androidx.compose.ui.layout.Placeable.PlacementScope
