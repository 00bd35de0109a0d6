package icons

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * The tick a treatment timeline row shows for a dose that was given (status 1), a 24 dp vector;
 * the row tints it.
 */
val TreatmentCheckedIcon: ImageVector =
    ImageVector.Builder(
        name = "TreatmentChecked",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).build()
