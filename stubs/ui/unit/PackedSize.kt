// Stand-in for androidx.compose.ui.unit.IntSize (Compose ui) in its boxed form, under the name
// ui.unit.PackedSize the code gives it.
package ui.unit

data class PackedSize(val value: Long)
