// Stand-in for androidx.compose.ui.geometry.Size's factory (Compose ui) under the name
// sizes.SizeFactory the code gives it.
package sizes

import androidx.compose.ui.geometry.Size

object SizeFactory {
    @JvmStatic
    fun size(width: Float, height: Float): Size = Size(width, height)
}
