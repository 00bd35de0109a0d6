package vectors

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * The cross a treatment timeline row shows for a missed dose (status 2), a 24 dp vector drawn
 * white on the row's filled circle.
 */
val TreatmentMissedIcon: ImageVector =
    ImageVector.Builder(
        name = "TreatmentMissed",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).build()
