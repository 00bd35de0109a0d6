/*
 * Composable chooser that lets the user pick a photo source. Tapping the first row reports true
 * and tapping the second reports false through one shared callback, so the caller tells camera
 * from library by that flag alone. The non-zero mode draws no rows of its own: it builds a mode-0
 * instance with the same callback inside a fixed-size rounded card, so both modes share one set of
 * rows and one click behaviour.
 */
package app.auth

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fonterra.dairydiary.beta1.R

// Mode 0 draws the camera and gallery rows; any other mode wraps them in a card.
class PhotoPickerSheet(
    private val mode: Int,
    private val onSourceSelected: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                Column {
                    // Remembered with the callback as its key, so the click lambda stays the same
                    // object across recompositions and is rebuilt only when a different callback
                    // is passed in.
                    val onCameraClick = remember(onSourceSelected) { { onSourceSelected(true) } }
                    // One spacing value sets both the row's inner padding and the icon's end
                    // inset, so changing it moves both at once.
                    val rowPadding = 12.dp
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = onCameraClick)
                            .padding(rowPadding),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        val textColor = colorResource(R.color.grey_dark_text_all)
                        Text(
                            "Take Photo",
                            modifier = Modifier.padding(),
                            color = textColor,
                            style = MaterialTheme.typography.body1
                        )
                        Icon(
                            painterResource(R.drawable.camera),
                            "",
                            Modifier.padding(end = rowPadding)
                        )
                    }
                    val dividerColor = colorResource(R.color.grey_dark_faint_text)
                    // Separates the two choices; the padding() call with no arguments adds no
                    // space.
                    Divider(Modifier.fillMaxWidth().padding(), color = dividerColor)
                    // Cached in the same way as the camera action, but passes false to mark the
                    // photo library choice.
                    val onGalleryClick = remember(onSourceSelected) { { onSourceSelected(false) } }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = onGalleryClick)
                            .padding(rowPadding),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        val textColor = colorResource(R.color.grey_dark_text_all)
                        Text(
                            "Photo Library",
                            modifier = Modifier.padding(),
                            color = textColor,
                            style = MaterialTheme.typography.body1
                        )
                        Icon(
                            painterResource(R.drawable.gallery),
                            "",
                            Modifier.padding(end = rowPadding)
                        )
                    }
                }
            }
            else -> {
                // The card is a 200 by 200 dp square that holds the mode-0 rows.
                val cardSize = 200.dp
                // RoundedCornerShape with an Int argument takes a percent, so each corner is
                // rounded by 16 percent of the shorter side: 32 dp on this 200 dp card.
                Card(
                    modifier = z.a1_2.n(z.a1_2.h(Modifier.size(cardSize, cardSize))),
                    shape = RoundedCornerShape(16)
                ) {
                    // The nesting stops here because the inner instance uses mode 0, which takes
                    // the first branch and never builds another card.
                    PhotoPickerSheet(0, onSourceSelected)()
                }
            }
        }
    }
}
