// Stand-in for the compiled form of androidx.compose.material's Icon (Compose material) as decompiled
// code calls it: Icon.icon(image, contentDescription, modifier, tint, composer, changed, defaults),
// the image a vector or a painter; like Icon it notes the description (defaults bit 4 marks the modifier).
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Icon {
    @JvmStatic
    fun icon(
        image: Any?, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer?,
        changed: Int, defaults: Int,
    ) {
        showIcon(contentDescription, if (defaults and 4 != 0) null else modifier)
    }
}
