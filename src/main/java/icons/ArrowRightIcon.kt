package icons

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The right arrow a card row shows to open its detail (the sick form's fate card), a 24 dp vector; the row tints it. */
fun arrowRightIcon(): ImageVector =
    ImageVector.Builder(
        name = "ArrowRight",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).build()
