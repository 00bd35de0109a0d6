// Stand-in for androidx.compose.ui.graphics.TransformOrigin (Compose ui) in its boxed form, under
// the name graphics.OriginValue the code gives it: packed is the pivot (fractions, x high).
package graphics

data class OriginValue(val packed: Long)
