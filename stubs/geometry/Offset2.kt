// Stand-in for androidx.compose.ui.geometry.Offset (Compose ui) in its boxed form, under the name
// geometry.Offset2 the code gives it.
package geometry

data class Offset2(val packed: Long)
