// Stand-in for androidx.compose.foundation.Image (Compose foundation): nothing is drawn; the image's
// content description is noted (a clickable image is a control labelled by it). The shrunk form is
// eg.a_2.f.
package androidx.compose.foundation

import androidx.compose.material.showIcon
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) {
    showIcon(contentDescription, modifier)
}
