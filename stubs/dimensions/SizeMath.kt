// Stand-in for androidx.compose.ui.geometry.Size's readers (Compose ui) under the name
// dimensions.SizeMath the code gives them.
package dimensions

import androidx.compose.ui.geometry.Size

object SizeMath {
    @JvmStatic
    fun width(size: Size): Float = size.width

    @JvmStatic
    fun height(size: Size): Float = size.height
}
