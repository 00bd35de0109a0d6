// Stand-in for androidx.compose.material.LocalContentColor (Compose material): the colour content is
// drawn in, handed down the content. The shrunk name is g0.q1_2.a.
package androidx.compose.material

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

val LocalContentColor: ProvidableCompositionLocal<Color> = compositionLocalOf { Color.Black }
