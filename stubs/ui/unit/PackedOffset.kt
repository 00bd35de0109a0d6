// Stand-in for androidx.compose.ui.unit.IntOffset (Compose ui) in its boxed form, under the name
// ui.unit.PackedOffset the code gives it.
package ui.unit

data class PackedOffset(val value: Long)
