// Stand-in for androidx.compose.ui.geometry.Size's factory (Compose ui) under the name
// sizes.SizePacking the code gives it: two floats packed, width high.
package sizes

object SizePacking {
    @JvmStatic
    fun size(width: Float, height: Float): Long = androidx.compose.ui.geometry.Size(width, height).packedValue
}
