// Stand-in for Compose foundation's Modifier.wrapContentHeight(align) in its compiled form with the
// defaults mask, under the made-up name layout.wrapHeightAligned the code gives it.
@file:JvmName("LayoutModifiers")

package layout

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** wrapContentHeight(align); bit 0 of mask leaves the alignment at its default (centre). */
fun wrapHeightAligned(modifier: Modifier, align: Alignment.Vertical, mask: Int): Modifier =
    modifier.wrapContentHeight(if (mask and 1 != 0) Alignment.CenterVertically else align)
