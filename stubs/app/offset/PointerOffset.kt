// Stand-in for androidx.compose.ui.geometry.Offset (Compose ui) under the name app.offset.PointerOffset the code
// gives the pressed position a tap handler gets.
package app.offset

typealias PointerOffset = androidx.compose.ui.geometry.Offset
