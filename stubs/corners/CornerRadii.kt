// Stand-in for androidx.compose.ui.geometry.CornerRadius's factory (Compose ui) under the name
// corners.CornerRadii the code gives it: a packed CornerRadius (x high, y low).
package corners

object CornerRadii {
    @JvmStatic
    fun radius(x: Float, y: Float): Long = androidx.compose.ui.geometry.CornerRadius(x, y).packedValue
}
