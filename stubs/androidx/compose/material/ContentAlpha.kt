// Stand-in for androidx.compose.material's ContentAlpha and LocalContentAlpha (Compose material): the
// opacity of content at the three emphasis levels, and the one handed down the content.
package androidx.compose.material

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object ContentAlpha {
    val high: Float get() = 1f
    val medium: Float get() = 0.74f
    val disabled: Float get() = 0.38f
}

val LocalContentAlpha: ProvidableCompositionLocal<Float> = compositionLocalOf { 1f }
