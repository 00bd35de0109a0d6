// Stand-in for androidx.compose.ui.geometry.Offset's factory (Compose ui) under the name
// geometry.OffsetPacking the code gives it: two floats packed, x high.
package geometry

object OffsetPacking {
    @JvmStatic
    fun offset(x: Float, y: Float): Long = androidx.compose.ui.geometry.Offset(x, y).packedValue
}
